// A small stand-in for iText 7.1 (com.itextpdf), which may not be used here (its licence); it hands
// the work on to OpenPDF. A paragraph of text pieces.
package com.itextpdf.layout.element;

import java.util.ArrayList;
import java.util.List;

public class Paragraph extends AbstractElement<Paragraph> {
    final List<String> texts = new ArrayList<>();
    Float fixedLeading;
    boolean underline;

    public Paragraph() {}

    public Paragraph(String text) { add(text); }

    public Paragraph add(String text) { texts.add(text == null ? "" : text); return this; }

    /** Distance between baselines, in points. */
    public Paragraph setFixedLeading(float leading) { fixedLeading = leading; return this; }

    public Paragraph setUnderline() { underline = true; return this; }
}
