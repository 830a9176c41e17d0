package com.telriro.marksheet;

import android.database.sqlite.SQLiteDatabase;

import java.io.BufferedReader;
import java.io.FileReader;

/**
 * Imports students from a CSV file whose first line is the header "Name,Father,Roll" (the form
 * Export_csv_file writes); each further line adds one student to the class.
 */
public class ImportCSV {

    /** True when every line was added; on any error nothing is added and false is returned. */
    public static boolean SetCSV(String filePath, String className, String classId, SQLiteDatabase db) {
        db.beginTransaction();
        try (BufferedReader reader = new BufferedReader(new FileReader(filePath))) {
            reader.readLine();
            for (String line; (line = reader.readLine()) != null; ) {
                if (line.trim().isEmpty()) {
                    continue;
                }
                String[] cells = line.split(",", -1);
                db.execSQL("Insert into Student (Name,Father,Class,Roll,Class_id) values (?,?,?,?,?)",
                        new Object[]{cells[0].trim(), cells[1].trim(), className, cells[2].trim(), classId});
            }
            db.setTransactionSuccessful();
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        } finally {
            db.endTransaction();
        }
    }
}
