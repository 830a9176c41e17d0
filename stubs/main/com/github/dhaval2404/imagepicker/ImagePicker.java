// A small stand-in for Dhaval2404's ImagePicker (com.github.dhaval2404.imagepicker), which no registry
// here serves: a builder that starts ImagePickerActivity for a result, and the result's error text.
package com.github.dhaval2404.imagepicker;

import android.app.Activity;
import android.content.Intent;

public final class ImagePicker {
    public static final int REQUEST_CODE = 2404;
    public static final int RESULT_ERROR = 64;

    static final String EXTRA_CROP_X = "extra.crop_x";
    static final String EXTRA_CROP_Y = "extra.crop_y";
    static final String EXTRA_MAX_WIDTH = "extra.max_width";
    static final String EXTRA_MAX_HEIGHT = "extra.max_height";
    static final String EXTRA_MAX_SIZE_KB = "extra.image_max_size";
    static final String EXTRA_ERROR = "extra.error";

    private ImagePicker() {}

    public static Builder with(Activity activity) { return new Builder(activity); }

    /** The error message of a RESULT_ERROR result. */
    public static String getError(Intent data) {
        String error = data == null ? null : data.getStringExtra(EXTRA_ERROR);
        return error != null ? error : "Unknown Error!";
    }

    public static final class Builder {
        private final Activity activity;
        private final Intent intent;

        Builder(Activity activity) {
            this.activity = activity;
            intent = new Intent(activity, ImagePickerActivity.class);
        }

        /** Crop to the x:y aspect ratio (largest centred region). */
        public Builder crop(float x, float y) {
            intent.putExtra(EXTRA_CROP_X, x).putExtra(EXTRA_CROP_Y, y);
            return this;
        }

        /** Keep the JPEG under maxSizeKb kilobytes (by lowering its quality). */
        public Builder compress(int maxSizeKb) {
            intent.putExtra(EXTRA_MAX_SIZE_KB, maxSizeKb);
            return this;
        }

        /** Scale the result down to fit width x height. */
        public Builder maxResultSize(int width, int height) {
            intent.putExtra(EXTRA_MAX_WIDTH, width).putExtra(EXTRA_MAX_HEIGHT, height);
            return this;
        }

        @SuppressWarnings("deprecation")
        public void start() { activity.startActivityForResult(intent, REQUEST_CODE); }
    }
}
