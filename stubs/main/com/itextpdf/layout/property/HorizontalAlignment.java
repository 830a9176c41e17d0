// A small stand-in for iText 7.1 (com.itextpdf), which may not be used here (its licence); it hands
// the work on to OpenPDF. Alignment values.
package com.itextpdf.layout.property;

public enum HorizontalAlignment { CENTER }
