// A small Robolectric shadow for the host: android.graphics.pdf.PdfDocument has no native side under
// Robolectric 4.18.1 (startPage throws "document is closed!", writeTo writes nothing). Here each page's
// Canvas draws on a Bitmap of the page's size (real drawing in NATIVE graphics mode), finishPage keeps
// that bitmap, and writeTo writes a real PDF through OpenPDF: one page per finished page, of the page's
// size in points, filled with the page's bitmap (PNG). Registered in robolectric.properties.
package com.telriro.marksheet.host;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.pdf.PdfDocument;
import android.graphics.pdf.PdfDocument.Page;
import android.graphics.pdf.PdfDocument.PageInfo;

import com.lowagie.text.Document;
import com.lowagie.text.Image;
import com.lowagie.text.pdf.PdfWriter;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.lang.reflect.Constructor;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

@Implements(PdfDocument.class)
public class ShadowPdfDocument {
    private final List<PageInfo> pages = new ArrayList<>();
    private final List<Bitmap> bitmaps = new ArrayList<>();
    private Page currentPage;
    private Bitmap currentBitmap;
    private boolean closed;

    /** Skips the native document the real constructor would create. */
    @Implementation
    protected void __constructor__() {}

    @Implementation
    protected Page startPage(PageInfo info) {
        throwIfClosed();
        if (currentPage != null) throw new IllegalStateException("Previous page not finished!");
        if (info == null) throw new IllegalArgumentException("page cannot be null");
        Bitmap bitmap = Bitmap.createBitmap(info.getPageWidth(), info.getPageHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        Rect content = info.getContentRect();  // the drawable area, relative to the page's top left
        if (content != null) {
            canvas.translate(content.left, content.top);
            canvas.clipRect(0, 0, content.width(), content.height());
        }
        try {
            Constructor<Page> c = Page.class.getDeclaredConstructor(Canvas.class, PageInfo.class);
            c.setAccessible(true);
            currentPage = c.newInstance(canvas, info);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("cannot create PdfDocument.Page", e);
        }
        currentBitmap = bitmap;
        return currentPage;
    }

    @Implementation
    protected void finishPage(Page page) {
        throwIfClosed();
        if (page == null) throw new IllegalArgumentException("page cannot be null");
        if (page != currentPage) throw new IllegalStateException("invalid page");
        try {  // Page.finish() releases the canvas, so getCanvas() returns null as on a device
            Method finish = Page.class.getDeclaredMethod("finish");
            finish.setAccessible(true);
            finish.invoke(page);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("cannot finish PdfDocument.Page", e);
        }
        pages.add(page.getInfo());
        bitmaps.add(currentBitmap);
        currentPage = null;
        currentBitmap = null;
    }

    @Implementation
    protected void writeTo(OutputStream out) throws IOException {
        throwIfClosed();
        throwIfCurrentPageNotFinished();
        if (out == null) throw new IllegalArgumentException("out cannot be null!");
        if (pages.isEmpty()) throw new IOException("The document has no pages.");
        Document document = new Document();
        PdfWriter writer = PdfWriter.getInstance(document, out);
        writer.setCloseStream(false);  // like the platform, leave the caller's stream open
        for (int i = 0; i < pages.size(); i++) {
            PageInfo info = pages.get(i);
            document.setPageSize(new com.lowagie.text.Rectangle(info.getPageWidth(), info.getPageHeight()));
            document.setMargins(0, 0, 0, 0);
            if (i == 0) document.open(); else document.newPage();
            ByteArrayOutputStream png = new ByteArrayOutputStream();
            bitmaps.get(i).compress(Bitmap.CompressFormat.PNG, 100, png);
            Image image = Image.getInstance(png.toByteArray());
            image.scaleAbsolute(info.getPageWidth(), info.getPageHeight());
            image.setAbsolutePosition(0, 0);
            writer.getDirectContent().addImage(image);
        }
        document.close();
        out.flush();
    }

    @Implementation
    protected void close() {
        throwIfCurrentPageNotFinished();
        closed = true;
        for (Bitmap b : bitmaps) b.recycle();
        bitmaps.clear();
    }

    private void throwIfClosed() {
        if (closed) throw new IllegalStateException("document is closed!");
    }

    private void throwIfCurrentPageNotFinished() {
        if (currentPage != null) throw new IllegalStateException("Current page not finished!");
    }
}
