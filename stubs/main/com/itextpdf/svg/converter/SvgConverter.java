// A small stand-in for iText 7.1's SVG support (com.itextpdf.svg), which may not be used here (its
// licence); it hands the work on to OpenPDF. It reads what the app's only SVG (assets/bg.svg) holds:
// the <svg> width, height (px or pt) and viewBox, and its <rect> elements with x, y, width, height,
// a #rrggbb fill and fill-opacity; anything else is ignored. The rectangles are drawn into
// a PDF template.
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
    private static final Pattern TAG = Pattern.compile("<(svg|rect)\\b([^>]*)>");
    private static final Pattern ATTR = Pattern.compile("([\\w:-]+)\\s*=\\s*(\"([^\"]*)\"|'([^']*)')");
    private static final Pattern NUMBER = Pattern.compile("[-+]?(\\d+\\.?\\d*|\\.\\d+)([eE][-+]?\\d+)?");

    private SvgConverter() {}

    /** The SVG as an image; its natural size is the SVG's width and height (CSS px at 0.75 pt). */
    public static Image convertToImage(InputStream svg, PdfDocument pdfDocument) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = svg.read(buf)) > 0; ) bytes.write(buf, 0, n);
        String text = new String(bytes.toByteArray(), StandardCharsets.UTF_8);

        Map<String, String> root = null;
        List<Map<String, String>> rects = new ArrayList<>();
        for (Matcher m = TAG.matcher(text); m.find(); ) {
            Map<String, String> attrs = attributes(m.group(2));
            if (m.group(1).equals("svg")) {
                if (root == null) root = attrs;
            } else if (root != null) rects.add(attrs);
        }
        if (root == null) throw new IOException("no <svg> element");

        float[] viewBox = numbers(root.get("viewBox"));
        float width = points(root.get("width")), height = points(root.get("height"));
        return new Image(new ImageData(writer -> {
            PdfTemplate t = PdfTemplate.createTemplate(writer, width, height);
            // viewBox to page space, scaled uniformly and centred (SVG's default), y pointing down.
            float s = Math.min(width / viewBox[2], height / viewBox[3]);
            t.concatCTM(s, 0, 0, -s, (width - viewBox[2] * s) / 2 - viewBox[0] * s, height - (height - viewBox[3] * s) / 2 + viewBox[1] * s);
            for (Map<String, String> rect : rects) draw(t, rect);
            return com.lowagie.text.Image.getInstance(t);
        }));
    }

    private static void draw(PdfTemplate t, Map<String, String> a) {
        java.awt.Color fill = color(a.getOrDefault("fill", "black"));
        if (fill == null) return;
        float opacity = number(a.get("fill-opacity"), 1);
        t.saveState();
        if (opacity < 1) {
            PdfGState state = new PdfGState();
            state.setFillOpacity(opacity);
            t.setGState(state);
        }
        t.setColorFill(fill);
        float w = number(a.get("width"), 0), h = number(a.get("height"), 0);
        if (w > 0 && h > 0) {
            t.rectangle(number(a.get("x"), 0), number(a.get("y"), 0), w, h);
            t.fill();
        }
        t.restoreState();
    }

    private static Map<String, String> attributes(String s) {
        Map<String, String> map = new HashMap<>();
        for (Matcher m = ATTR.matcher(s); m.find(); ) map.put(m.group(1), m.group(3) != null ? m.group(3) : m.group(4));
        return map;
    }

    /** The <svg> size in points: pt as it is, px and unitless at 0.75 pt. */
    private static float points(String v) {
        float n = number(v, 0);
        return v.trim().endsWith("pt") ? n : n * 0.75f;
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

    /** #rrggbb; null for none. Otherwise: black. */
    private static java.awt.Color color(String v) {
        v = v.trim().toLowerCase();
        if (v.equals("none")) return null;
        return v.matches("#[0-9a-f]{6}") ? new java.awt.Color(Integer.parseInt(v.substring(1), 16)) : java.awt.Color.BLACK;
    }
}
