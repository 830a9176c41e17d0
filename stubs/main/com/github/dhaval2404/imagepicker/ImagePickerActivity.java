// A small stand-in for Dhaval2404's ImagePickerActivity (com.github.dhaval2404.imagepicker), which no
// registry here serves. It has no UI: it asks the system for an image (ACTION_GET_CONTENT image/*),
// crops it to the asked ratio, scales it down to the max size, writes it as a JPEG under the size
// limit into the app's files (or cache) folder, and returns RESULT_OK with data = Uri.fromFile(file);
// RESULT_CANCELED when nothing was picked, ImagePicker.RESULT_ERROR with a message on failure.
package com.github.dhaval2404.imagepicker;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;

import com.yalantis.ucrop.ImageCropJob;

import java.io.File;

public class ImagePickerActivity extends Activity {
    private static final int PICK_IMAGE = 1;

    @Override
    @SuppressWarnings("deprecation")
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState == null) {
            Intent pick = new Intent(Intent.ACTION_GET_CONTENT).setType("image/*").addCategory(Intent.CATEGORY_OPENABLE);
            startActivityForResult(pick, PICK_IMAGE);
        }
    }

    @Override
    @SuppressWarnings("deprecation")
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != PICK_IMAGE) return;
        Uri picked = data == null ? null : data.getData();
        if (resultCode != RESULT_OK || picked == null) {
            setResult(RESULT_CANCELED);
        } else {
            try {
                Intent in = getIntent();
                File dir = getExternalFilesDir(null);
                if (dir == null) dir = getCacheDir();
                File file = new File(new File(dir, "ImagePicker"), "IMG_" + System.currentTimeMillis() + ".jpg");
                ImageCropJob.run(getContentResolver(), picked, Uri.fromFile(file),
                        in.getFloatExtra(ImagePicker.EXTRA_CROP_X, 0), in.getFloatExtra(ImagePicker.EXTRA_CROP_Y, 0),
                        in.getIntExtra(ImagePicker.EXTRA_MAX_WIDTH, 0), in.getIntExtra(ImagePicker.EXTRA_MAX_HEIGHT, 0),
                        Bitmap.CompressFormat.JPEG, 100, in.getIntExtra(ImagePicker.EXTRA_MAX_SIZE_KB, 0) * 1024L);
                setResult(RESULT_OK, new Intent().setData(Uri.fromFile(file)));
            } catch (Exception e) {
                setResult(ImagePicker.RESULT_ERROR, new Intent().putExtra(ImagePicker.EXTRA_ERROR,
                        e.getMessage() != null ? e.getMessage() : e.toString()));
            }
        }
        finish();
    }
}
