// A small stand-in for iText 7.1 (com.itextpdf), which may not be used here (its licence); it hands
// the work on to OpenPDF. This is the back end of layout.Document: it turns the retained elements
// into OpenPDF paragraphs, tables and images as they are added, and draws fixed-position images on
// their pages when the document is closed (under the page's content when they were added before
// any flowed content reached that page, over it otherwise).
package com.itextpdf.layout.element;

import com.itextpdf.kernel.colors.Color;
import com.itextpdf.kernel.font.PdfFont;
import com.itextpdf.kernel.geom.PageSize;
import com.itextpdf.kernel.pdf.PdfDocument;
import com.itextpdf.layout.borders.Border;
import com.itextpdf.layout.borders.SolidBorder;
import com.itextpdf.layout.property.HorizontalAlignment;
import com.itextpdf.layout.property.TextAlignment;
import com.itextpdf.layout.property.VerticalAlignment;
import com.lowagie.text.Chunk;
import com.lowagie.text.Element;
import com.lowagie.text.Font;
import com.lowagie.text.Rectangle;
import com.lowagie.text.pdf.PdfContentByte;
import com.lowagie.text.pdf.PdfGState;
import com.lowagie.text.pdf.PdfPCell;
import com.lowagie.text.pdf.PdfPRow;
import com.lowagie.text.pdf.PdfPTable;
import com.lowagie.text.pdf.PdfReader;
import com.lowagie.text.pdf.PdfStamper;
import com.lowagie.text.pdf.PdfTemplate;
import com.lowagie.text.pdf.PdfWriter;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.util.ArrayList;
import java.util.List;

public final class DocumentRenderer {
    private static final float DEFAULT_FONT_SIZE = 12f, LEADING = 1.2f;
    private static final Border DEFAULT_CELL_BORDER = new SolidBorder(null, 0.5f);

    private final PdfDocument pdf;
    private final ByteArrayOutputStream buffer = new ByteArrayOutputStream();
    private final com.lowagie.text.Document doc = new com.lowagie.text.Document();
    private final PdfWriter writer = PdfWriter.getInstance(doc, buffer);
    private final List<Fixed> fixed = new ArrayList<>();
    private float marginTop = 36, marginRight = 36, marginBottom = 36, marginLeft = 36;
    private int lastFlowPage;  // the last page flowed content reached

    /** An image placed on a page, as it was when added (the app moves one image to several pages). */
    private static final class Fixed {
        final Image image; final int page; final float x, y, width, height, opacity; final boolean under;

        Fixed(Image image, int page, float[] size, boolean under) {
            this.image = image; this.page = page; this.x = image.fixedLeft; this.y = image.fixedBottom;
            this.width = size[0]; this.height = size[1]; this.opacity = image.opacity; this.under = under;
        }
    }

    /** The text settings handed down from container to content. */
    private static final class Style {
        final PdfFont font; final float size; final Color color; final TextAlignment align;

        Style(PdfFont font, float size, Color color, TextAlignment align) {
            this.font = font; this.size = size; this.color = color; this.align = align;
        }

        Style with(AbstractElement<?> e) {
            return new Style(e.font != null ? e.font : font, e.fontSize != null ? e.fontSize : size,
                    e.fontColor != null ? e.fontColor : color, e.textAlignment != null ? e.textAlignment : align);
        }
    }

    public DocumentRenderer(PdfDocument pdf) { this.pdf = pdf; }

    public void setMargins(float top, float right, float bottom, float left) {
        marginTop = top; marginRight = right; marginBottom = bottom; marginLeft = left;
    }

    public void add(AbstractElement<?> element) {
        open();
        if (element instanceof Image image && image.fixed) {
            int page = image.fixedPage > 0 ? image.fixedPage : writer.getPageNumber();
            fixed.add(new Fixed(image, page, size(image, image.data.toPdfImage(writer)), page > lastFlowPage));
            return;
        }
        doc.add(block(element, doc.right() - doc.left(), new Style(null, DEFAULT_FONT_SIZE, null, null), null));
        lastFlowPage = writer.getPageNumber();
    }

    public void newPage() {
        open();
        writer.setPageEmpty(false);  // a break on an empty page still gives a new page
        doc.newPage();
    }

