/*
 * Manages the admit-card subject list for one class, whose ID arrives as the "Class_id" intent
 * extra. Rows of the AdmitCard table for that class are fetched with My.raw_list and shown in a
 * RecyclerView through the inner AdmitcardAdapter, and an empty-state view replaces the list when
 * none come back. The floating button opens a dialog that inserts a subject with a date and time,
 * chosen by a date picker followed by a time picker. Tapping a row opens the same layout prefilled
 * for update, and its delete icon leads to a confirmation dialog. Each insert, update or delete
 * opens a writable database, commits inside a transaction, closes it and then calls FetchCard,
 * which rebuilds the adapter from a fresh query.
 */
package com.telriro.marksheet;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.TimePicker;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;
import com.telriro.marksheet.databinding.ActivityAdmitCardSettingBinding;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import www.sanju.motiontoast.MotionToastStyle;

public class AdmitCard_Setting extends AppCompatActivity {
    ActivityAdmitCardSettingBinding binding;
    Activity activity;
    Context context;
    private RecyclerView.LayoutManager mLayoutManager;
    /**
     * Replaced as a whole on each FetchCard, and the adapter built there keeps a reference to that
     * same list, so the list is only read after it is assigned.
     */
    ArrayList<RequestList> requestLists;
    /**
     * Every date field is written and read with this one pattern and locale, so DatePick can parse
     * what DateAndTimePicker wrote, whatever the device language is now.
     */
    private SimpleDateFormat dateFormat = new SimpleDateFormat("dd-MMM-yyyy hh:mm a", Locale.ENGLISH);
    /**
     * Read once in onCreate and used both in the WHERE clause of every select and as the Class_ID
     * value stored in each inserted row, so all rows shown and added belong to this one class.
     */
    String Class_id;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityAdmitCardSettingBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        activity = this;
        context = this;
        setSupportActionBar(binding.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.baseline_arrow_back_ios_24);
        getSupportActionBar().setTitle("AdmitCard Setting");
        binding.toolbar.setNavigationOnClickListener(v -> {
            finish();
        });

        // This must be set before the executor starts FetchCard, because that first query filters
        // on it.
        Class_id = getIntent().getStringExtra("Class_id");

        mLayoutManager = new LinearLayoutManager(this);
        binding.recyclerView.setLayoutManager(mLayoutManager);
        binding.recyclerView.setItemAnimator(new DefaultItemAnimator());

        // The first query runs off the main thread so opening the screen is not held up by the
        // database. The executor is shut down once that query is handed over, so its thread ends.
        ExecutorService executor = Executors.newSingleThreadExecutor();
        executor.execute(new Runnable() {
            @Override
            public void run() {
                FetchCard();
            }
        });
        executor.shutdown();


