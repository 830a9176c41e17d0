/*
 * Adds a new student to the local Student table or edits an existing one, depending on the "Type"
 * intent extra. onCreate reads the class details and Type, and outside insert mode it pre-fills
 * the three fields and keeps the student's ID. The save button sends the work to Save_Student or
 * Update. Each checks that name, father's name and roll are filled, in that order, and reports
 * only the first empty one. It then runs one parameterized statement inside a transaction, shows a
 * success toast and closes the screen.
 */
package com.telriro.marksheet;

import android.app.Activity;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.telriro.marksheet.databinding.ActivityAddStudentBinding;

import www.sanju.motiontoast.MotionToastStyle;

public class Add_Student extends AppCompatActivity {

    ActivityAddStudentBinding binding;
    /**
     * Class_name and Class_Id come from the intent in both modes; Student_id is set only outside
     * insert mode and is the ID that the UPDATE matches.
     */
    String Class_name,Class_Id,Student_id;
    String Type;
    Activity activity;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityAddStudentBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        activity = this;

        Class_name = getIntent().getStringExtra("Class_name");
        Class_Id = getIntent().getStringExtra("Class_Id");

        // The caller must supply Type; only the exact value "Insert" selects insert mode, and any
        // other value, such as "Update", takes the pre-fill branch.
        Type = getIntent().getStringExtra("Type");
        if (Type.equals("Insert")){
            setTitle("Add Student");
        }else {
            String Student_name = getIntent().getStringExtra("Student_name");
            String f_name = getIntent().getStringExtra("Father");
            String Roll = getIntent().getStringExtra("Roll");
            setTitle("Update Student");
            binding.edtStudentName.setText(Student_name);
            binding.edtFather.setText(f_name);
            binding.edtRollNo.setText(Roll);
            Student_id = getIntent().getStringExtra("Student_id");
        }

        // The class name is shown here only; the user cannot edit it on this screen.
        binding.txtClassName.setText("Class -"+Class_name);
        binding.btnSaveStudent.setOnClickListener(view -> {
            // Type is never reassigned after onCreate, so each click follows the same mode chosen
            // above.
            if (Type.equals("Insert")){
                Save_Student();
            }else {
                Update();
            }
        });

    }

    /**
     * Runs only outside insert mode and changes the row whose ID equals Student_id.
     */
    private void Update() {
        if (binding.edtStudentName.getEditableText().toString().isEmpty()){
            Toast.makeText(this, "Enter name", Toast.LENGTH_SHORT).show();
        }
        else if (binding.edtFather.getEditableText().toString().isEmpty()){
            Toast.makeText(this, "Enter father's name", Toast.LENGTH_SHORT).show();
        }
        else if (binding.edtRollNo.getEditableText().toString().isEmpty()){
            Toast.makeText(this, "Enter Roll", Toast.LENGTH_SHORT).show();
        }
        else {
            try {
                String sname = binding.edtStudentName.getText().toString();
                String fname = binding.edtFather.getText().toString();
                String roll = binding.edtRollNo.getText().toString();

                Local_Database mydb = new Local_Database(Add_Student.this);
                SQLiteDatabase db = mydb.getWritableDatabase();
                db.beginTransaction();
                // Placeholders bind in array order, so ID gets Student_id; Class and Class_id are
                // left unchanged by an update.
                db.execSQL("UPDATE Student set Name = ?,Father = ?,Roll = ? where ID = ? ",
                        new Object[]{sname, fname, roll, Student_id});
                db.setTransactionSuccessful();
                db.endTransaction();
                My.Toast(activity,"Success","Update Student Successfully", MotionToastStyle.SUCCESS);
                // The screen closes only after a successful write; on an exception it stays open
                // with the entered values so the user can retry.
                finish();
            } catch (Exception ex) {
                Toast.makeText(this, ex.getMessage(), Toast.LENGTH_SHORT).show();
                My.Toast(activity,"Error",ex.getMessage(), MotionToastStyle.ERROR);
            }
        }


    }

    /**
     * Creates a new row; the ID is not set here, so the row gets whatever ID the table assigns.
     */
    private void Save_Student() {
        if (binding.edtStudentName.getEditableText().toString().isEmpty()){
            Toast.makeText(this, "Enter name", Toast.LENGTH_SHORT).show();
        } else if (binding.edtFather.getEditableText().toString().isEmpty()) {
            Toast.makeText(this, "Enter father's name", Toast.LENGTH_SHORT).show();
        } else if (binding.edtRollNo.getEditableText().toString().isEmpty()) {
            Toast.makeText(this, "Enter Roll", Toast.LENGTH_SHORT).show();
        }
        else {
            try {
                String sname = binding.edtStudentName.getText().toString();
                String fname = binding.edtFather.getText().toString();
                String roll = binding.edtRollNo.getText().toString();

                Local_Database mydb = new Local_Database(Add_Student.this);
                SQLiteDatabase db = mydb.getWritableDatabase();
                db.beginTransaction();
                // Class and Class_id come from the intent rather than from input fields, which
                // ties the student to the class the screen was opened for.
                db.execSQL("Insert into Student (Name,Father,Class,Roll,Class_id) values " +
                        "(?,?,?,?,?)", new Object[]{sname, fname, Class_name, roll, Class_Id});
                db.setTransactionSuccessful();
                db.endTransaction();
                My.Toast(activity,"Success","Add Student Successfully",MotionToastStyle.SUCCESS);
                finish();
            } catch (Exception ex) {
                My.Toast(activity,"Error",ex.getMessage(),MotionToastStyle.ERROR);
            }
        }
    }
}
