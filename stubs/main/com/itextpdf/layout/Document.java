// A small stand-in for iText 7.1 (com.itextpdf), which may not be used here (its licence); it hands
// the work on to OpenPDF. The layout document: elements are laid out as they are added (page size
// from the PdfDocument, 36 pt margins unless set) and the file is written on close.
package com.itextpdf.layout;

import com.itextpdf.kernel.pdf.PdfDocument;
import com.itextpdf.layout.element.AreaBreak;
import com.itextpdf.layout.element.DocumentRenderer;
import com.itextpdf.layout.element.Image;
import com.itextpdf.layout.element.Paragraph;
import com.itextpdf.layout.element.Table;

public class Document {
    private final DocumentRenderer renderer;

    public Document(PdfDocument pdfDocument) { renderer = new DocumentRenderer(pdfDocument); }

    /** Takes effect if set before the first element is added. */
    public void setMargins(float top, float right, float bottom, float left) {
        renderer.setMargins(top, right, bottom, left);
    }

    public Document add(Paragraph paragraph) { renderer.add(paragraph); return this; }

    public Document add(Table table) { renderer.add(table); return this; }

    public Document add(Image image) { renderer.add(image); return this; }

    public Document add(AreaBreak areaBreak) { renderer.newPage(); return this; }

    public void close() { renderer.close(); }
}
