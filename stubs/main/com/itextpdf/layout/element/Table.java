// A small stand-in for iText 7.1 (com.itextpdf), which may not be used here (its licence); it hands
// the work on to OpenPDF. A table with column widths in points (scaled down to fit when wider than the room) and its
// cells in reading order; an outer border is drawn when set.
package com.itextpdf.layout.element;

import java.util.ArrayList;
import java.util.List;

public class Table extends AbstractElement<Table> {
    final float[] columnWidths;
    final List<Cell> cells = new ArrayList<>();

    public Table(float[] pointColumnWidths) { columnWidths = pointColumnWidths.clone(); }

    public Table addCell(Cell cell) { cells.add(cell); return this; }

    /** Adds the table as the content of a new default cell. */
    public Table addCell(Table table) { return addCell(new Cell().add(table)); }
}
