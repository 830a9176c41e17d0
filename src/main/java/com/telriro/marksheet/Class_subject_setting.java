/*
 * Edits the subject setup of one class: up to ten rows, each with a subject name, full marks and
 * an on/off switch, stored in MarksheetSetting under the Class_ID passed in the Class_id extra.
 * onCreate gathers the ten rows' views into three parallel arrays, and Fetch_data fills them from
 * the rows already saved. On save, Save_subject runs on a single background thread. It rejects the
 * first switched-on row that has an empty field; otherwise it replaces the class's rows with ten
 * new ones in one transaction and closes the screen. Messages from that thread reach the screen
 * through runOnUiThread.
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

import com.telriro.marksheet.databinding.ActivityClassSubjectSettingBinding;

import java.util.ArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import www.sanju.motiontoast.MotionToastStyle;

public class Class_subject_setting extends AppCompatActivity {
    ActivityClassSubjectSettingBinding binding;
    Context context;
    Activity activity;
    ArrayList<RequestList> arrayList;
    /**
     * Read from the Class_id intent extra and used as the key in both the load and save queries.
     */
    String Class_id;
    /**
     * switches, sub and FullM are parallel arrays: index 0 holds row 1 and index 9 holds row 10.
     * Only Fetch_data uses them; Save_subject reads the binding fields directly.
     */
    Switch[] switches;
    EditText[] sub;
    EditText[] FullM;
    /**
     * One thread, so saves queued by repeated taps run one at a time in the order tapped.
     */
    ExecutorService executorService = Executors.newSingleThreadExecutor();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityClassSubjectSettingBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        context = this;
        activity = this;
        setSupportActionBar(binding.toolbar);
        getSupportActionBar().setTitle("Subject setting");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.baseline_arrow_back_ios_24);
        binding.toolbar.setNavigationOnClickListener(view -> finish());
        Class_id = getIntent().getStringExtra("Class_id");
        // This order decides which screen row each loaded database row fills: slot a gets the a-th
        // row the query returns.
        sub=new EditText[]{binding.edtSubject,binding.edtSubject2,binding.edtSubject3,binding.edtSubject4,binding.edtSubject5,binding.edtSubject6,binding.edtSubject7,binding.edtSubject8,binding.edtSubject9,binding.edtSubject10};
        FullM=new EditText[]{binding.edtFmarks,binding.edtFmarks2,binding.edtFmarks3,binding.edtFmarks4,binding.edtFmarks5,binding.edtFmarks6,binding.edtFmarks7,binding.edtFmarks8,binding.edtFmarks9,binding.edtFmarks10};
        switches=new Switch[]{binding.switchButton,binding.switchButton2,binding.switchButton3,binding.switchButton4,binding.switchButton5,binding.switchButton6,binding.switchButton7,binding.switchButton8,binding.switchButton9,binding.switchButton10};
        Fetch_data();
        binding.save.setOnClickListener(view -> {
            // Saving runs on the screen's one background thread, so saves run one after another
            executorService.execute(new Runnable() {
                @Override
                public void run() {
                    Save_subject();
                }
            });

        });
    }
    /**
     * Returns true when a row is invalid, meaning its switch is on and its subject or marks are
     * empty. For example, on with "Math" and "" gives true. A row that is switched off always
     * passes, even if only half filled.
     */
    private boolean checkCondition(Switch aSwitch, TextView edtSubject, TextView edtFmarks) {
        if (aSwitch.isChecked()) {
            return edtSubject.getText().toString().isEmpty() || edtFmarks.getText().toString().isEmpty();
        }
        return false;
    }
    /**
     * The title is always "Empty Field", with only the message changing. It goes through
     * runOnUiThread because Save_subject calls it from the executor thread.
     */
    private void ShowToast(String message) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                My.Toast(activity, "Empty Field", message, MotionToastStyle.ERROR
                );
            }
        });
    }
    /**
     * Runs on the executor thread. Rows are checked from 1 to 10, and only the first invalid one
     * is reported; nothing is written until every row passes.
     */
    private void Save_subject(
                               ) {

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
        }
        else {

            // All ten rows are saved, including switched-off ones, so a row that is off keeps its
            // text for the next visit.
            String sub1 = binding.edtSubject.getText().toString();
            String sub2 = binding.edtSubject2.getText().toString();
            String sub3 = binding.edtSubject3.getText().toString();
            String sub4 = binding.edtSubject4.getText().toString();
            String sub5 = binding.edtSubject5.getText().toString();
            String sub6 = binding.edtSubject6.getText().toString();
            String sub7 = binding.edtSubject7.getText().toString();
            String sub8 = binding.edtSubject8.getText().toString();
            String sub9 = binding.edtSubject9.getText().toString();
            String sub10 = binding.edtSubject10.getText().toString();
            String mark1 = binding.edtFmarks.getText().toString();
            String mark2 = binding.edtFmarks2.getText().toString();
            String mark3 = binding.edtFmarks3.getText().toString();
            String mark4 = binding.edtFmarks4.getText().toString();
            String mark5 = binding.edtFmarks5.getText().toString();
            String mark6 = binding.edtFmarks6.getText().toString();
            String mark7 = binding.edtFmarks7.getText().toString();
            String mark8 = binding.edtFmarks8.getText().toString();
            String mark9 = binding.edtFmarks9.getText().toString();
            String mark10 = binding.edtFmarks10.getText().toString();
            // The switch is stored as the text "true" or "false"; Fetch_data treats any stored
            // value other than "false" as on.
            String switch1 = (binding.switchButton.isChecked()) ? "true" : "false";
            String switch2 = (binding.switchButton2.isChecked()) ? "true" : "false";
            String switch3 = (binding.switchButton3.isChecked()) ? "true" : "false";
            String switch4 = (binding.switchButton4.isChecked()) ? "true" : "false";
            String switch5 = (binding.switchButton5.isChecked()) ? "true" : "false";
            String switch6 = (binding.switchButton6.isChecked()) ? "true" : "false";
            String switch7 = (binding.switchButton7.isChecked()) ? "true" : "false";
            String switch8 = (binding.switchButton8.isChecked()) ? "true" : "false";
            String switch9 = (binding.switchButton9.isChecked()) ? "true" : "false";
            String switch10 = (binding.switchButton10.isChecked()) ? "true" : "false";
            try {
                SQLiteDatabase db = new Local_Database(context).getWritableDatabase();

                // Removes the class's old rows first, so the insert below replaces the whole
                // setting instead of adding to it. Both run in one transaction, so a failed insert
                // keeps the old rows.
                db.beginTransaction();
                // The ID is placed inside the quotes as text. If the extra is missing, Class_id is
                // null, and both this string and cid below become the text null.
                String DeleteSql = "Delete from MarksheetSetting WHERE Class_ID = '" + Class_id + "'";
                db.execSQL(DeleteSql);

                String cid = String.valueOf(Class_id);
                // One statement inserts all ten rows: 10 tuples of 4 placeholders make 40, matched
                // in order by the values array below.
                String sql = "INSERT INTO MarksheetSetting (SubjectN, Fullmarks, ONOFF,Class_ID) VALUES " +
                        "(?, ?, ?, ?), " +
                        "(?, ?, ?, ?), " +
                        "(?, ?, ?, ?), " +
                        "(?, ?, ?, ?), " +
                        "(?, ?, ?, ?), " +
                        "(?, ?, ?, ?), " +
                        "(?, ?, ?, ?), " +
                        "(?, ?, ?, ?), " +
                        "(?, ?, ?, ?), " +
                        "(?, ?, ?, ?)";
                Object[] values = new Object[]{
                        sub1, mark1, switch1, cid,
                        sub2, mark2, switch2, cid,
                        sub3, mark3, switch3, cid,
                        sub4, mark4, switch4, cid,
                        sub5, mark5, switch5, cid,
                        sub6, mark6, switch6, cid,
                        sub7, mark7, switch7, cid,
                        sub8, mark8, switch8, cid,
                        sub9, mark9, switch9, cid,
                        sub10, mark10, switch10, cid};

                // A failure here jumps to the catch before setTransactionSuccessful, so the
                // transaction is not marked successful and the delete above is not committed.
                db.execSQL(sql, values);
                db.setTransactionSuccessful();
                db.endTransaction();
                db.close(); // Always close the database when done
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Toast.makeText(context, "Save Successfully", Toast.LENGTH_SHORT).show();
                    }
                });

                // The screen closes only after a successful save; after an error it stays open
                // showing the message.
                finish();
            } catch (Exception e) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Toast.makeText(context, e.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                });

            }


        }

    }

    @Override
    protected void onDestroy() {
        // A save already queued still runs; the thread ends after it.
        executorService.shutdown();
        super.onDestroy();
    }

    /**
     * Loads the saved rows on the main thread when the screen opens. Each save writes ten rows for
     * the class, so each loaded row fills one slot in the order the unordered query returns them.
     * With no saved rows, every field keeps its layout default.
     */
    private void Fetch_data() {
        arrayList = My.raw_list(context, "Select * from MarksheetSetting where Class_ID = '"+Class_id+"'");
        if (arrayList.size() != 0) {

         for (int a =0; a<arrayList.size(); a++){
             RequestList list = arrayList.get(a);
             sub[a].setText(list.hashmap.get("SubjectN"));
             FullM[a].setText(list.hashmap.get("Fullmarks"));
             // Only the exact text "false" turns the switch off; "true" or any other stored value
             // turns it on.
             switches[a].setChecked(!list.hashmap.get("ONOFF").equals("false"));

         }


        }
    }
    }
