/*
 * Splash screen that shows full-screen for three seconds, then opens Home and finishes itself so
 * back does not return here; on the first launch it also seeds the Subject table with ten rows.
 */
package com.telriro.marksheet;

import android.content.Context;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.os.Handler;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.telriro.marksheet.databinding.ActivityMainBinding;

public class MainActivity extends AppCompatActivity {

    ActivityMainBinding binding;
    Context context;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityMainBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        context = this;
        // The runnable fires after 3000 ms on the main thread, while the first-run seeding below
        // runs synchronously inside onCreate, so it completes before Home starts.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                Intent intent = new Intent(MainActivity.this,Home.class);
                startActivity(intent);
                finish();
            }
        },3000);
        // The seed runs only while My.getSession returns an empty string for 'FirstTime'; right
        // after seeding, that key is given 'SecondTime'.
        if(My.getSession(this,"FirstTime").equals("")) {
            Set_subject();
            My.setSession(this,"FirstTime","SecondTime");
        }
    }

    private void Set_subject(){
        try{
            SQLiteDatabase db = new Local_Database(context).getWritableDatabase();
            db.beginTransaction();
            // Six active subjects with full marks 100 plus four blank inactive slots make ten
            // rows, one per S1 to S10 mark column of Student.
            db.execSQL("INSERT INTO Subject (Subject_name, full_marks, on_off) VALUES ('Subject 1', '100', 'true'), ('Subject 2','100','true'), ('Subject 3','100','true'), ('Subject 4','100','true'), ('Subject 5','100','true'), ('Subject 6','100','true'), ('','','false'), ('','','false'), ('','','false'), ('','','false')");
            db.setTransactionSuccessful();
            db.endTransaction();
            db.close();
        }
        catch (Exception e){
            Toast.makeText(context,e.getMessage(),Toast.LENGTH_SHORT).show();
        }
    }
}
