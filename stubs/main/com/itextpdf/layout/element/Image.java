// A small stand-in for iText 7.1 (com.itextpdf), which may not be used here (its licence); it hands
// the work on to OpenPDF. An image: its natural size in points unless a width and/or height is set (one alone keeps the
// proportions); a fixed position takes it out of the flow; opacity applies when drawn.
package com.itextpdf.layout.element;

import com.itextpdf.io.image.ImageData;

public class Image extends AbstractElement<Image> {
    final ImageData data;
    Float width;
    float opacity = 1f;
    boolean fixed;
    int fixedPage;  // 0: the page that is current when the image is added
    float fixedLeft, fixedBottom;

    public Image(ImageData data) { this.data = data; }

    public Image setWidth(float width) { this.width = width; return this; }

    public Image setOpacity(float opacity) { this.opacity = opacity; return this; }

    /** Lower-left corner at (left, bottom) on the current page. */
    public Image setFixedPosition(float left, float bottom) { return setFixedPosition(0, left, bottom); }

    /** Lower-left corner at (left, bottom) on page pageNumber (1-based). */
    public Image setFixedPosition(int pageNumber, float left, float bottom) {
        fixed = true;
        fixedPage = pageNumber;
        fixedLeft = left;
        fixedBottom = bottom;
        return this;
    }
}
