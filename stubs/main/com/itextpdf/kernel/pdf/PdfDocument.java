// A small stand-in for iText 7.1 (com.itextpdf), which may not be used here (its licence); it hands
// the work on to OpenPDF. The PDF being made: its writer and default page size (A4 unless set).
package com.itextpdf.kernel.pdf;

import com.itextpdf.kernel.geom.PageSize;

public class PdfDocument {
    private final PdfWriter writer;
    private PageSize defaultPageSize = new PageSize(595f, 842f);

    public PdfDocument(PdfWriter writer) { this.writer = writer; }

    public void setDefaultPageSize(PageSize pageSize) { defaultPageSize = pageSize; }

    public PageSize getDefaultPageSize() { return defaultPageSize; }

    public PdfWriter getWriter() { return writer; }
}
