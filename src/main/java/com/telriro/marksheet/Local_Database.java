/*
 * Defines the on-device SQLite schema, named "MarkSheet" at version 1, that the activities open
 * through this helper to read and write classes, subjects, students and their marks, admit card
 * entries and per-class marksheet settings.
 */
package com.telriro.marksheet;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class Local_Database extends SQLiteOpenHelper {
    public static final int version = 1;
    public static final String db_name = "MarkSheet";

    public Local_Database(Context context) {
        super(context,db_name,null,version);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // SQLiteOpenHelper calls onCreate only when the database file does not exist yet, so these
        // tables are made once; the first two give their columns no type, which SQLite accepts.
        db.execSQL("Create Table session_details (session_name,session_values)");
        db.execSQL("Create Table Subject_session (Subject_name,Fullmarks,ONOFF,Subjectkey,Class_ID)");
        db.execSQL("Create Table Class(ID INTEGER PRIMARY KEY AUTOINCREMENT,Class_name text)");
        db.execSQL("Create Table Subject(Subject_name text,full_marks text,on_off text)");
        db.execSQL("Create Table Student(ID INTEGER PRIMARY KEY AUTOINCREMENT,Name text,Father text,Class text,Roll text,S1 text,S2 text,S3 text,S4 text,S5 text,S6 text,S7 text,S8 text,S9 text,S10 text,Class_id)");
        db.execSQL("Create Table AdmitCard(ID INTEGER PRIMARY KEY AUTOINCREMENT,SubjectN text,SubjectDateTime text,Class_ID text)");
        db.execSQL("Create Table MarksheetSetting(ID INTEGER PRIMARY KEY AUTOINCREMENT, SubjectN text, Fullmarks text, ONOFF text,Class_ID text)");

    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

    }
}
