// A small stand-in for QRGenerator's QRGEncoder (androidmads.library.qrgenearator), which no registry
// here serves: encodes text as a QR code with ZXing and paints it into a square Bitmap in two colours.
package androidmads.library.qrgenearator;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;

import java.util.Collections;

public class QRGEncoder {
    private final String data;
    private final int dimension;
    private int colorBlack = Color.BLACK;
    private int colorWhite = Color.WHITE;

    /** The app only uses text payloads ("TEXT_TYPE"), so data is encoded as given; bundle is unused. */
    public QRGEncoder(String data, Bundle bundle, String type, int dimension) {
        this.data = data;
        this.dimension = dimension;
    }

    /** Colour of the dark modules. */
    public void setColorBlack(int color) { colorBlack = color; }

    /** Colour of the light modules and the quiet zone. */
    public void setColorWhite(int color) { colorWhite = color; }

    /** The QR code as a dimension x dimension bitmap; throws IllegalArgumentException if it can't be encoded. */
    public Bitmap getBitmap() {
        BitMatrix m;
        try {
            m = new MultiFormatWriter().encode(data, BarcodeFormat.QR_CODE, dimension, dimension,
                    Collections.singletonMap(EncodeHintType.CHARACTER_SET, "UTF-8"));
        } catch (WriterException e) {
            throw new IllegalArgumentException("cannot encode QR code", e);
        }
        int w = m.getWidth(), h = m.getHeight();
        int[] pixels = new int[w * h];
        for (int y = 0; y < h; y++)
            for (int x = 0; x < w; x++) pixels[y * w + x] = m.get(x, y) ? colorBlack : colorWhite;
        return Bitmap.createBitmap(pixels, w, h, Bitmap.Config.ARGB_8888);
    }
}
