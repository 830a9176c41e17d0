/*
 * Edits a fixed set of ten subject slots, each with a subject name, a full-marks value and an
 * on/off switch, stored in the local Subject table. On create, Set_Data copies the table rows into
 * the slots by position. A save click queues Save_setting on a single background thread.
 * Save_setting checks that every switched-on slot has both values and names the first slot that
 * fails. Otherwise it replaces the whole table with exactly ten rows, one per slot, empty slots
 * included. The on/off state is stored as the text "true" or "false", which Set_Data reads back on
 * the next load.
 */
package com.telriro.marksheet;

import android.app.Activity;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.Switch;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.telriro.marksheet.databinding.ActivityAddSubjectBinding;

import java.util.ArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import www.sanju.motiontoast.MotionToastStyle;

public class Add_subject extends AppCompatActivity {

    ActivityAddSubjectBinding binding;
    Context context;
    Activity activity;
    /**
     * One worker thread is shared by every save on this screen, so two quick clicks write one
     * after the other and never at the same time.
     */
    ExecutorService executorService = Executors.newSingleThreadExecutor();

    @Override

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityAddSubjectBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // This must run before the getSupportActionBar calls below so that the title and the back
        // arrow apply to binding.toolbar.
        setSupportActionBar(binding.toolbar);
        context = this;
        activity = this;
        getSupportActionBar().setTitle("Subject setting");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.baseline_arrow_back_ios_24);
        binding.toolbar.setNavigationOnClickListener(view -> {
            finish();
        });

        // Loading runs on the main thread before the save listener is attached, so the fields are
        // filled before the first save can read them.
        Set_Data();

        binding.save.setOnClickListener(view -> {
            // Saving runs off the main thread, so every toast in Save_setting and ShowToast is
            // posted back with runOnUiThread. The screen's one thread runs saves one after another.
            executorService.execute(new Runnable() {
                @Override
                public void run() {
                    Save_setting();
                }
            });
        });

    }

    @Override
    protected void onDestroy() {
        // A save already queued still runs; the thread ends after it.
        executorService.shutdown();
        super.onDestroy();
    }

    /**
     * Fills the slots from the stored rows, so the screen shows the values the last save wrote.
     */
    private void Set_Data() {
        try {
            final Local_Database mydb = new Local_Database(context);
            SQLiteDatabase db = mydb.getReadableDatabase();
            // The three arrays share one index per slot, from 0 to 9. Slot i's name, full marks
            // and switch sit at index i, in the same order that Save_setting writes them.
            EditText[] list = new EditText[10];
            list[0] = binding.edtSubject;
            list[1] = binding.edtSubject2;
            list[2] = binding.edtSubject3;
            list[3] = binding.edtSubject4;
            list[4] = binding.edtSubject5;
            list[5] = binding.edtSubject6;
            list[6] = binding.edtSubject7;
            list[7] = binding.edtSubject8;
            list[8] = binding.edtSubject9;
            list[9] = binding.edtSubject10;

            EditText[] Marks_list = new EditText[10];
            Marks_list[0] = binding.edtFmarks;
            Marks_list[1] = binding.edtFmarks2;
            Marks_list[2] = binding.edtFmarks3;
            Marks_list[3] = binding.edtFmarks4;
            Marks_list[4] = binding.edtFmarks5;
            Marks_list[5] = binding.edtFmarks6;
            Marks_list[6] = binding.edtFmarks7;
            Marks_list[7] = binding.edtFmarks8;
            Marks_list[8] = binding.edtFmarks9;
            Marks_list[9] = binding.edtFmarks10;

            Switch[] switches = new Switch[10];
            switches[0] = binding.switchButton;
            switches[1] = binding.switchButton2;
            switches[2] = binding.switchButton3;
            switches[3] = binding.switchButton4;
            switches[4] = binding.switchButton5;
            switches[5] = binding.switchButton6;
            switches[6] = binding.switchButton7;
            switches[7] = binding.switchButton8;
            switches[8] = binding.switchButton9;
            switches[9] = binding.switchButton10;
            // Row i of the result fills slot i. Because a save always writes ten rows in slot
            // order, a second load lines the values up with the same slots.
            ArrayList<RequestList> MyList = My.raw_list(context,"select * from Subject");
            for (int i = 0; i < MyList.size(); i++) {
                list[i].setText(MyList.get(i).hashmap.get("Subject_name"));
                Marks_list[i].setText(MyList.get(i).hashmap.get("full_marks"));
                // Only the exact text "true" turns a switch on; "false" or any other stored value
                // leaves it off.
                if (MyList.get(i).hashmap.get("on_off").equals("true")) {
                    switches[i].setChecked(true);
                } else {
                    switches[i].setChecked(false);
                }
            }

        } catch (Exception ex) {
            // A failure shows its message; slots filled before the failure keep their loaded
            // values.
            Toast.makeText(context, ex.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }

    // True when the switch is on but the subject or its full marks is empty
    private boolean checkCondition(Switch switchButton, TextView editText1, TextView editText2) {
        // A slot that is switched off never fails, even with blank fields. For example, a
        // switched-on slot with name "Maths" and empty marks returns true.
        return switchButton.isChecked() && (editText1.getText().toString().isEmpty() || editText2.getText().toString().isEmpty());
    }

    /**
     * Save_setting calls this from the worker thread, so the error toast is posted to the UI
     * thread.
     */
    private void ShowToast(String msg) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                My.Toast(activity, "Empty Field", msg, MotionToastStyle.ERROR);
            }
        });

    }

    private void Save_setting() {
        // Slots are checked from 1 to 10 and checking stops at the first failure. If slots 3 and 7
        // are both on with blank marks, only "3" is reported, and nothing is written.
        if (checkCondition(binding.switchButton, binding.edtSubject, binding.edtFmarks)) {
            ShowToast("You have to enter the value when you switch on. 1");
        } else if (checkCondition(binding.switchButton2, binding.edtSubject2, binding.edtFmarks2)) {
            ShowToast("You have to enter the value when you switch on. 2");
        } else if (checkCondition(binding.switchButton3, binding.edtSubject3, binding.edtFmarks3)) {
            ShowToast("You have to enter the value when you switch on. 3");
        } else if (checkCondition(binding.switchButton4, binding.edtSubject4, binding.edtFmarks4)) {
            ShowToast("You have to enter the value when you switch on. 4");
        } else if (checkCondition(binding.switchButton5, binding.edtSubject5, binding.edtFmarks5)) {
            ShowToast("You have to enter the value when you switch on. 5");
        } else if (checkCondition(binding.switchButton6, binding.edtSubject6, binding.edtFmarks6)) {
            ShowToast("You have to enter the value when you switch on. 6");
        } else if (checkCondition(binding.switchButton7, binding.edtSubject7, binding.edtFmarks7)) {
            ShowToast("You have to enter the value when you switch on. 7");
        } else if (checkCondition(binding.switchButton8, binding.edtSubject8, binding.edtFmarks8)) {
            ShowToast("You have to enter the value when you switch on. 8");
        } else if (checkCondition(binding.switchButton9, binding.edtSubject9, binding.edtFmarks9)) {
            ShowToast("You have to enter the value when you switch on. 9");
        } else if (checkCondition(binding.switchButton10, binding.edtSubject10, binding.edtFmarks10)) {
            ShowToast("You have to enter the value when you switch on. 10");
        } else {
            // All ten slots are read whether switched on or off, so a slot that is off still keeps
            // its text in the table.
            String Sub_1 = binding.edtSubject.getText().toString();
            String Sub_2 = binding.edtSubject2.getText().toString();
            String Sub_3 = binding.edtSubject3.getText().toString();
            String Sub_4 = binding.edtSubject4.getText().toString();
            String Sub_5 = binding.edtSubject5.getText().toString();
            String Sub_6 = binding.edtSubject6.getText().toString();
            String Sub_7 = binding.edtSubject7.getText().toString();
            String Sub_8 = binding.edtSubject8.getText().toString();
            String Sub_9 = binding.edtSubject9.getText().toString();
            String Sub_10 = binding.edtSubject10.getText().toString();

            String F_mrks1 = binding.edtFmarks.getText().toString();
            String F_mrks2 = binding.edtFmarks2.getText().toString();
            String F_mrks3 = binding.edtFmarks3.getText().toString();
            String F_mrks4 = binding.edtFmarks4.getText().toString();
            String F_mrks5 = binding.edtFmarks5.getText().toString();
            String F_mrks6 = binding.edtFmarks6.getText().toString();
            String F_mrks7 = binding.edtFmarks7.getText().toString();
            String F_mrks8 = binding.edtFmarks8.getText().toString();
            String F_mrks9 = binding.edtFmarks9.getText().toString();
            String F_mrks10 = binding.edtFmarks10.getText().toString();

            // The "true"/"false" strings are the same values that Set_Data compares against when
            // loading.
            String onoff1 = binding.switchButton.isChecked() ? "true" : "false";
            String onoff2 = binding.switchButton2.isChecked() ? "true" : "false";
            String onoff3 = binding.switchButton3.isChecked() ? "true" : "false";
            String onoff4 = binding.switchButton4.isChecked() ? "true" : "false";
            String onoff5 = binding.switchButton5.isChecked() ? "true" : "false";
            String onoff6 = binding.switchButton6.isChecked() ? "true" : "false";
            String onoff7 = binding.switchButton7.isChecked() ? "true" : "false";
            String onoff8 = binding.switchButton8.isChecked() ? "true" : "false";
            String onoff9 = binding.switchButton9.isChecked() ? "true" : "false";
            String onoff10 = binding.switchButton10.isChecked() ? "true" : "false";
            try {
                final Local_Database mydb = new Local_Database(context);
                SQLiteDatabase db = mydb.getWritableDatabase();
                // Deleting first makes the insert below replace every earlier subject instead of
                // adding to it. Both run in one transaction, so a failed insert keeps the old rows.
                db.beginTransaction();
                db.execSQL("Delete from Subject");
                // A single statement inserts all ten rows. Each "(?, ?, ?)" group is one slot, in
                // the column order Subject_name, full_marks, on_off.
                String query = "INSERT INTO Subject (Subject_name, full_marks, on_off) VALUES " +
                        "(?, ?, ? ), " +
                        "(?, ?, ? ), " +
                        "(?, ?, ? ), " +
                        "(?, ?, ? ), " +
                        "(?, ?, ? ), " +
                        "(?, ?, ? ), " +
                        "(?, ?, ? ), " +
                        "(?, ?, ? ), " +
                        "(?, ?, ? ), " +
                        "(?, ?, ? )";
                // The 30 values must follow the placeholder order: three per slot, from slot 1 to
                // 10. If one moves, its value lands in another slot's column.
                Object[] args = {
                        Sub_1, F_mrks1, onoff1,
                        Sub_2, F_mrks2, onoff2,
                        Sub_3, F_mrks3, onoff3,
                        Sub_4, F_mrks4, onoff4,
                        Sub_5, F_mrks5, onoff5,
                        Sub_6, F_mrks6, onoff6,
                        Sub_7, F_mrks7, onoff7,
                        Sub_8, F_mrks8, onoff8,
                        Sub_9, F_mrks9, onoff9,
                        Sub_10, F_mrks10, onoff10};
                db.execSQL(query, args);
                db.setTransactionSuccessful();
                db.endTransaction();

                // This code runs on the executor thread, so the success toast has to be posted to
                // the UI thread.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Toast.makeText(context, "Save Successfully", Toast.LENGTH_SHORT).show();
                    }
                });

                // The screen closes only after the transaction is committed; on failure it stays
                // open.
                finish();
            } catch (Exception ex) {
                // The error message is shown on the UI thread, and the screen stays open with the
                // fields unchanged so the save can be retried.
                runOnUiThread(() -> Toast.makeText(context, ex.getMessage(), Toast.LENGTH_SHORT).show());
            }
        }
    }
}
