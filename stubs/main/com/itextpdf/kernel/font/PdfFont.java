// A small stand-in for iText 7.1 (com.itextpdf), which may not be used here (its licence); it hands
// the work on to OpenPDF. A font, backed by an OpenPDF BaseFont.
package com.itextpdf.kernel.font;

import com.lowagie.text.pdf.BaseFont;

public class PdfFont {
    private final BaseFont baseFont;

    PdfFont(BaseFont baseFont) { this.baseFont = baseFont; }

    /** The OpenPDF font this one hands on to. */
    public BaseFont getBaseFont() { return baseFont; }
}
