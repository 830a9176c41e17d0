/*
 * Lists the classes stored in the local SQLite database, each with its number of students, and
 * lets the user add, rename or delete a class through popup dialogs. FetchClasses runs one join
 * query through My.raw_list and installs a new ClassAdapter on each call. Each successful insert,
 * rename or delete calls it again, and so does onResume, so the list is rebuilt rather than edited
 * in place. The inner adapter fills the rows, opens the edit and delete dialogs on a long press,
 * and opens All_Student for the tapped class.
 */
package com.telriro.marksheet;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;
import com.telriro.marksheet.databinding.ActivityClassPageBinding;

import java.util.ArrayList;

public class Class_Page extends AppCompatActivity {
/**
 * Holds the views of this screen's layout; FetchClasses reads recyclerView and nodata from it on
 * every refresh.
 */
ActivityClassPageBinding binding;
    private RecyclerView.LayoutManager mLayoutManager;



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityClassPageBinding.inflate(getLayoutInflater());

        setContentView(binding.getRoot());

        // The getSupportActionBar calls below act on this toolbar, so it must be set first.
        setSupportActionBar(binding.toolbar);
        getSupportActionBar().setTitle("Class");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);


        getSupportActionBar().setHomeAsUpIndicator(R.drawable.baseline_arrow_back_ios_24);
        // The back arrow closes this screen instead of navigating up to a parent.
        binding.toolbar.setNavigationOnClickListener(view -> finish());

        mLayoutManager = new LinearLayoutManager(this);
        binding.recyclerView.setLayoutManager(mLayoutManager);
        binding.recyclerView.setItemAnimator(new DefaultItemAnimator());

        // The floating button only opens the create dialog; the insert happens in that dialog's
        // button listener.
        binding.floatingButton.setOnClickListener(view -> open_dilog());

        // Fetch data and set up the adapter
        FetchClasses();

    }


    /**
     * Shows the create dialog, built from the same create_classs_popup layout that the adapter's
     * update dialog uses.
     */
    private void open_dilog() {
        // Inflate the class popup layout
        View promptsView = View.inflate(this, R.layout.create_classs_popup, null);

        // Find views in the inflated layout
        final RelativeLayout relative = promptsView.findViewById(R.id.relative);
        final ImageView close = promptsView.findViewById(R.id.img_close);
        final Button create_class = promptsView.findViewById(R.id.button);
        final TextInputEditText class_name = promptsView.findViewById(R.id.edt_class_name);
        final ImageView delete = promptsView.findViewById(R.id.img_delete);
         // A class being created has no row yet, so the delete icon that the update dialog keeps
         // visible is hidden here.
         delete.setVisibility(View.GONE);
        class_name.requestFocus();

        // Together with the transparent window background below, only the popup layout's own
        // drawing shows, without the dialog's default frame.
        relative.setBackgroundColor(Color.TRANSPARENT);
        create_class.setText("Create Class");

        // Create and build the custom AlertDialog
        AlertDialog.Builder dialog = new AlertDialog.Builder(this);
        final AlertDialog dialog1 = dialog.create();
        final Window window = dialog1.getWindow();
        // With requestFocus above, this opens the keyboard on the name field as soon as the dialog
        // appears.
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
        dialog1.setView(promptsView);
        if (dialog1.getWindow() != null) {
            dialog1.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        // Touching outside does not close the dialog; the close icon or a successful create
        // dismisses it.
        dialog1.setCanceledOnTouchOutside(false);
        dialog1.show();
        close.setOnClickListener(view -> dialog1.dismiss());
        create_class.setOnClickListener(view -> {
            // An empty name does nothing: no message, and the dialog stays open. The check does
            // not trim, so a name made only of spaces passes.
            if (!(class_name.getEditableText().toString().isEmpty())) {
                try{
                    String Class_name = class_name.getText().toString();
                    Local_Database DHelp = new Local_Database(this);
                    SQLiteDatabase db = DHelp.getWritableDatabase();

                    db.beginTransaction();
                    // The name is bound as a parameter, so quotes or other SQL characters in it
                    // are stored as plain text.
                    db.execSQL("insert into Class(Class_name) values (?) ", new Object[]{Class_name});
                    db.setTransactionSuccessful();
                    db.endTransaction();
                    db.close();
                                    dialog1.dismiss();
                    // The refresh places the new class at its sorted position and hides the nodata
                    // view.
                    FetchClasses();
                    Toast.makeText(this, "Add Class Successfully", Toast.LENGTH_SHORT).show();
                }catch (Exception e){
                    e.printStackTrace();
                    // On failure the dialog stays open and the exception message is shown, so the
                    // user can edit the name and retry.
                    Toast.makeText(this, e.getMessage(), Toast.LENGTH_SHORT).show();
                }

            }

        });


    }


    /**
     * Rebuilds the whole list from the database and installs a new adapter on each call.
     */
    private void FetchClasses() {
try{
    ArrayList<RequestList> transferList;
    // LEFT JOIN keeps classes that have no students, and COUNT(s.ID) skips the NULLs such classes
    // produce, so they show 0. SQLite matches table names without regard to case, so class here is
    // the Class table the dialogs write. The cast sorts names by number: "9" comes before "10",
    // where a text sort would put "10" first. A name such as "5A" sorts as 5, and a name with no
    // leading digits casts to 0 and sorts first.
    String sql = "SELECT c.*, COUNT(s.ID) AS total_students\n" +
            "FROM class c\n" +
            "LEFT JOIN student s ON c.ID = s.class_id\n" +
            "GROUP BY c.ID ORDER BY cast(Class_name as int) asc";
    // Each row comes back as a RequestList whose hashmap the adapter reads by column name, such as
    // Class_name, total_students and ID.
    transferList = My.raw_list(this, sql);
    // The adapter is still set when the list is empty, so rows from an earlier fetch disappear
    // while nodata shows.
    if (transferList.size() == 0) {
        binding.nodata.setVisibility(View.VISIBLE);
    } else {
        binding.nodata.setVisibility(View.GONE);

    }
    ClassAdapter adapter = new ClassAdapter(Class_Page.this, transferList);
    binding.recyclerView.setAdapter(adapter);
}catch (Exception e){
    e.printStackTrace();
}

    }
    /**
     * An inner class, so its listeners can call FetchClasses, startActivity and getSystemService on
     * the enclosing activity.
     */
    public class ClassAdapter extends RecyclerView.Adapter<ClassAdapter.ViewHolder> {


        /**
         * The list the activity passes in. The constructor stores the same reference, and
         * FetchClasses replaces the whole adapter rather than changing this list.
         */
        ArrayList<RequestList> requestLists;
   /**
    * Always the enclosing Class_Page, which is the only type the constructor accepts.
    */
   Context context;






        public ClassAdapter(Class_Page context, ArrayList<RequestList> requestLists) {
         this.context = context;
            this.requestLists = requestLists;

        }
        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Passing parent with false gives the row its layout params but leaves attaching it to
            // the RecyclerView.
            View v = LayoutInflater.from(context).inflate(R.layout.temp_class, parent, false);
            return new ViewHolder(v);
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            // Final so the listeners below can capture it. Each bind installs new listeners, so a
            // recycled row always acts on the class it currently shows.
            final RequestList obj = requestLists.get(position);
            // For example, a Class_name of "5" shows as "Class - 5".
            holder.class_name.setText("Class - "+obj.hashmap.get("Class_name"));
            // The count comes back as a String, so setText shows it as text; it is not taken as a
            // resource id.
            holder.total_students.setText(obj.hashmap.get("total_students"));
            // A long press opens the update dialog, whose delete icon leads to a delete
            // confirmation.
            holder.relative_shape.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View view) {
                    // Inflate the class popup layout
                    View promptsView = View.inflate(context, R.layout.create_classs_popup, null);

                    // Find views in the inflated layout
                    final RelativeLayout relative = promptsView.findViewById(R.id.relative);
                    final ImageView close = promptsView.findViewById(R.id.img_close);
                    final Button create_class = promptsView.findViewById(R.id.button);
                    final TextInputEditText class_name = promptsView.findViewById(R.id.edt_class_name);
                    final TextView title = promptsView.findViewById(R.id.title_class);
                    final ImageView delete = promptsView.findViewById(R.id.img_delete);
                    // This is the same layout as the create popup, relabelled, with the delete
                    // icon left visible.
                    title.setText("Update Class");
                    create_class.setText("Update class");
                    class_name.requestFocus();
                    // Filled with the current name so that the user edits it rather than retyping
                    // it.
                    class_name.setText(obj.hashmap.get("Class_name"));
                    relative.setBackgroundColor(Color.TRANSPARENT);

                    // Create and build the custom AlertDialog
                    AlertDialog.Builder dialog = new AlertDialog.Builder(context);
                    final AlertDialog dialog1 = dialog.create();
                    final Window window = dialog1.getWindow();
                    window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
                    dialog1.setView(promptsView);
                    if (dialog1.getWindow() != null) {
                        dialog1.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                    }
                    dialog1.setCanceledOnTouchOutside(false);
                    dialog1.show();
                    close.setOnClickListener(v -> dialog1.dismiss());
                    create_class.setOnClickListener(v -> {
                        if (!(class_name.getEditableText().toString().isEmpty())) {
                            try{
                                // The row's primary key, captured from the bound item; only the
                                // name changes, so the ID stays the same.
                                String  cid = obj.hashmap.get("ID");
                                String Class_name = class_name.getText().toString();
                                Local_Database DHelp = new Local_Database(Class_Page.this);
                                SQLiteDatabase db = DHelp.getWritableDatabase();

                                db.beginTransaction();
                                // Only the name changes. The ID stays the same, so students whose
                                // class_id points at this class stay with it.
                                db.execSQL("update  Class set Class_name = ? where ID = ? ", new Object[]{Class_name, cid});
                                db.setTransactionSuccessful();
                                db.endTransaction();
                                db.close();
                                dialog1.dismiss();
                                // Unlike create and delete, a successful rename shows no toast;
                                // the refreshed row is the only sign.
                                FetchClasses();

                            }catch (Exception e){
                                e.printStackTrace();
                                Toast.makeText(context, e.getMessage(), Toast.LENGTH_SHORT).show();
                            }

                        }

                    });
                    // The edit dialog closes first, and then a separate confirmation popup opens,
                    // so the two are never shown together.
                    delete.setOnClickListener(v -> {
                        dialog1.dismiss();
                        View delert_view = View.inflate(context, R.layout.delete_popup, null);

                        // Find views in the inflated layout
                        final RelativeLayout delete_relative = delert_view.findViewById(R.id.relative);
                        final MaterialCardView cancel = delert_view.findViewById(R.id.cancel);
                        final MaterialCardView confirm_delete = delert_view.findViewById(R.id.delete);

                        delete_relative.setBackgroundColor(Color.TRANSPARENT);
                        AlertDialog.Builder delete_popup = new AlertDialog.Builder(context);
                        final AlertDialog to_delete = delete_popup.create();
                        to_delete.setView(delert_view);
                        if (to_delete.getWindow() != null) {
                            to_delete.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                        }
                        to_delete.setCanceledOnTouchOutside(false);
                        to_delete.show();

                        // Cancel closes the confirmation without deleting. toggleSoftInput flips
                        // the keyboard's state, showing it if hidden and hiding it if shown.
                        cancel.setOnClickListener(view1 -> {
                            to_delete.dismiss();
                            // getSystemService belongs to the enclosing activity, reached because
                            // the adapter is an inner class.
                            final InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                            imm.toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, 0);

                        });

                        // Confirming deletes the class row by ID, then refreshes. If this was the
                        // last class, the refresh shows the nodata view.
                        confirm_delete.setOnClickListener(view1 -> {
                            to_delete.dismiss();

                            Local_Database DHelp = new Local_Database(context);
                            SQLiteDatabase db = DHelp.getWritableDatabase();
                                String id=obj.hashmap.get("ID");

                            try {
                                db.beginTransaction();
                                String sql = "Delete from Class where ID = ?";
                                db.execSQL(sql, new Object[]{id});
                                db.setTransactionSuccessful();
                                db.endTransaction();
                                db.close();
                                FetchClasses();
                                Toast.makeText(context, "Class Delete Successfully", Toast.LENGTH_SHORT).show();
                            } catch (Exception e) {
                                e.printStackTrace();
                                Toast.makeText(context, e.getMessage(), Toast.LENGTH_SHORT).show();
                            }


                        });


                    });



                    // Returning true marks the long press as handled, so releasing the touch does
                    // not also deliver the regular click that opens the class's students.
                    return true;
                }
            });

            // A plain tap opens the class's students. The extra keys Class_ID and Class_name must
            // match what All_Student reads.
            holder.relative_shape.setOnClickListener(view -> {
                startActivity(new Intent(context, All_Student.class).putExtra("Class_ID", obj.hashmap.get("ID")).putExtra("Class_name",obj.hashmap.get("Class_name")));
            });


        }

        @Override
        public int getItemCount() {
            return requestLists.size();
        }

        /**
         * Finds the three row views once, when the row is inflated, so onBindViewHolder only sets
         * text and listeners.
         */
        public class ViewHolder extends RecyclerView.ViewHolder {

            private TextView class_name,total_students;
            private RelativeLayout relative_shape;

            public ViewHolder(View view) {
                super(view);
                class_name =  view.findViewById(R.id.class_name);
                relative_shape = view.findViewById(R.id.relative_shape);
                total_students = view.findViewById(R.id.total_students);


            }
        }
    }
    /**
     * Refreshes whenever the screen comes back, for example from All_Student, so the student
     * counts match the database. On first launch onCreate has already fetched, so the query runs
     * twice.
     */
    @Override
    protected void onResume() {
        FetchClasses();
        super.onResume();
    }
}
