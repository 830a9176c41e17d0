package com.telriro.marksheet;

import android.Manifest;
import android.app.Activity;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Build;
import android.widget.Toast;

import com.karumi.dexter.Dexter;
import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionDeniedResponse;
import com.karumi.dexter.listener.PermissionGrantedResponse;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;
import com.karumi.dexter.listener.single.PermissionListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import www.sanju.motiontoast.MotionToastStyle;

/**
 * Helpers of the older screens: the session store (Local_Database's session_details table), raw
 * queries, the toast, the storage permission and the grade of a mark.
 */
public class My {

    public interface PermissionCallback {
        void onPermissionResult(boolean granted);
    }

    /** The stored value of the key, or "" when it has none. */
    public static String getSession(Context context, String key) {
        try (SQLiteDatabase db = new Local_Database(context).getReadableDatabase();
             Cursor cursor = db.rawQuery("SELECT session_values FROM session_details WHERE session_name = ?", new String[]{key})) {
            return cursor.moveToFirst() && !cursor.isNull(0) ? cursor.getString(0) : "";
        }
    }

    /** Keeps one row per key: updates it, or inserts it when the key is new. */
    public static void setSession(Context context, String key, String value) {
        try (SQLiteDatabase db = new Local_Database(context).getWritableDatabase()) {
            ContentValues values = new ContentValues();
            values.put("session_values", value);
            if (db.update("session_details", values, "session_name = ?", new String[]{key}) == 0) {
                values.put("session_name", key);
                db.insert("session_details", null, values);
            }
        }
    }

    /** One RequestList per row, keyed by column name; every value as text, NULL as "". */
    public static ArrayList<RequestList> raw_list(Context context, String sql, String... args) {
        ArrayList<RequestList> rows = new ArrayList<>();
        try (SQLiteDatabase db = new Local_Database(context).getReadableDatabase(); Cursor cursor = db.rawQuery(sql, args)) {
            while (cursor.moveToNext()) {
                Map<String, String> row = new HashMap<>();
                for (int i = 0; i < cursor.getColumnCount(); i++) {
                    row.put(cursor.getColumnName(i), cursor.isNull(i) ? "" : cursor.getString(i));
                }
                rows.add(new RequestList(row));
            }
        }
        return rows;
    }

    /** A short toast with the title above the message. */
    public static void Toast(Activity activity, String title, String message, MotionToastStyle style) {
        Toast.makeText(activity, title + "\n" + message, Toast.LENGTH_SHORT).show();
    }

    /**
     * Asks for the storage permission the older screens need to write under Download (media
     * images from API 33, external storage before) and reports whether it was granted.
     */
    public static void CheckPermission(Context context, PermissionCallback callback) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            Dexter.withContext(context).withPermission(Manifest.permission.READ_MEDIA_IMAGES).withListener(new PermissionListener() {
                @Override
                public void onPermissionGranted(PermissionGrantedResponse response) {
                    callback.onPermissionResult(true);
                }

                @Override
                public void onPermissionDenied(PermissionDeniedResponse response) {
                    callback.onPermissionResult(false);
                }

                @Override
                public void onPermissionRationaleShouldBeShown(PermissionRequest request, PermissionToken token) {
                    token.continuePermissionRequest();
                }
            }).check();
        } else {
            Dexter.withContext(context).withPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
                    .withListener(new MultiplePermissionsListener() {
                        @Override
                        public void onPermissionsChecked(MultiplePermissionsReport report) {
                            callback.onPermissionResult(report.areAllPermissionsGranted());
                        }

                        @Override
                        public void onPermissionRationaleShouldBeShown(List<PermissionRequest> requests, PermissionToken token) {
                            token.continuePermissionRequest();
                        }
                    }).check();
        }
    }

    /** The percentage of obtained in full (0 when full is 0) and its grade on the app's default scale. */
    public static GradeResult calculateGrade(double obtained, double full) {
        double percentage = full > 0 ? obtained / full * 100 : 0;
        String grade = percentage >= 90 ? "A+" : percentage >= 80 ? "A" : percentage >= 70 ? "B"
                : percentage >= 60 ? "C" : percentage >= 50 ? "D" : percentage >= 40 ? "E" : "F";
        return new GradeResult(percentage, grade);
    }
}