        // Adding goes through the dialog; the list refreshes itself once the insert succeeds.
        binding.floatingButton.setOnClickListener(v->{
            Show_Dilog();
        });
    }

    /**
     * The add dialog reuses the update popup layout with the delete icon hidden; INVISIBLE rather
     * than GONE keeps its space in the layout. Outside touches are ignored, so only the close icon
     * or a successful save dismisses it.
     */
    private void Show_Dilog(){
        @SuppressLint("InflateParams") View view = View.inflate(context, R.layout.subject_update_popup, null);
        RelativeLayout relativeLayout = view.findViewById(R.id.relative);
        ImageView img_close = view.findViewById(R.id.img_close);
        Button button = view.findViewById(R.id.button);
        ImageView img_delete = view.findViewById(R.id.img_delete);
        TextView title = view.findViewById(R.id.title_class);
        img_delete.setVisibility(View.INVISIBLE);
        TextInputEditText edt_subject_name = view.findViewById(R.id.edt_subject_name);
        TextInputEditText edt_date = view.findViewById(R.id.edt_date);
        title.setText("Add Subject");

        relativeLayout.setBackgroundColor(Color.TRANSPARENT);
        AlertDialog alertDialog = new AlertDialog.Builder(context).create();
        alertDialog.setView(view);
        // The window background is cleared together with the root layout's colour, so only the
        // popup's own child views are drawn and not the default dialog frame.
        if (alertDialog.getWindow() != null) {
            alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        alertDialog.setCanceledOnTouchOutside(false);
        alertDialog.show();

        img_close.setOnClickListener(v -> {
            alertDialog.dismiss();
        });

        // The date field is filled by the picker chain, so its text always follows dateFormat.
        edt_date.setOnClickListener(v->{
            DateAndTimePicker(edt_date);
        });

        button.setOnClickListener(v -> {


            // The count is queried on each click, before the other checks, so the limit covers
            // rows added since the dialog opened. With 10 rows already stored, size() is 10 and 10
            // >= 10 refuses the add; with 9, the insert goes through and the class then has 10.
            ArrayList<RequestList> CheckAddSubject = My.raw_list(context, "Select * from AdmitCard where Class_ID = '" + Class_id + "'");
            if (edt_subject_name.getEditableText().toString().isEmpty()) {
                My.Toast(activity,"Empty Field","Enter subject name.", MotionToastStyle.ERROR);
            } else if (edt_date.getEditableText().toString().isEmpty()) {
                My.Toast(activity,"Empty Field","Enter subject date and time.", MotionToastStyle.ERROR);
            } else if (CheckAddSubject.size() >= 10) {
                My.Toast(activity,"Maximum","You cannot add more than 10 subjects.", MotionToastStyle.ERROR);
            } else {
                String SubjectNM = edt_subject_name.getText().toString();
                String SubjectDT = edt_date.getText().toString();

                SQLiteDatabase materDB;
                materDB = new Local_Database(context).getWritableDatabase();
                // The transaction wraps a single insert; setTransactionSuccessful before
                // endTransaction is what commits it, and without that call endTransaction rolls
                // the insert back.
                materDB.beginTransaction();
                String sql = "Insert into AdmitCard (SubjectN,SubjectDateTime,Class_ID) values (?,?,?)";
                // Placeholders are bound in order to SubjectN, SubjectDateTime and Class_ID, and
                // the date text is stored exactly as the picker formatted it.
                materDB.execSQL(sql, new Object[]{SubjectNM, SubjectDT, String.valueOf(Class_id)});
                materDB.setTransactionSuccessful();
                materDB.endTransaction();
                materDB.close();
                alertDialog.dismiss();
                My.Toast(activity,"Success \uD83D\uDE00","Add Subject Successfully",MotionToastStyle.SUCCESS);

                // Called here on the main thread, where runOnUiThread runs its block at once, so
                // the new row shows as soon as the dialog closes.
                FetchCard();
            }
        });
    }
    /**
     * Builds a new adapter on each call instead of notifying the old one, so the list always
     * mirrors the latest query. If the query throws, the trace is printed and the views keep what
     * they last showed.
     */
    private void FetchCard() {
        try {
            requestLists = My.raw_list(this, "select * from AdmitCard where  Class_id = '" + Class_id + "'");
            // The views are changed through runOnUiThread because the first call comes from a
            // background thread.
            runOnUiThread(() -> {
                // An empty result hides the list and shows the nodata view; any row reverses that.
                if (requestLists.size() != 0) {
                    binding.mainView.setVisibility(View.VISIBLE);
                    binding.nodata.setVisibility(View.GONE);
                } else {
                    binding.mainView.setVisibility(View.GONE);
                    binding.nodata.setVisibility(View.VISIBLE);
                }
                AdmitcardAdapter admitcardAdapter = new AdmitcardAdapter(this, requestLists);
                binding.recyclerView.setAdapter(admitcardAdapter);
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * Both pickers start at the current moment. The one-element final arrays let the anonymous
     * listeners write the chosen values, since captured locals must be effectively final. The time
     * picker opens only after a date is set, so cancelling the date picker leaves the field
     * unchanged. The false argument shows a 12-hour clock, matching the "hh:mm a" pattern:
     * choosing 14:30 writes "02:30 PM" as the time part.
     */
    private void DateAndTimePicker(TextInputEditText txt) {
        Calendar calendar = Calendar.getInstance();
        final int[] year = {calendar.get(Calendar.YEAR)};
        final int[] month = {calendar.get(Calendar.MONTH)};
        final int[] day = {calendar.get(Calendar.DAY_OF_MONTH)};
        final int[] hour = {calendar.get(Calendar.HOUR_OF_DAY)};
        final int[] minute = {calendar.get(Calendar.MINUTE)};

        DatePickerDialog datePickerDialog = new DatePickerDialog(this, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int selectedYear, int selectedMonth, int selectedDay) {
                year[0] = selectedYear;
                month[0] = selectedMonth;
                day[0] = selectedDay;

                // Show the time picker
                TimePickerDialog timePickerDialog = new TimePickerDialog(AdmitCard_Setting.this, new TimePickerDialog.OnTimeSetListener() {
                    @Override
                    public void onTimeSet(TimePicker view, int selectedHour, int selectedMinute) {
                        hour[0] = selectedHour;
                        minute[0] = selectedMinute;

                        // Update the Calendar instance with the selected date and time
                        calendar.set(year[0], month[0], day[0], hour[0], minute[0]);

                        // Update the EditText with the formatted date and time
                        txt.setText(dateFormat.format(calendar.getTime()));
                    }
                }, hour[0], minute[0], false);
                timePickerDialog.show();
            }
        }, year[0], month[0], day[0]);

        datePickerDialog.show();
    }

    /**
     * Runs the same date-then-time chain as DateAndTimePicker, but seeded from the field's current
     * text, so the pickers open on the stored value. The text must match dateFormat; any other
     * text makes parse throw ParseException before a picker is shown.
     */
    private void DatePick(TextInputEditText txt) throws ParseException {
        // Parse the current date from the EditText
        String currentDateStr = txt.getText().toString();
        Date currentDate = dateFormat.parse(currentDateStr);

        // Create a Calendar instance and set it to the current date
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(currentDate);

        final int year[] = {calendar.get(Calendar.YEAR)};
        final int month[] = {calendar.get(Calendar.MONTH)};
        final int day[] = {calendar.get(Calendar.DAY_OF_MONTH)};
        // HOUR_OF_DAY yields 0 to 23, the range TimePickerDialog takes even in 12-hour mode, so 2
        // PM is passed as 14.
        final int hour[] = {calendar.get(Calendar.HOUR_OF_DAY)};
        final int minute[] = {calendar.get(Calendar.MINUTE)};

        // Show the date picker
        DatePickerDialog datePickerDialog = new DatePickerDialog(this, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int selectedYear, int selectedMonth, int selectedDay) {
                year[0] = selectedYear;
                month[0] = selectedMonth;
                day[0] = selectedDay;

                // Show the time picker
                TimePickerDialog timePickerDialog = new TimePickerDialog(AdmitCard_Setting.this, new TimePickerDialog.OnTimeSetListener() {
                    @Override
                    public void onTimeSet(TimePicker view, int selectedHour, int selectedMinute) {
                        hour[0] = selectedHour;
                        minute[0] = selectedMinute;

                        // Update the Calendar instance with the new date and time
                        calendar.set(year[0], month[0], day[0], hour[0], minute[0]);

                        // Update the EditText with the formatted date and time
                        txt.setText(dateFormat.format(calendar.getTime()));
                    }
                }, hour[0], minute[0], false);
                timePickerDialog.show();
            }
        }, year[0], month[0], day[0]);

        datePickerDialog.show();
    }


    /**
     * An inner, non-static class, so its click handlers can call the activity's DatePick,
     * FetchCard and getSystemService directly; its own context field hides the activity's.
     */
    @SuppressLint("SetTextI18n")
    public class AdmitcardAdapter extends RecyclerView.Adapter<AdmitcardAdapter.ViewHolder> {

        Context context;
        ArrayList<RequestList> requestLists;

        /**
         * Keeps the list passed in; each FetchCard builds a new adapter around the newly fetched
         * list.
         */
        public AdmitcardAdapter(Context context, ArrayList<RequestList> requestLists) {
            this.context = context;
            this.requestLists = requestLists;
        }

        @NonNull
        @Override
        public AdmitcardAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.temp_subject_setting, parent, false);
            return new AdmitcardAdapter.ViewHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull AdmitcardAdapter.ViewHolder holder, int position) {
            RequestList request = requestLists.get(position);
            // The serial number is position + 1, so the rows are numbered from 1 in display order,
            // whatever IDs are stored.
            holder.txtSrNo.setText(String.valueOf(position + 1));
            holder.txtPaperName.setText(request.hashmap.get("SubjectN"));
            holder.txtDateTime.setText(request.hashmap.get("SubjectDateTime"));

            // The lambda captures this row's request, so the update and delete below act on the ID
            // of the row that was tapped.
            holder.itemView.setOnClickListener(v -> {
                @SuppressLint("InflateParams") View view = View.inflate(context, R.layout.subject_update_popup, null);
                RelativeLayout relativeLayout = view.findViewById(R.id.relative);
                ImageView img_close = view.findViewById(R.id.img_close);
                Button button = view.findViewById(R.id.button);
                ImageView img_delete = view.findViewById(R.id.img_delete);
                TextInputEditText edt_subject_name = view.findViewById(R.id.edt_subject_name);
                TextInputEditText edt_date = view.findViewById(R.id.edt_date);

                // The fields are prefilled from the row, so saving without changes writes back the
                // same values.
                edt_subject_name.setText(request.hashmap.get("SubjectN"));
                edt_date.setText(request.hashmap.get("SubjectDateTime"));

                relativeLayout.setBackgroundColor(Color.TRANSPARENT);
                AlertDialog alertDialog = new AlertDialog.Builder(context).create();
                alertDialog.setView(view);
                if (alertDialog.getWindow() != null) {
                    alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                }
                alertDialog.setCanceledOnTouchOutside(false);
                alertDialog.show();

                img_close.setOnClickListener(v1 -> {
                    alertDialog.dismiss();
                });
                // DatePick opens the pickers on the stored date; a ParseException from text that
                // does not match dateFormat is rethrown unchecked.
                edt_date.setOnClickListener(v12 -> {
                    try {
                        DatePick(edt_date);
                    } catch (ParseException e) {
                        throw new RuntimeException(e);
                    }
                });

                button.setOnClickListener(v13 -> {
                    // No 10-subject check is needed here, since an update does not change the
                    // number of rows.
                    if (edt_subject_name.getEditableText().toString().isEmpty()) {
                        Toast.makeText(context, "Enter Subject Name", Toast.LENGTH_SHORT).show();
                    } else if (edt_date.getEditableText().toString().isEmpty()) {
                        Toast.makeText(context, "Enter Date", Toast.LENGTH_SHORT).show();
                    } else {
                        try {
                            // The row's ID column picks the single row the UPDATE changes; name
                            // and date are taken from the edited fields.
                            String ID = request.hashmap.get("ID");
                            String SubjectNM = edt_subject_name.getText().toString();
                            String SubjectDT = edt_date.getText().toString();
                            SQLiteDatabase materDB;
                            materDB = new Local_Database(AdmitCard_Setting.this).getWritableDatabase();
                            materDB.beginTransaction();
                            String sql = "update  AdmitCard set SubjectN = ?, SubjectDateTime = ?  where ID = ? ";

                            materDB.execSQL(sql, new Object[]{SubjectNM, SubjectDT, String.valueOf(ID)});
                            materDB.setTransactionSuccessful();
                            materDB.endTransaction();
                            materDB.close();
                            alertDialog.dismiss();
                            FetchCard();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
                // The edit dialog is dismissed first, so only the delete confirmation stays on
                // screen.
                img_delete.setOnClickListener(v14 -> {
                    alertDialog.dismiss();

                    View view1 = View.inflate(context, R.layout.delete_popup, null);
                    RelativeLayout relativeLayout1 = view1.findViewById(R.id.relative);
                    MaterialCardView cancel = view1.findViewById(R.id.cancel);
                    MaterialCardView delete = view1.findViewById(R.id.delete);

                    relativeLayout1.setBackgroundColor(Color.TRANSPARENT);
                    AlertDialog alertDialog1 = new AlertDialog.Builder(context).create();
                    alertDialog1.setView(view1);
                    if (alertDialog1.getWindow() != null) {
                        alertDialog1.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                    }
                    alertDialog1.setCanceledOnTouchOutside(false);
                    alertDialog1.show();

                    cancel.setOnClickListener(v15 -> {
                        alertDialog1.dismiss();
                        // toggleSoftInput flips the keyboard's current state rather than forcing
                        // it shown or hidden.
                        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                        imm.toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, 0);

                    });
                    delete.setOnClickListener(v16 -> {
                        alertDialog1.dismiss();
                        SQLiteDatabase materDB = new Local_Database(context).getWritableDatabase();
                        String ID = request.hashmap.get("ID");
                        // The inner finally ends the transaction and closes the database even if
                        // execSQL throws; in that case setTransactionSuccessful is never reached,
                        // so the delete rolls back, the refresh and success toast are skipped, and
                        // the outer catch shows the exception message.
                        try {
                            materDB.beginTransaction();
                            try {
                                String sql = "Delete from AdmitCard where ID = ?";
                                materDB.execSQL(sql, new Object[]{String.valueOf(ID)});
                                materDB.setTransactionSuccessful();
                            } finally {
                                materDB.endTransaction();
                                materDB.close();
                            }
                            FetchCard();
                            Toast.makeText(context, "Subject Delete Successfully", Toast.LENGTH_SHORT).show();
                        } catch (Exception e) {
                            e.printStackTrace();
                            Toast.makeText(context, e.getMessage(), Toast.LENGTH_SHORT).show();
                        }

                    });

                });
            });

        }

        @Override
        public int getItemCount() {
            // Reads the list handed to this adapter, so the count matches the query that built it.
            return requestLists.size();
        }

        /**
         * The three text views are looked up once when a row view is created, so binding a
         * recycled view only sets their text.
         */
        public class ViewHolder extends RecyclerView.ViewHolder {
            TextView txtSrNo, txtPaperName, txtDateTime;

            public ViewHolder(@NonNull View itemView) {
                super(itemView);
                txtSrNo = itemView.findViewById(R.id.txt_sr_no);
                txtPaperName = itemView.findViewById(R.id.txt_paper_name);
                txtDateTime = itemView.findViewById(R.id.txt_date_time);
            }
        }
    }


}
