// A small stand-in for uCrop's UCropActivity (com.yalantis.ucrop), whose served build is pre-AndroidX
// and unusable here. It has no UI: it crops the source image to the asked aspect ratio (largest
// centred region), scales it down to the max result size, writes it to the destination Uri in the
// asked format and quality, and returns RESULT_OK with the output Uri (or UCrop.RESULT_ERROR).
package com.yalantis.ucrop;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;

public class UCropActivity extends Activity {

    @Override
    @SuppressWarnings("deprecation")
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent in = getIntent();
        String title = in.getStringExtra(UCrop.EXTRA_TOOLBAR_TITLE);
        if (title != null) setTitle(title);
        // The work is small (one decode and encode), so it runs here and the activity finishes at once.
        try {
            Uri source = in.getParcelableExtra(UCrop.EXTRA_INPUT_URI);
            Uri destination = in.getParcelableExtra(UCrop.EXTRA_OUTPUT_URI);
            if (source == null || destination == null) throw new IllegalArgumentException("input and output Uri are required");
            String format = in.getStringExtra(UCrop.EXTRA_COMPRESSION_FORMAT);
            ImageCropJob.run(getContentResolver(), source, destination,
                    in.getFloatExtra(UCrop.EXTRA_ASPECT_RATIO_X, 0), in.getFloatExtra(UCrop.EXTRA_ASPECT_RATIO_Y, 0),
                    in.getIntExtra(UCrop.EXTRA_MAX_SIZE_X, 0), in.getIntExtra(UCrop.EXTRA_MAX_SIZE_Y, 0),
                    format == null ? Bitmap.CompressFormat.JPEG : Bitmap.CompressFormat.valueOf(format),
                    in.getIntExtra(UCrop.EXTRA_COMPRESSION_QUALITY, 90), 0);
            setResult(RESULT_OK, new Intent().putExtra(UCrop.EXTRA_OUTPUT_URI, destination));
        } catch (Throwable t) {
            setResult(UCrop.RESULT_ERROR);
        }
        finish();
    }
}
