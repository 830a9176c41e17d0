/*
 * Settings hub that routes to the subject, CSV export, profile and help screens, opens two
 * external store listings, and edits the exam title and signature in pop-up dialogs. The signature
 * dialog and onActivityResult share the imagepath and signature fields. The dialog starts the
 * image picker, the result records the picked path and previews it, and the dialog's save later
 * writes that path and the on/off switch through My session keys. The exam title dialog loads and
 * saves its own key.
 */
package com.telriro.marksheet;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.github.dhaval2404.imagepicker.ImagePicker;
import com.google.android.material.textfield.TextInputEditText;
import com.telriro.marksheet.activity.HelpAndSupportActivity;
import com.telriro.marksheet.databinding.ActivitySettingPageBinding;

import java.io.File;

import www.sanju.motiontoast.MotionToastStyle;

public class Setting_page extends AppCompatActivity {
    ActivitySettingPageBinding binding;
    Context context;
    Activity activity;
    /**
     * Path picked while the signature dialog is open; null means no new image has been picked in
     * it yet.
     */
    String imagepath = null;
    /**
     * Preview of the currently open signature dialog, reassigned on each opening so
     * onActivityResult can update it.
     */
    ImageView signature;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivitySettingPageBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        context = this;
        activity = this;
        setSupportActionBar(binding.toolbar);
        getSupportActionBar().setTitle("Setting");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.baseline_arrow_back_ios_24);
        binding.toolbar.setNavigationOnClickListener(view -> {
            finish();
        });

        // Each navigation button starts its screen on top of this one without finishing it, so
        // back returns to settings.
        binding.addSubject.setOnClickListener(view -> {
            Intent intent = new Intent(Setting_page.this, Add_subject.class);
            startActivity(intent);
		});

        binding.Exportcsv.setOnClickListener(view -> {
            Intent intent = new Intent(Setting_page.this, Export_csv_file.class);
            startActivity(intent);
		});

        try {
            // versionName is read from the installed package; the NameNotFoundException branch
            // only logs, leaving both texts as laid out.
            String Appversion = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
            binding.appversion.setText("Version " + Appversion);
            binding.txtMessage.setText(Html.fromHtml("Made with \u2665 in india"));
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

            binding.profile.setOnClickListener(view -> {
            Intent intent = new Intent(Setting_page.this, Profile.class);
            startActivity(intent);
        });

        binding.Help.setOnClickListener(view -> {
            Intent intent = new Intent(Setting_page.this, HelpAndSupportActivity.class);
            startActivity(intent);
        });

        binding.examTitle.setOnClickListener(view -> {
            ShowDilog();
        });

        binding.feeManagement.setOnClickListener(view -> {
            // Both store links open through ACTION_VIEW, so the system chooses the app that
            // handles them.
            Uri uri = Uri.parse("https://play.google.com/store/apps/details?id=com.id_system.feemanagement");
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            startActivity(intent);
        });

        binding.idCard.setOnClickListener(view -> {
            Uri uri = Uri.parse("https://play.google.com/store/apps/details?id=com.technicalaman.idcard");
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            startActivity(intent);
        });

        binding.addSignature.setOnClickListener(view -> {
            Add_signature();
        });
    }

    private void Add_signature(){
        View view = View.inflate(context, R.layout.add_signature_popup, null);
        RelativeLayout relativeLayout = view.findViewById(R.id.relative);
        ImageView cancel = view.findViewById(R.id.img_close);
        Button save = view.findViewById(R.id.button);
        signature = view.findViewById(R.id.signature);
        Switch aSwitch = view.findViewById(R.id.sweetch);
        imagepath = null;
        String sig_path = My.getSession(context,"Signature_path");
        String ONOFF = My.getSession(context,"SignatureONOF");
        // The switch is on unless the stored flag is empty or the literal 'false', so a first
        // opening shows it off.
        aSwitch.setChecked(!ONOFF.equals("") && !ONOFF.equals("false"));
        File imgFile = new  File(sig_path);
        // The preview shows the saved file only if it exists on disk.
        if(imgFile.exists()) {
            signature.setImageURI(Uri.fromFile(imgFile));
        }
        relativeLayout.setBackgroundColor(Color.TRANSPARENT);
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        AlertDialog alertDialog = builder.create();
        alertDialog.setView(view);
        // A transparent window background leaves only the inflated layout visible, without the
        // default dialog frame.
        if (alertDialog.getWindow() != null) {
            alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        // Outside touches are ignored, leaving the close icon, save and the back key as the ways
        // out.
        alertDialog.setCanceledOnTouchOutside(false);
        alertDialog.show();

        signature.setOnClickListener(view1 -> {
            // A 64:20 crop gives a wide signature strip; the result goes to onActivityResult,
            // which fills imagepath and this preview.
            ImagePicker.with(Setting_page.this).crop(64f,20f).compress(1024).maxResultSize(1080, 1080).start();
        });
        cancel.setOnClickListener(view1 -> {
            alertDialog.dismiss();
        });
        save.setOnClickListener(view1 -> {
            try {
                // The switch is stored as the text 'true' or 'false', the same form the check on
                // opening reads back.
                String switch_ONOFF = "false";
                if(aSwitch.isChecked()){
                    switch_ONOFF = "true";
                }
                // The stored path changes only when a new image was picked in this dialog; each
                // opening clears imagepath, so a pick made before a cancel is not saved later.
                if(imagepath != null){
                    My.setSession(context,"Signature_path",imagepath);
                }
                My.setSession(context,"SignatureONOF",switch_ONOFF);
                alertDialog.dismiss();

                My.Toast(activity,"Success \uD83D\uDE00","Add signature successfully", MotionToastStyle.SUCCESS);
            }
            catch (Exception e){
                e.printStackTrace();
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // On success the picked file's absolute path goes into imagepath and the open dialog's
        // preview; nothing is stored until that dialog's save.
        if (resultCode == Activity.RESULT_OK) {
            Uri uri = data.getData();
            File imgFile = new  File(uri.getPath());
             imagepath = imgFile.getAbsolutePath();
             try {
                signature.setImageURI(uri);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (resultCode == ImagePicker.RESULT_ERROR) {
            Toast.makeText(this, ImagePicker.getError(data), Toast.LENGTH_SHORT).show();
        } else {
            Toast.makeText(this, "Task Cancelled", Toast.LENGTH_SHORT).show();
        }
    }

    private void ShowDilog(){
        View view = View.inflate(context, R.layout.exam_title_popup, null);
        RelativeLayout relativeLayout = view.findViewById(R.id.relative);
        ImageView cancel = view.findViewById(R.id.img_close);
        Button save = view.findViewById(R.id.button);
        TextInputEditText Title = view.findViewById(R.id.edt_exam_title);
        // The title field starts from the stored exam title, or stays empty when none is stored.
        Title.setText(!My.getSession(context, "ExamTitle").equals("") ? My
			.getSession(context, "ExamTitle") : "");
        relativeLayout.setBackgroundColor(Color.TRANSPARENT);
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        AlertDialog alertDialog = builder.create();
        alertDialog.setView(view);
        if (alertDialog.getWindow() != null) {
            alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        alertDialog.setCanceledOnTouchOutside(false);
        alertDialog.show();
        cancel.setOnClickListener(view1 -> {
            alertDialog.dismiss();
        });
        save.setOnClickListener(view1 -> {
            // An empty title keeps the dialog open with an error toast; a non-empty one is stored,
            // the dialog closes and a success toast shows.
            if(Title.getText().toString().isEmpty()){
                My.Toast(activity,"Empty Value \uD83D\uDE21 ","Please enter exam title.", MotionToastStyle.ERROR);

            } else {
                My.setSession(context,"ExamTitle",Title.getText().toString());
            alertDialog.dismiss();
                My.Toast(activity,"Success \uD83D\uDE00","Save Successfully", MotionToastStyle.SUCCESS);
            }
        });
    }
}
