// A small stand-in for iText 7.1 (com.itextpdf), which may not be used here (its licence); it hands
// the work on to OpenPDF. The settings the layout elements share; an element only holds them, and DocumentRenderer lays
// them out with OpenPDF. Unset text settings (font, size, colour, alignment) come from the parent.
package com.itextpdf.layout.element;

import com.itextpdf.kernel.colors.Color;
import com.itextpdf.kernel.font.PdfFont;
import com.itextpdf.layout.borders.Border;
import com.itextpdf.layout.property.HorizontalAlignment;
import com.itextpdf.layout.property.TextAlignment;
import com.itextpdf.layout.property.VerticalAlignment;

public abstract class AbstractElement<T extends AbstractElement<T>> {
    static final int TOP = 0, RIGHT = 1, BOTTOM = 2, LEFT = 3;

    PdfFont font;
    Float fontSize;
    Color fontColor;
    TextAlignment textAlignment;
    HorizontalAlignment horizontalAlignment;
    VerticalAlignment verticalAlignment;
    Border border;  // null: the element's default
    Float height;
    final float[] margin = new float[4];
    final float[] padding = new float[4];

    @SuppressWarnings("unchecked")
    private T self() { return (T) this; }

    public T setFont(PdfFont font) { this.font = font; return self(); }

    public T setFontSize(float size) { fontSize = size; return self(); }

    public T setFontColor(Color color) { fontColor = color; return self(); }

    public T setTextAlignment(TextAlignment alignment) { textAlignment = alignment; return self(); }

    public T setHorizontalAlignment(HorizontalAlignment alignment) { horizontalAlignment = alignment; return self(); }

    public T setVerticalAlignment(VerticalAlignment alignment) { verticalAlignment = alignment; return self(); }

    public T setBorder(Border border) { this.border = border; return self(); }

    public T setHeight(float height) { this.height = height; return self(); }

    public T setMargin(float m) { margin[TOP] = margin[RIGHT] = margin[BOTTOM] = margin[LEFT] = m; return self(); }

    public T setMarginTop(float m) { margin[TOP] = m; return self(); }

    public T setMarginRight(float m) { margin[RIGHT] = m; return self(); }

    public T setMarginLeft(float m) { margin[LEFT] = m; return self(); }

    public T setPaddingTop(float p) { padding[TOP] = p; return self(); }

    public T setPaddingRight(float p) { padding[RIGHT] = p; return self(); }

    public T setPaddingBottom(float p) { padding[BOTTOM] = p; return self(); }

    public T setPaddingLeft(float p) { padding[LEFT] = p; return self(); }
}
