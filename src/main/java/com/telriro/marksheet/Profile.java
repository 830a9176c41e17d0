/*
 * Shows and edits the school profile: logo, school name and address, read and written through My
 * session keys. The header and edit fields start from stored values or placeholder text. A toggle
 * swaps between edit and save controls, and save checks both fields before storing them and
 * closing. The image picker's result comes back through onActivityResult, which stores the logo
 * path and redraws it.
 */
package com.telriro.marksheet;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.Glide;
import com.github.dhaval2404.imagepicker.ImagePicker;
import com.telriro.marksheet.databinding.ActivityProfileBinding;

import java.io.File;

import www.sanju.motiontoast.MotionToastStyle;

public class Profile extends AppCompatActivity {
    ActivityProfileBinding binding;
    Context context;
    Activity activity;
    /**
     * Absolute path of the last picked logo; null until a pick succeeds.
     */
    String imagepath = null;
    String image;
    ActivityResultLauncher<Intent> imagePickerActivityResult;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityProfileBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        context = this;
        activity = this;
        setSupportActionBar(binding.toolbar);
        getSupportActionBar().setTitle("Profile");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.baseline_arrow_back_ios_24);
        binding.toolbar.setNavigationOnClickListener(view -> {
            finish();
        });

        // Glide loads the stored path into the round header image only when a logo path was saved
        // before.
        if (!My.getSession(Profile.this, "School_logo").equals("")){
            Glide.with(Profile.this).load(My.getSession(Profile.this, "School_logo")).circleCrop().into(binding.imgProfile);
        }

        String schoolName = "",schoolAddress = "";
        // Missing values fall back to placeholder text, and the same strings fill both the header
        // and the edit fields, so saving without typing stores the placeholders.
        if (My.getSession(context, "School_name").equals("")) {
            schoolName = "Your School and Coaching name";
        } else {
            schoolName = My.getSession(context, "School_name");
        }
        if (My.getSession(context, "School_address").equals("")) {
            schoolAddress = "School address and mobile"; 
        } else {
            schoolAddress = My.getSession(context, "School_address");
        }
        binding.txtSchoolName.setText(schoolName);
        binding.txtAddress.setText(schoolAddress);

        binding.Schoolname.setText(schoolName);
        binding.address.setText(schoolAddress);

        binding.imagePick.setOnClickListener(view -> {
            // The picker crops to a 1:1 ratio, compresses to about 1024 KB and caps the size at
            // 1080x1080; its result arrives in onActivityResult.
            ImagePicker.with(this).crop(100f, 100f).compress(1024).maxResultSize(1080, 1080).start();
        });

        binding.editRelativeLayout.setOnClickListener(view -> {
            // Edit and save are kept mutually exclusive, and the edit form is shown exactly when
            // save is visible, so each tap flips between viewing and editing.
            if (binding.edit.getVisibility() == View.VISIBLE) {
                binding.edit.setVisibility(View.GONE);
                binding.save.setVisibility(View.VISIBLE);
            } else {
                binding.edit.setVisibility(View.VISIBLE);
                binding.save.setVisibility(View.GONE);
            }
            if (binding.save.getVisibility() == View.VISIBLE) {
                binding.editLayout.setVisibility(View.VISIBLE);
            } else {
                binding.editLayout.setVisibility(View.GONE);
            }
        });

        binding.save.setOnClickListener(view -> {
            // Name is checked before address, so only the first empty field is reported; the
            // profile is stored and the screen closed only when both are filled.
            if (binding.Schoolname.getText().toString().isEmpty()) {
                My.Toast(activity, "Empty Value", "Please enter your school name.", MotionToastStyle.ERROR);
            } else if (binding.address.getText().toString().isEmpty()) {
                My.Toast(activity, "Empty Value", "Please enter school  address.", MotionToastStyle.ERROR);
            } else {
                My.setSession(context, "School_name", binding.Schoolname.getText().toString());
                My.setSession(context, "School_address", binding.address.getText().toString());
                My.Toast(activity, "Success", "Profile Edit successfully.", MotionToastStyle.SUCCESS);
                binding.editLayout.setVisibility(View.GONE);
                finish();
            }
        });

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // On RESULT_OK the picked file's path is stored under 'School_logo' before the preview
        // loads, so the logo is kept even if Glide throws.
        if (resultCode == Activity.RESULT_OK) {
            Uri uri = data.getData();
            File imgFile = new  File(uri.getPath());
            imagepath = imgFile.getAbsolutePath();
            My.setSession(Profile.this, "School_logo", imagepath);
             My.Toast(activity,"Success","Add logo successfully", MotionToastStyle.SUCCESS);
            try {
                Glide.with(Profile.this).load(imagepath).circleCrop().into(binding.imgProfile);
            } catch (Exception e) {
                e.printStackTrace();
            }

        } else if (resultCode == ImagePicker.RESULT_ERROR) {
            // RESULT_ERROR shows the picker's message; any other code, such as backing out of the
            // picker, is treated as a cancel.
            Toast.makeText(this, ImagePicker.getError(data), Toast.LENGTH_SHORT).show();
        } else {
            Toast.makeText(this, "Task Cancelled", Toast.LENGTH_SHORT).show();
        }
    }
}