    public void close() {
        open();
        writer.setPageEmpty(false);
        doc.close();
        try (OutputStream out = pdf.getWriter()) {
            if (fixed.isEmpty()) {
                buffer.writeTo(out);
                return;
            }
            PdfReader reader = new PdfReader(buffer.toByteArray());
            PdfStamper stamper = new PdfStamper(reader, out);
            PageSize size = pdf.getDefaultPageSize();
            int pages = reader.getNumberOfPages();
            for (Fixed f : fixed)
                while (pages < f.page) stamper.insertPage(++pages, new Rectangle(size.getWidth(), size.getHeight()));
            for (Fixed f : fixed) {
                PdfContentByte cb = f.under ? stamper.getUnderContent(f.page) : stamper.getOverContent(f.page);
                com.lowagie.text.Image img = f.image.data.toPdfImage(stamper.getWriter());
                img.scaleAbsolute(f.width, f.height);
                img.setAbsolutePosition(f.x, f.y);
                cb.saveState();
                if (f.opacity < 1f) cb.setGState(opacity(f.opacity));
                cb.addImage(img);
                cb.restoreState();
            }
            stamper.close();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    private void open() {
        if (doc.isOpen()) return;
        PageSize size = pdf.getDefaultPageSize();
        doc.setPageSize(new Rectangle(size.getWidth(), size.getHeight()));
        doc.setMargins(marginLeft, marginRight, marginTop, marginBottom);
        doc.open();
    }

    /** width: the room; cellAlign: the horizontal alignment of the cell holding e, if any. */
    private Element block(AbstractElement<?> e, float width, Style parent, HorizontalAlignment cellAlign) {
        if (e instanceof Paragraph) return paragraph((Paragraph) e, parent);
        if (e instanceof Table) return table((Table) e, width, parent);
        return image((Image) e, width, e.horizontalAlignment != null ? e.horizontalAlignment : cellAlign, parent.align);
    }

    private Element paragraph(Paragraph p, Style parent) {
        Style s = parent.with(p);
        Font font = s.font == null ? new Font(Font.HELVETICA, s.size, Font.NORMAL, awt(s.color))
                : new Font(s.font.getBaseFont(), s.size, Font.NORMAL, awt(s.color));
        com.lowagie.text.Paragraph out = new com.lowagie.text.Paragraph();
        out.setLeading(p.fixedLeading != null ? p.fixedLeading : s.size * LEADING);
        for (String text : p.texts) {
            Chunk chunk = new Chunk(text, font);
            if (p.underline) chunk.setUnderline(s.size / 15f, -s.size / 7f);
            out.add(chunk);
        }
        out.setAlignment(align(s.align));
        out.setIndentationLeft(p.margin[AbstractElement.LEFT] + p.padding[AbstractElement.LEFT]);
        out.setIndentationRight(p.margin[AbstractElement.RIGHT] + p.padding[AbstractElement.RIGHT]);
        out.setSpacingBefore(p.margin[AbstractElement.TOP] + p.padding[AbstractElement.TOP]);
        out.setSpacingAfter(p.margin[AbstractElement.BOTTOM] + p.padding[AbstractElement.BOTTOM]);
        if (p.height == null) return out;
        PdfPTable box = new PdfPTable(1);  // a fixed height: the paragraph in a borderless box that tall
        box.setWidthPercentage(100);
        PdfPCell cell = new PdfPCell();
        cell.setBorder(Rectangle.NO_BORDER);
        cell.setPadding(0);
        cell.setFixedHeight(p.height);
        cell.addElement(out);
        box.addCell(cell);
        return box;
    }

    /** An image is aligned by its (or its cell's) horizontal alignment, else by the text alignment. */
    private Element image(Image image, float width, HorizontalAlignment halign, TextAlignment inherited) {
        com.lowagie.text.Image img = image.data.toPdfImage(writer);
        float[] size = size(image, img);
        float fit = size[0] > width && width > 0 ? width / size[0] : 1f;  // never wider than the room
        float w = size[0] * fit, h = size[1] * fit;
        boolean stretched = Math.abs(w * img.getHeight() - h * img.getWidth()) > 0.01f * w * h;
        img.scaleAbsolute(w, h);
        int align = halign == HorizontalAlignment.CENTER ? com.lowagie.text.Image.MIDDLE
                : halign == null && inherited == TextAlignment.CENTER ? com.lowagie.text.Image.MIDDLE
                : halign == null && inherited == TextAlignment.RIGHT ? com.lowagie.text.Image.RIGHT : com.lowagie.text.Image.LEFT;
        // A see-through or stretched image is drawn through a template of that size (a cell's
        // column would give a stretched image back its proportions).
        if (image.opacity < 1f || stretched) {
            PdfTemplate t = PdfTemplate.createTemplate(writer, w, h);
            if (image.opacity < 1f) t.setGState(opacity(image.opacity));
            img.setAbsolutePosition(0, 0);
            t.addImage(img);
            img = com.lowagie.text.Image.getInstance(t);
        }
        img.setAlignment(align);
        img.setWidthPercentage(0);  // in a cell: its own size, not the cell's width
        return img;
    }

    /** Width and height in points: as set, one alone keeping the proportions, else the natural size. */
    private static float[] size(Image image, com.lowagie.text.Image img) {
        float w = img.getWidth(), h = img.getHeight();
        if (image.width != null && image.height != null) return new float[] {image.width, image.height};
        if (image.width != null) return new float[] {image.width, h * image.width / w};
        if (image.height != null) return new float[] {w * image.height / h, image.height};
        return new float[] {w, h};
    }

    private Element table(Table t, float room, Style parent) {
        Style s = parent.with(t);
        int[][] place = place(t);
        float[] widths = columnWidths(t, room - t.margin[AbstractElement.LEFT] - t.margin[AbstractElement.RIGHT], place);
        PdfPTable out = new PdfPTable(widths.length);
        out.setTotalWidth(widths);
        out.setLockedWidth(true);
        out.setHorizontalAlignment(Element.ALIGN_LEFT);
        out.getDefaultCell().setBorder(Rectangle.NO_BORDER);  // slots an unfinished row is padded with
        for (int i = 0; i < t.cells.size(); i++) {
            float w = 0;
            for (int k = place[0][i]; k < place[0][i] + place[1][i]; k++) w += widths[k];
            out.addCell(cell(t.cells.get(i), place[1][i], w, s));
        }
        out.completeRow();
        if (t.height != null) stretchLastRow(out, t.height);
        if (t.border != null && t.border.getWidth() > 0) outline(out, t.border);
        return withMargins(out, t, room);
    }

    /** The column each cell lands in and its column span (rows fill left to right, skipping row spans). */
    private static int[][] place(Table t) {
        int n = t.columnWidths.length, col = 0;
        int[] colOf = new int[t.cells.size()], spanOf = new int[t.cells.size()], busy = new int[n];
        for (int i = 0; i < t.cells.size(); i++) {
            Cell c = t.cells.get(i);
            while (true) {
                if (col == n) {
                    col = 0;
                    for (int k = 0; k < n; k++) busy[k] = Math.max(0, busy[k] - 1);
                }
                if (busy[col] > 0) col++; else break;
            }
            colOf[i] = col;
            spanOf[i] = Math.min(c.colspan, n - col);
            for (int k = col; k < col + spanOf[i]; k++) busy[k] = c.rowspan;
            col += spanOf[i];
        }
        return new int[][] {colOf, spanOf};
    }

    /** As given, scaled down to the room, but wide enough for the fixed-size images of one-column cells. */
    private float[] columnWidths(Table t, float room, int[][] place) {
        int n = t.columnWidths.length;
        float sum = 0;
        for (float w : t.columnWidths) sum += w;
        float[] widths = new float[n], min = new float[n];
        for (int k = 0; k < n; k++) widths[k] = sum > room ? t.columnWidths[k] * room / sum : t.columnWidths[k];
        for (int i = 0; i < t.cells.size(); i++) {
            Cell c = t.cells.get(i);
            if (place[1][i] != 1) continue;
            for (AbstractElement<?> e : c.content)
                if (e instanceof Image image && (image.width != null || image.height != null))
                    min[place[0][i]] = Math.max(min[place[0][i]], size(image, image.data.toPdfImage(writer))[0]
                            + c.padding[AbstractElement.LEFT] + c.padding[AbstractElement.RIGHT]);
        }
        float need = 0, spare = 0;
        for (int k = 0; k < n; k++) {
            if (min[k] > widths[k]) need += min[k] - widths[k]; else spare += widths[k] - min[k];
        }
        if (need > 0 && spare > 0) {  // take the room from the other columns, in proportion
            float take = Math.min(need, spare);
            for (int k = 0; k < n; k++)
                widths[k] = min[k] > widths[k] ? widths[k] + (min[k] - widths[k]) * take / need
                        : widths[k] - (widths[k] - min[k]) * take / spare;
        }
        return widths;
    }

    /** Grows the last row until the table is height tall. */
    private static void stretchLastRow(PdfPTable table, float height) {
        if (table.size() == 0) return;
        float others = 0;
        for (int r = 0; r < table.size() - 1; r++) others += table.getRowHeight(r);
        PdfPRow last = table.getRow(table.size() - 1);  // (the table holds copies of the cells added)
        for (PdfPCell cell : last.getCells())
            if (cell != null) cell.setMinimumHeight(Math.max(cell.getMinimumHeight(), height - others));
        last.calculateHeights();
        table.calculateHeights(true);
    }

    /** Draws a border around the whole table (around each part when it is split over pages). */
    private static void outline(PdfPTable table, Border border) {
        java.awt.Color color = awt(border.getColor());
        table.setTableEvent((t, ws, hs, headerRows, rowStart, canvases) -> {
            PdfContentByte cb = canvases[PdfPTable.LINECANVAS];
            float[] xs = ws[0];
            cb.saveState();
            cb.setLineWidth(border.getWidth());
            cb.setColorStroke(color);
            cb.rectangle(xs[0], hs[hs.length - 1], xs[xs.length - 1] - xs[0], hs[0] - hs[hs.length - 1]);
            cb.stroke();
            cb.restoreState();
        });
    }

    /** Top and bottom margins as spacing; side margins as the padding of a borderless frame. */
    private static PdfPTable withMargins(PdfPTable table, AbstractElement<?> e, float room) {
        PdfPTable result = table;
        if (e.margin[AbstractElement.LEFT] != 0 || e.margin[AbstractElement.RIGHT] != 0) {
            result = new PdfPTable(1);
            result.setTotalWidth(room);
            result.setLockedWidth(true);
            result.setHorizontalAlignment(Element.ALIGN_LEFT);
            PdfPCell frame = new PdfPCell();
            frame.setBorder(Rectangle.NO_BORDER);
            frame.setPadding(0);
            frame.setPaddingLeft(e.margin[AbstractElement.LEFT]);
            frame.setPaddingRight(e.margin[AbstractElement.RIGHT]);
            frame.addElement(table);
            result.addCell(frame);
        }
        result.setSpacingBefore(e.margin[AbstractElement.TOP]);
        result.setSpacingAfter(e.margin[AbstractElement.BOTTOM]);
        return result;
    }

    private PdfPCell cell(Cell c, int colspan, float width, Style parent) {
        Style s = parent.with(c);
        PdfPCell out = new PdfPCell();
        out.setColspan(colspan);
        out.setRowspan(c.rowspan);
        Border border = c.border == null ? DEFAULT_CELL_BORDER : c.border;
        if (border.getWidth() > 0) {
            out.setBorder(Rectangle.BOX);
            out.setBorderWidth(border.getWidth());
            out.setBorderColor(awt(border.getColor()));
        } else {
            out.setBorder(Rectangle.NO_BORDER);
        }
        out.setVerticalAlignment(c.verticalAlignment == VerticalAlignment.BOTTOM ? Element.ALIGN_BOTTOM : Element.ALIGN_TOP);
        if (c.height != null) out.setMinimumHeight(c.height);
        float top = c.padding[AbstractElement.TOP], bottom = c.padding[AbstractElement.BOTTOM];
        float inner = width - c.padding[AbstractElement.LEFT] - c.padding[AbstractElement.RIGHT];
        List<Element> items = new ArrayList<>();
        for (AbstractElement<?> e : c.content) items.add(block(e, inner, s, c.horizontalAlignment));
        // The first item's space above and the last one's below become cell padding, so the cell's
        // height includes them however its column treats an item's outer spacing.
        if (!items.isEmpty()) {
            top += takeSpacing(items.get(0), true);
            bottom += takeSpacing(items.get(items.size() - 1), false);
        }
        out.setPaddingTop(top);
        out.setPaddingBottom(bottom);
        out.setPaddingLeft(c.padding[AbstractElement.LEFT]);
        out.setPaddingRight(c.padding[AbstractElement.RIGHT]);
        for (Element item : items) out.addElement(item);
        return out;
    }

    /** Takes an item's space above (or below): returns it and sets it to 0. */
    private static float takeSpacing(Element item, boolean above) {
        float old = 0;
        if (item instanceof com.lowagie.text.Paragraph) {
            com.lowagie.text.Paragraph p = (com.lowagie.text.Paragraph) item;
            old = above ? p.getSpacingBefore() : p.getSpacingAfter();
            if (above) p.setSpacingBefore(0); else p.setSpacingAfter(0);
        } else if (item instanceof PdfPTable) {
            PdfPTable t = (PdfPTable) item;
            old = above ? t.spacingBefore() : t.spacingAfter();
            if (above) t.setSpacingBefore(0); else t.setSpacingAfter(0);
        }
        return old;
    }

    private static PdfGState opacity(float opacity) {
        PdfGState state = new PdfGState();
        state.setFillOpacity(opacity);
        state.setStrokeOpacity(opacity);
        return state;
    }

    private static int align(TextAlignment a) {
        return a == TextAlignment.CENTER ? Element.ALIGN_CENTER : a == TextAlignment.RIGHT ? Element.ALIGN_RIGHT : Element.ALIGN_LEFT;
    }

    private static java.awt.Color awt(Color c) {
        if (c == null) return java.awt.Color.BLACK;
        float[] v = c.getColorValue();
        return new java.awt.Color(v[0], v[1], v[2]);
    }
}
