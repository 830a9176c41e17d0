// A small stand-in for iText 7.1 (com.itextpdf), which may not be used here (its licence); it hands
// the work on to OpenPDF. Image data: makes the OpenPDF image for a given OpenPDF writer (raster images are parsed once;
// drawn ones such as converted SVG are made per writer).
package com.itextpdf.io.image;

import com.lowagie.text.Image;
import com.lowagie.text.pdf.PdfWriter;

import java.util.function.Function;

public class ImageData {
    private final Function<PdfWriter, Image> maker;
    private PdfWriter lastWriter;
    private Image last;

    /** For the stand-in's own use: data whose OpenPDF image is made by maker. */
    public ImageData(Function<PdfWriter, Image> maker) { this.maker = maker; }

    /** For the stand-in's own use: a fresh OpenPDF image of this data (a copy, free to scale and place). */
    public synchronized Image toPdfImage(PdfWriter writer) {
        if (last == null || lastWriter != writer) {
            last = maker.apply(writer);
            lastWriter = writer;
        }
        return Image.getInstance(last);
    }
}
