/*
 * Lets the user pick a class in a spinner filled from the Class table, then writes that class's
 * students to a CSV under Download. onCreate loads the class rows once into the classes field and
 * builds the spinner from their Class_name values in the same order, so a spinner position indexes
 * straight into classes. The export button checks that a class exists and asks My.CheckPermission
 * for storage access. Only when access is granted does it pass the selected row to Export, which
 * queries the students and writes the file.
 */
package com.telriro.marksheet;

import android.app.Activity;
import android.os.Bundle;
import android.os.Environment;
import android.widget.ArrayAdapter;

import androidx.appcompat.app.AppCompatActivity;

import com.telriro.marksheet.databinding.ActivityExportCsvFileBinding;

import java.io.File;
import java.io.FileWriter;
import java.util.ArrayList;

import www.sanju.motiontoast.MotionToastStyle;

/**
 * Exports the students of the class chosen in the spinner to Download/class_<name>_Students.csv,
 * in the form ImportCSV reads (header "Name,Father,Roll").
 */
public class Export_csv_file extends AppCompatActivity {
    ActivityExportCsvFileBinding binding;
    Activity activity;
    ArrayList<RequestList> classes;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityExportCsvFileBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        activity = this;
        setSupportActionBar(binding.toolbar);
        getSupportActionBar().setTitle("Export CSV");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.baseline_arrow_back_ios_24);
        binding.toolbar.setNavigationOnClickListener(view -> finish());

        // The cast sorts class names by number, so class "10" comes after "9" instead of after
        // "1".
        classes = My.raw_list(this, "select * from Class ORDER BY cast(Class_name as int) asc");
        ArrayList<String> names = new ArrayList<>();
        for (RequestList c : classes) {
            names.add(c.hashmap.get("Class_name"));
        }
        ArrayAdapter<String> adapter = new ArrayAdapter<>(this, android.R.layout.simple_spinner_item, names);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        binding.spinnerClass.setAdapter(adapter);

        binding.ExportButton.setOnClickListener(view -> {
            // With no rows the spinner is empty, so getSelectedItemPosition would give -1 and
            // classes.get would throw; this check stops that before the permission request.
            if (classes.isEmpty()) {
                My.Toast(activity, "Error", "First add a class.", MotionToastStyle.ERROR);
            } else {
                My.CheckPermission(this, granted -> {
                    if (granted) {
                        Export(classes.get(binding.spinnerClass.getSelectedItemPosition()));
                    }
                });
            }
        });
    }

    private void Export(RequestList c) {
        File file = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS),
                "class_" + c.hashmap.get("Class_name") + "_Students.csv");
        // The chosen class's ID selects its students, sorted by the number in Roll, so roll 2 is
        // written before roll 10.
        ArrayList<RequestList> students = My.raw_list(this, "select * from Student where Class_id = ? ORDER BY cast(Roll as int) asc",
                c.hashmap.get("ID"));
        // If the folder still cannot be made, FileWriter throws and the catch below shows the
        // message.
        file.getParentFile().mkdirs();
        try (FileWriter writer = new FileWriter(file)) {
            // A class with no students still gets a file holding only this header line.
            writer.write("Name,Father,Roll\n");
            for (RequestList s : students) {
                writer.write(s.hashmap.get("Name") + "," + s.hashmap.get("Father") + "," + s.hashmap.get("Roll") + "\n");
            }
            My.Toast(activity, "Success", "Exported to " + file.getAbsolutePath(), MotionToastStyle.SUCCESS);
        } catch (Exception e) {
            My.Toast(activity, "Error", e.getMessage(), MotionToastStyle.ERROR);
        }
    }
}
