// A small stand-in for iText 7.1 (com.itextpdf), which may not be used here (its licence); it hands
// the work on to OpenPDF. The font encoding name the app passes to PdfFontFactory.
package com.itextpdf.io.font;

public final class PdfEncodings {
    public static final String IDENTITY_H = "Identity-H";

    private PdfEncodings() {}
}
