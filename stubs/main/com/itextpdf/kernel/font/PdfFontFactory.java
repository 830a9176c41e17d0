// A small stand-in for iText 7.1 (com.itextpdf), which may not be used here (its licence); it hands
// the work on to OpenPDF. Loads a TrueType font from a file path or, failing that, from a class-path resource of that name
// (on Android the APK's assets/ folder is on the class path).
package com.itextpdf.kernel.font;

import com.lowagie.text.DocumentException;
import com.lowagie.text.pdf.BaseFont;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;

public final class PdfFontFactory {
    private PdfFontFactory() {}

    public static PdfFont createFont(String path, String encoding, boolean embedded) throws IOException {
        byte[] bytes = null;
        if (!new File(path).isFile()) {
            try (InputStream in = PdfFontFactory.class.getClassLoader().getResourceAsStream(path)) {
                if (in == null) throw new IOException("font not found: " + path);
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                byte[] buf = new byte[8192];
                for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
                bytes = out.toByteArray();
            }
        }
        try {
            return new PdfFont(BaseFont.createFont(path, encoding, embedded, true, bytes, null));
        } catch (DocumentException e) {
            throw new IOException("cannot load font " + path, e);
        }
    }
}
