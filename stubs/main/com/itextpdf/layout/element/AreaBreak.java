// A small stand-in for iText 7.1 (com.itextpdf), which may not be used here (its licence); it hands
// the work on to OpenPDF. Added to a Document, it starts a new page.
package com.itextpdf.layout.element;

public class AreaBreak {}
