// A small stand-in for iText 7.1 (com.itextpdf), which may not be used here (its licence); it hands
// the work on to OpenPDF. The output stream a PDF is written to.
package com.itextpdf.kernel.pdf;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.FilterOutputStream;
import java.io.IOException;

public class PdfWriter extends FilterOutputStream {
    public PdfWriter(File file) throws FileNotFoundException {
        super(new BufferedOutputStream(new FileOutputStream(file)));
    }

    @Override
    public void write(byte[] b, int off, int len) throws IOException { out.write(b, off, len); }
}
