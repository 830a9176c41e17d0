// A small stand-in for iText 7.1's SVG support (com.itextpdf.svg), which may not be used here (its
// licence); it hands the work on to OpenPDF. It reads a simple SVG by hand: the <svg> width, height
// and viewBox, and its <rect> and <circle> elements with their fill, fill-opacity and opacity
// (attributes or style); anything else is ignored. The shapes are drawn into a PDF template.
package com.itextpdf.svg.converter;

import com.itextpdf.io.image.ImageData;
import com.itextpdf.kernel.pdf.PdfDocument;
import com.itextpdf.layout.element.Image;
import com.lowagie.text.pdf.PdfGState;
import com.lowagie.text.pdf.PdfTemplate;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class SvgConverter {
    private static final Pattern TAG = Pattern.compile("<(svg|rect|circle)\\b([^>]*)>", Pattern.CASE_INSENSITIVE);
    private static final Pattern ATTR = Pattern.compile("([\\w:-]+)\\s*=\\s*(\"([^\"]*)\"|'([^']*)')");
    private static final Pattern NUMBER = Pattern.compile("[-+]?(\\d+\\.?\\d*|\\.\\d+)([eE][-+]?\\d+)?");

    private SvgConverter() {}

    /** The SVG as an image; its natural size is the SVG's width and height (CSS px at 0.75 pt). */
    public static Image convertToImage(InputStream svg, PdfDocument pdfDocument) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = svg.read(buf)) > 0; ) bytes.write(buf, 0, n);
        String text = new String(bytes.toByteArray(), StandardCharsets.UTF_8).replaceAll("(?s)<!--.*?-->", "");

        Map<String, String> root = null;
        List<Map<String, String>> shapes = new ArrayList<>();
        for (Matcher m = TAG.matcher(text); m.find(); ) {
            Map<String, String> attrs = attributes(m.group(2));
            attrs.put("#tag", m.group(1).toLowerCase());
            if (root == null && attrs.get("#tag").equals("svg")) root = attrs;
            else if (root != null && !attrs.get("#tag").equals("svg")) shapes.add(attrs);
        }
        if (root == null) throw new IOException("no <svg> element");

        float[] box = numbers(root.get("viewBox"));
        if (box.length < 4) box = new float[] {0, 0, length(root.get("width"), 100, 100), length(root.get("height"), 100, 100)};
        float width = points(root.get("width"), box[2]), height = points(root.get("height"), box[3]);
        float[] viewBox = box;
        return new Image(new ImageData(writer -> {
            PdfTemplate t = PdfTemplate.createTemplate(writer, width, height);
            // viewBox to page space, scaled uniformly and centred (SVG's default), y pointing down.
            float s = Math.min(width / viewBox[2], height / viewBox[3]);
            t.concatCTM(s, 0, 0, -s, (width - viewBox[2] * s) / 2 - viewBox[0] * s, height - (height - viewBox[3] * s) / 2 + viewBox[1] * s);
            for (Map<String, String> shape : shapes) draw(t, shape, viewBox);
            return com.lowagie.text.Image.getInstance(t);
        }));
    }

    private static void draw(PdfTemplate t, Map<String, String> a, float[] viewBox) {
        java.awt.Color fill = color(a.getOrDefault("fill", "black"));
        if (fill == null) return;
        float opacity = number(a.get("fill-opacity"), 1) * number(a.get("opacity"), 1);
        t.saveState();
        if (opacity < 1) {
            PdfGState state = new PdfGState();
            state.setFillOpacity(opacity);
            t.setGState(state);
        }
        t.setColorFill(fill);
        if (a.get("#tag").equals("rect")) {
            float w = length(a.get("width"), viewBox[2], 0), h = length(a.get("height"), viewBox[3], 0);
            float x = length(a.get("x"), viewBox[2], 0), y = length(a.get("y"), viewBox[3], 0);
            float r = Math.min(length(a.getOrDefault("rx", a.get("ry")), viewBox[2], 0), Math.min(w, h) / 2);
            if (w > 0 && h > 0) {
                if (r > 0) t.roundRectangle(x, y, w, h, r); else t.rectangle(x, y, w, h);
                t.fill();
            }
        } else {
            float r = length(a.get("r"), Math.min(viewBox[2], viewBox[3]), 0);
            if (r > 0) {
                t.circle(length(a.get("cx"), viewBox[2], 0), length(a.get("cy"), viewBox[3], 0), r);
                t.fill();
            }
        }
        t.restoreState();
    }

    /** Attributes, with the declarations of a style attribute taking precedence. */
    private static Map<String, String> attributes(String s) {
        Map<String, String> map = new HashMap<>();
        for (Matcher m = ATTR.matcher(s); m.find(); ) map.put(m.group(1), m.group(3) != null ? m.group(3) : m.group(4));
        String style = map.remove("style");
        if (style != null)
            for (String decl : style.split(";")) {
                int colon = decl.indexOf(':');
                if (colon > 0) map.put(decl.substring(0, colon).trim(), decl.substring(colon + 1).trim());
            }
        return map;
    }

    /** A user-space length; a percentage is of ref. */
    private static float length(String v, float ref, float fallback) {
        if (v == null) return fallback;
        float n = number(v, fallback);
        return v.trim().endsWith("%") ? ref * n / 100 : n;
    }

    /** The <svg> size in points (px and unitless at 0.75 pt); missing or relative: from the viewBox. */
    private static float points(String v, float viewBoxSize) {
        if (v == null || v.trim().endsWith("%")) return viewBoxSize * 0.75f;
        float n = number(v, viewBoxSize);
        v = v.trim();
        return v.endsWith("pt") ? n : v.endsWith("in") ? n * 72 : v.endsWith("mm") ? n * 72 / 25.4f
                : v.endsWith("cm") ? n * 72 / 2.54f : n * 0.75f;
    }

    private static float number(String v, float fallback) {
        if (v == null) return fallback;
        Matcher m = NUMBER.matcher(v);
        return m.find() ? Float.parseFloat(m.group()) : fallback;
    }

    private static float[] numbers(String v) {
        List<Float> list = new ArrayList<>();
        if (v != null) for (Matcher m = NUMBER.matcher(v); m.find(); ) list.add(Float.parseFloat(m.group()));
        float[] out = new float[list.size()];
        for (int i = 0; i < out.length; i++) out[i] = list.get(i);
        return out;
    }

    /** #rgb, #rrggbb, rgb(r, g, b) or a basic colour name; null for none. Unknown: black. */
    private static java.awt.Color color(String v) {
        v = v.trim().toLowerCase();
        if (v.equals("none") || v.equals("transparent")) return null;
        if (v.matches("#[0-9a-f]{3}"))
            v = "#" + v.charAt(1) + v.charAt(1) + v.charAt(2) + v.charAt(2) + v.charAt(3) + v.charAt(3);
        if (v.matches("#[0-9a-f]{6}")) return new java.awt.Color(Integer.parseInt(v.substring(1), 16));
        if (v.startsWith("rgb(")) {
            float[] c = numbers(v);
            if (c.length >= 3) return new java.awt.Color(byteOf(c[0]), byteOf(c[1]), byteOf(c[2]));
        }
        switch (v) {
            case "white": return java.awt.Color.WHITE;
            case "red": return java.awt.Color.RED;
            case "green": return new java.awt.Color(0, 128, 0);
            case "blue": return java.awt.Color.BLUE;
            case "gray": case "grey": return java.awt.Color.GRAY;
            case "yellow": return java.awt.Color.YELLOW;
            default: return java.awt.Color.BLACK;
        }
    }

    private static int byteOf(float c) { return Math.max(0, Math.min(255, Math.round(c))); }
}
