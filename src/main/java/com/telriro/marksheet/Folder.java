/*
 * Shows the files of one directory, whose path comes in the launching Intent, as a list of names
 * with last-modified times. onCreate reads the path once into File_dir and sets up the list.
 * onResume lists and sorts the directory and installs a fresh FileAdapter each time. The adapter
 * keeps the File array it is given, and a tap starts Pdf_View with that row's absolute path in
 * "PdfPath".
 */
package com.telriro.marksheet;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.telriro.marksheet.databinding.ActivityFolderBinding;
import com.telriro.marksheet.databinding.GalleryTempBinding;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Comparator;
import java.util.Date;
import java.util.Locale;

/**
 * Lists the files in the folder given as "File_dir" (where the PDFs are written), newest first; a
 * tap opens one in Pdf_View.
 */
public class Folder extends AppCompatActivity {
    ActivityFolderBinding binding;
    String File_dir;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityFolderBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setSupportActionBar(binding.toolbar);
        getSupportActionBar().setTitle("Folder");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.baseline_arrow_back_ios_24);
        binding.toolbar.setNavigationOnClickListener(view -> finish());

        // The path stays fixed for the activity's life, and onResume depends on it being set here
        // first.
        File_dir = getIntent().getStringExtra("File_dir");
        binding.txtPath.setText(File_dir);
        binding.recyclerview.setLayoutManager(new LinearLayoutManager(this));
    }

    /** Reloads on every resume, so files written meanwhile show up. */
    @Override
    protected void onResume() {
        super.onResume();
        // The filter keeps plain files only, so subfolders never appear. listFiles returns null
        // when the path is not a readable directory, and that case becomes an empty list so the
        // "no data" view shows instead.
        File[] files = new File(File_dir).listFiles(File::isFile);
        if (files == null) {
            files = new File[0];
        }
        // reversed() puts the largest timestamp first, so a file modified at 2000 ms is listed
        // before one modified at 1000 ms.
        Arrays.sort(files, Comparator.comparingLong(File::lastModified).reversed());
        binding.noData.setVisibility(files.length == 0 ? View.VISIBLE : View.GONE);
        binding.recyclerview.setAdapter(new FileAdapter(this, files));
    }

    public class FileAdapter extends RecyclerView.Adapter<FileAdapter.ViewHolder> {
        Context context;
        File[] files;
        /**
         * The pattern gives the day, the short month name and the year, then the 12-hour time with
         * an AM/PM marker; month names and the marker follow the device locale.
         */
        SimpleDateFormat dateFormat = new SimpleDateFormat("dd-MMM-yyyy hh:mm a", Locale.getDefault());

        public FileAdapter(Context context, File[] files) {
            this.context = context;
            this.files = files;
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new ViewHolder(GalleryTempBinding.inflate(LayoutInflater.from(context), parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            File file = files[position];
            holder.binding.folderName.setText(file.getName());
            holder.binding.folderDate.setText(dateFormat.format(new Date(file.lastModified())));
            // The lambda captures this row's File, and each bind sets a new listener, so a
            // recycled holder opens the file now shown in it.
            holder.binding.getRoot().setOnClickListener(view ->
                    startActivity(new Intent(context, Pdf_View.class).putExtra("PdfPath", file.getAbsolutePath())));
        }

        @Override
        public int getItemCount() {
            return files.length;
        }

        public class ViewHolder extends RecyclerView.ViewHolder {
            GalleryTempBinding binding;

            public ViewHolder(GalleryTempBinding binding) {
                super(binding.getRoot());
                this.binding = binding;
            }
        }
    }
}
