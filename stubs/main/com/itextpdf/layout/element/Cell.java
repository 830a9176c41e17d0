// A small stand-in for iText 7.1 (com.itextpdf), which may not be used here (its licence); it hands
// the work on to OpenPDF. A table cell: row and column span (values below 1 count as 1), 2 pt padding and a 0.5 pt black
// border unless set.
package com.itextpdf.layout.element;

import java.util.ArrayList;
import java.util.List;

public class Cell extends AbstractElement<Cell> {
    final int rowspan, colspan;
    final List<AbstractElement<?>> content = new ArrayList<>();

    public Cell() { this(1, 1); }

    public Cell(int rowspan, int colspan) {
        this.rowspan = Math.max(1, rowspan);
        this.colspan = Math.max(1, colspan);
        java.util.Arrays.fill(padding, 2f);
    }

    public Cell add(Paragraph paragraph) { content.add(paragraph); return this; }

    public Cell add(Image image) { content.add(image); return this; }

    public Cell add(Table table) { content.add(table); return this; }
}
