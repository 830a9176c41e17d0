// A small stand-in for iText 7.1 (com.itextpdf), which may not be used here (its licence); it hands
// the work on to OpenPDF. Image data from PNG/JPEG/GIF/BMP bytes or from a file path (or URL).
package com.itextpdf.io.image;

import com.lowagie.text.Image;

import java.io.IOException;
import java.io.UncheckedIOException;

public final class ImageDataFactory {
    private ImageDataFactory() {}

    public static ImageData create(byte[] bytes) {
        try {
            return of(Image.getInstance(bytes));
        } catch (IOException e) {
            throw new UncheckedIOException("cannot read image data", e);
        }
    }

    public static ImageData create(String filename) {
        try {
            return of(Image.getInstance(filename));
        } catch (IOException e) {
            throw new UncheckedIOException("cannot read image " + filename, e);
        }
    }

    private static ImageData of(Image parsed) { return new ImageData(writer -> parsed); }
}
