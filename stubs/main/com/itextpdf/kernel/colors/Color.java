// A small stand-in for iText 7.1 (com.itextpdf), which may not be used here (its licence); it hands
// the work on to OpenPDF. A colour: its components in 0..1.
package com.itextpdf.kernel.colors;

public abstract class Color {
    private final float[] value;

    protected Color(float[] value) { this.value = value; }

    public float[] getColorValue() { return value.clone(); }
}
