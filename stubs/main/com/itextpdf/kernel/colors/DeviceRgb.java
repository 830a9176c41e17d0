// A small stand-in for iText 7.1 (com.itextpdf), which may not be used here (its licence); it hands
// the work on to OpenPDF. An RGB colour from 0..255 components.
package com.itextpdf.kernel.colors;

public class DeviceRgb extends Color {
    public DeviceRgb(int r, int g, int b) {
        super(new float[] {unit(r), unit(g), unit(b)});
    }

    private static float unit(int c) { return Math.max(0, Math.min(255, c)) / 255f; }
}
