// Part of the small stand-in for uCrop (com.yalantis.ucrop), whose served build is pre-AndroidX and
// unusable here. The crop job shared by UCropActivity and the ImagePicker stand-in: decode an image,
// crop its largest centred region of a given aspect ratio, scale it down to a maximum size and
// write it compressed to a Uri.
package com.yalantis.ucrop;

import android.content.ContentResolver;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public final class ImageCropJob {
    private ImageCropJob() {}

    /**
     * Reads src, crops it to ratioX:ratioY (no crop when either is <= 0), scales it down to fit
     * maxWidth x maxHeight (a limit <= 0 is no limit; never scales up), compresses it and writes it
     * to dst. With maxBytes > 0 the quality is lowered in steps of 10 (down to 10) until the result
     * fits, which only helps lossy formats.
     */
    public static void run(ContentResolver resolver, Uri src, Uri dst, float ratioX, float ratioY,
                           int maxWidth, int maxHeight, Bitmap.CompressFormat format, int quality,
                           long maxBytes) throws IOException {
        Bitmap bitmap = cropAndFit(resolver, src, ratioX, ratioY, maxWidth, maxHeight);
        byte[] bytes = compress(bitmap, format, quality);
        for (int q = Math.min(quality, 100) - 10; maxBytes > 0 && bytes.length > maxBytes && q >= 10; q -= 10)
            bytes = compress(bitmap, format, q);
        try (OutputStream out = openOut(resolver, dst)) {
            out.write(bytes);
        }
    }

    private static Bitmap cropAndFit(ContentResolver resolver, Uri src, float ratioX, float ratioY,
                                     int maxWidth, int maxHeight) throws IOException {
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        try (InputStream in = openIn(resolver, src)) { BitmapFactory.decodeStream(in, null, bounds); }
        if (bounds.outWidth <= 0 || bounds.outHeight <= 0) throw new IOException("not an image: " + src);

        // Subsample big pictures while the cropped region stays at least the asked size.
        int[] region = crop(bounds.outWidth, bounds.outHeight, ratioX, ratioY);
        BitmapFactory.Options opts = new BitmapFactory.Options();
        opts.inSampleSize = 1;
        while (maxWidth > 0 && maxHeight > 0 && region[2] / (opts.inSampleSize * 2) >= maxWidth
                && region[3] / (opts.inSampleSize * 2) >= maxHeight) opts.inSampleSize *= 2;
        Bitmap decoded;
        try (InputStream in = openIn(resolver, src)) { decoded = BitmapFactory.decodeStream(in, null, opts); }
        if (decoded == null) throw new IOException("cannot decode image: " + src);

        region = crop(decoded.getWidth(), decoded.getHeight(), ratioX, ratioY);
        Bitmap cropped = Bitmap.createBitmap(decoded, region[0], region[1], region[2], region[3]);
        float scale = 1f;
        if (maxWidth > 0) scale = Math.min(scale, (float) maxWidth / region[2]);
        if (maxHeight > 0) scale = Math.min(scale, (float) maxHeight / region[3]);
        if (scale >= 1f) return cropped;
        return Bitmap.createScaledBitmap(cropped, Math.max(1, Math.round(region[2] * scale)),
                Math.max(1, Math.round(region[3] * scale)), true);
    }

    /** {left, top, width, height} of the largest centred ratioX:ratioY region of a w x h image. */
    private static int[] crop(int w, int h, float ratioX, float ratioY) {
        if (ratioX <= 0 || ratioY <= 0) return new int[] {0, 0, w, h};
        int cw = w, ch = h;
        if ((float) w / h > ratioX / ratioY) cw = Math.max(1, Math.min(w, Math.round(h * ratioX / ratioY)));
        else ch = Math.max(1, Math.min(h, Math.round(w * ratioY / ratioX)));
        return new int[] {(w - cw) / 2, (h - ch) / 2, cw, ch};
    }

    private static byte[] compress(Bitmap bitmap, Bitmap.CompressFormat format, int quality) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        if (!bitmap.compress(format, quality, out)) throw new IOException("cannot compress image as " + format);
        return out.toByteArray();
    }

    private static InputStream openIn(ContentResolver resolver, Uri uri) throws IOException {
        if ("file".equals(uri.getScheme())) return new FileInputStream(uri.getPath());
        InputStream in = resolver.openInputStream(uri);
        if (in == null) throw new IOException("cannot open " + uri);
        return in;
    }

    private static OutputStream openOut(ContentResolver resolver, Uri uri) throws IOException {
        if ("file".equals(uri.getScheme())) {
            File file = new File(uri.getPath());
            File dir = file.getParentFile();
            if (dir != null && !dir.isDirectory() && !dir.mkdirs()) throw new IOException("cannot create " + dir);
            return new FileOutputStream(file);
        }
        OutputStream out = resolver.openOutputStream(uri);
        if (out == null) throw new IOException("cannot open " + uri);
        return out;
    }
}
