/*
 * Lets the user view, enter and delete one student's obtained marks. Student and class IDs and
 * display text arrive through the intent. FetchDetails reads the class's marksheet settings to
 * label and show or hide ten subject cards, then fills the ten mark fields from the student's row.
 * Save_Details writes all ten fields back to S1 to S10 in one transaction and closes, while the
 * delete menu item asks for confirmation before removing the row.
 */
package com.telriro.marksheet;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;

import com.google.android.material.card.MaterialCardView;
import com.telriro.marksheet.databinding.ActivityStudentSubjectAddBinding;

import java.util.ArrayList;

import www.sanju.motiontoast.MotionToastStyle;

public class Student_Subject_Add extends AppCompatActivity {
    ActivityStudentSubjectAddBinding binding;
    Context context;
    /**
     * Index i of sub, FullM and cardView names the same slot, since each array is built in order
     * from its views numbered 1 to 10.
     */
    TextView[] sub,FullM;
    CardView[] cardView;
    Activity activity;
    String Class_id,Student_id,Student_name,Roll,Father,Class_name;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityStudentSubjectAddBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        context = this;
        activity = this;
        setSupportActionBar(binding.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.baseline_arrow_back_ios_24);
        getSupportActionBar().setTitle("Student Details");
        binding.toolbar.setNavigationOnClickListener(view -> {
            finish();
        });
        sub = new TextView[]{binding.txtSubjectName1, binding.txtSubjectName2, binding.txtSubjectName3, binding.txtSubjectName4, binding.txtSubjectName5, binding.txtSubjectName6, binding.txtSubjectName7, binding.txtSubjectName8, binding.txtSubjectName9, binding.txtSubjectName10};
         FullM = new TextView[]{binding.txtTotalMarks1,binding.txtTotalMarks2,binding.txtTotalMarks3,binding.txtTotalMarks4,binding.txtTotalMarks5,binding.txtTotalMarks6,binding.txtTotalMarks7,binding.txtTotalMarks8,binding.txtTotalMarks9,binding.txtTotalMarks10};
         cardView = new CardView[]{binding.cardTop1, binding.cardTop2, binding.cardTop3, binding.cardTop4, binding.cardTop5, binding.cardTop6, binding.cardTop7, binding.cardTop8, binding.cardTop9, binding.cardTop10};

        //get Intent
        Class_id = getIntent().getStringExtra("Class_ID");
        // Student_id and Class_ID select rows in the queries below; name, roll, father and class
        // name only fill the header lines.
        Student_id = getIntent().getStringExtra("Student_id");
        Student_name = getIntent().getStringExtra("Student_name");
        Roll = getIntent().getStringExtra("Roll");
        Father = getIntent().getStringExtra("Father");
        Class_name = getIntent().getStringExtra("Class_name");
        //set Student details
        binding.name.setText("Student Name - " + Student_name);
        binding.fatherName.setText("Father's name - " + Father);
        binding.className.setText("Class - " + Class_name);
        binding.roll.setText("Roll - " + Roll);


        //Fetch Details
        FetchDetails();
        //Save details
        binding.saveDetails.setOnClickListener(view -> {
            Save_Details();
        });

    }

    private void FetchDetails() {
        // The IDs go into the SQL text through sqlLiteral; each returned RequestList is then read
        // through its hashmap by column name.
        ArrayList<RequestList> list = My.raw_list(context, "Select * from Student where ID = '" + sqlLiteral(Student_id) + "'");
        ArrayList<RequestList> Settinglist = My.raw_list(context, "Select * from MarksheetSetting where Class_ID = '" + sqlLiteral(Class_id) + "'");
        // Setting rows match cards by their position in the result, not by any column, so row 0
        // drives card 1; a row whose ONOFF is not exactly 'true' hides its card, and with no rows
        // every card keeps its layout visibility.
        if (Settinglist.size() != 0) {
            for (int i = 0; i < Settinglist.size(); i++) {

                if(Settinglist.get(i).hashmap.get("ONOFF").equals("true")){
                    sub[i].setText(Settinglist.get(i).hashmap.get("SubjectN"));
                    FullM[i].setText(Settinglist.get(i).hashmap.get("Fullmarks"));
                    cardView[i].setVisibility(View.VISIBLE);
                }
                else {
                    cardView[i].setVisibility(View.GONE);
                }
            }                                                                                                                                                                                                                                   
            }
        // Only the first Student row is used; with no row the mark fields keep their layout text.
        if (list.size() != 0) {
            RequestList requestList = list.get(0);
            binding.edtObtainedMarks1.setText(requestList.hashmap.get("S1"));
            binding.edtObtainedMarks2.setText(requestList.hashmap.get("S2"));
            binding.edtObtainedMarks3.setText(requestList.hashmap.get("S3"));
            binding.edtObtainedMarks4.setText(requestList.hashmap.get("S4"));
            binding.edtObtainedMarks5.setText(requestList.hashmap.get("S5"));
            binding.edtObtainedMarks6.setText(requestList.hashmap.get("S6"));
            binding.edtObtainedMarks7.setText(requestList.hashmap.get("S7"));
            binding.edtObtainedMarks8.setText(requestList.hashmap.get("S8"));
            binding.edtObtainedMarks9.setText(requestList.hashmap.get("S9"));
            binding.edtObtainedMarks10.setText(requestList.hashmap.get("S10"));


        }
    }

    /**
     * String.valueOf turns null into the text 'null', and each single quote is doubled so the
     * value stays inside one SQL string literal; for example O'Neil becomes O''Neil.
     */
    private static String sqlLiteral(String value) {
        return String.valueOf(value).replace("'", "''");
    }

    /**
     * Reads all ten fields, including those on hidden cards, and writes them as typed, so no
     * number check happens and empty fields store empty strings.
     */
    private void Save_Details(){

        try {
            String S1 = binding.edtObtainedMarks1.getText().toString();
            String S2 = binding.edtObtainedMarks2.getText().toString();
            String S3 = binding.edtObtainedMarks3.getText().toString();
            String S4 = binding.edtObtainedMarks4.getText().toString();
            String S5 = binding.edtObtainedMarks5.getText().toString();
            String S6 = binding.edtObtainedMarks6.getText().toString();
            String S7 = binding.edtObtainedMarks7.getText().toString();
            String S8 = binding.edtObtainedMarks8.getText().toString();
            String S9 = binding.edtObtainedMarks9.getText().toString();
            String S10 = binding.edtObtainedMarks10.getText().toString();
			// The update runs in its own transaction; an exception still passes through finally to
			// roll back and close, then the outer catch shows its message instead of closing the
			// screen.
			SQLiteDatabase db=new Local_Database(this).getWritableDatabase();
			db.beginTransaction();
			try {
				// Bound arguments keep the marks and ID out of the SQL text; an ID that matches no
				// row updates nothing and still reports success.
				db.execSQL("UPDATE Student set S1 = ?,S2 = ?,S3 = ?,S4=?,S5=?,S6=?,S7=?,S8=?,S9=?,S10=? where ID = ? ",
						new Object[]{S1, S2, S3, S4, S5, S6, S7, S8, S9, S10, Student_id});

				db.setTransactionSuccessful();
			} finally {
				// Commits when setTransactionSuccessful was reached, else rolls back.
				db.endTransaction();
				db.close();
			}

            My.Toast(activity,"Success","Save details Successfully", MotionToastStyle.SUCCESS);
            finish();

		}
        catch (Exception e){
            Toast.makeText(context,e.getMessage(),Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.share,menu);
        MenuItem menuItem = menu.findItem(R.id.Share);
        // The shared menu is inflated with its Share item hidden, leaving its other items, such as
        // delete, shown on this screen.
        menuItem.setVisible(false);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        // Delete opens a confirmation dialog and returns at once; the row is removed only when the
        // dialog's delete card is tapped.
        if(item.getItemId() == R.id.delete){
            View view = View.inflate(context, R.layout.delete_popup, null);
            RelativeLayout relativeLayout = view.findViewById(R.id.relative);
            MaterialCardView cancel = view.findViewById(R.id.cancel);
            MaterialCardView delete = view.findViewById(R.id.delete);
            relativeLayout.setBackgroundColor(Color.TRANSPARENT);
            AlertDialog.Builder builder = new AlertDialog.Builder(context);
            AlertDialog alertDialog = builder.create();
            alertDialog.setView(view);
            if (alertDialog.getWindow() != null) {
                alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            }
            // Outside touches do not dismiss the dialog; the cancel card closes it without
            // changes.
            alertDialog.setCanceledOnTouchOutside(false);
            alertDialog.show();
            cancel.setOnClickListener(view1 -> {
                alertDialog.dismiss();
            });
            // The dialog closes first, then the row is deleted in a transaction closed in finally;
            // success finishes the screen and failure shows the exception message in an error
            // toast.
            delete.setOnClickListener(view1 -> {
                alertDialog.dismiss();
                try {
                    SQLiteDatabase db = new Local_Database(this).getWritableDatabase();
                    db.beginTransaction();
                    try {
                        db.execSQL("DELETE FROM Student WHERE ID = ? ", new Object[]{Student_id});

                        db.setTransactionSuccessful();
                    } finally {
                        db.endTransaction();
                        db.close();
                    }
                    My.Toast(activity,"Success","Update Student Successfully", MotionToastStyle.SUCCESS);
                    finish();
                    My.Toast(activity, "Success", "Delete successfully", MotionToastStyle.SUCCESS);
                    finish();
                }
                catch (Exception e){
                    My.Toast(activity,"Error",e.getMessage(), MotionToastStyle.ERROR);
                }
            });
        }
        // Every item, handled or not, is passed on to the superclass, whose result is returned.
        return super.onOptionsItemSelected(item);
    }
}
