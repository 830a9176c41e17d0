/*
 * Lists the students of one class and builds two kinds of PDF from them: a mark sheet and an admit
 * card, each with one page per student. The class comes from intent extras, and every query
 * filters on it through sqlLiteral. FetchStudents loads the Student and MarksheetSetting rows into
 * fields that the search filter and the nested RecyclerView adapter share. It runs on create, on
 * every resume and after a successful CSV import. Search filtering and both PDF builders are
 * queued on one single-thread executor, so they run one at a time in the order requested. Each
 * builder writes into Downloads/MarkSheet and then opens the file in Pdf_View.
 */
package com.telriro.marksheet;

import android.Manifest;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.DocumentsContract;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidmads.library.qrgenearator.QRGEncoder;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.telriro.marksheet.databinding.ActivityAllStudentBinding;
import com.itextpdf.io.font.PdfEncodings;
import com.itextpdf.io.image.ImageData;
import com.itextpdf.io.image.ImageDataFactory;
import com.itextpdf.io.source.ByteArrayOutputStream;
import com.itextpdf.kernel.colors.DeviceRgb;
import com.itextpdf.kernel.font.PdfFont;
import com.itextpdf.kernel.font.PdfFontFactory;
import com.itextpdf.kernel.geom.PageSize;
import com.itextpdf.kernel.pdf.PdfDocument;
import com.itextpdf.kernel.pdf.PdfWriter;
import com.itextpdf.layout.Document;
import com.itextpdf.layout.borders.Border;
import com.itextpdf.layout.borders.SolidBorder;
import com.itextpdf.layout.element.AreaBreak;
import com.itextpdf.layout.element.Cell;
import com.itextpdf.layout.element.Image;
import com.itextpdf.layout.element.Paragraph;
import com.itextpdf.layout.element.Table;
import com.itextpdf.layout.property.HorizontalAlignment;
import com.itextpdf.layout.property.TextAlignment;
import com.itextpdf.layout.property.VerticalAlignment;
import com.itextpdf.svg.converter.SvgConverter;
import com.karumi.dexter.Dexter;
import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionDeniedResponse;
import com.karumi.dexter.listener.PermissionGrantedResponse;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;
import com.karumi.dexter.listener.single.PermissionListener;

import java.io.File;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Random;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import www.sanju.motiontoast.MotionToastStyle;

/**
 * Screen for a single class. Every database read is limited to Class_ID, and the same ID is passed
 * on to each screen opened from here.
 */
public class All_Student extends AppCompatActivity {
    /**
     * View binding for the screen layout. onCreate inflates it before any view is used.
     */
    ActivityAllStudentBinding binding;
    Activity activity;
    Context context;
    /**
     * Read from the "Class_ID" extra. It is forwarded to Add_Student as "Class_Id", to the
     * settings screens as "Class_id" and to Student_Subject_Add as "Class_ID".
     */
    String Class_ID = "";
    /**
     * Read from the "Class_name" extra. It is used as the toolbar title, printed on every page and
     * built into both PDF file names.
     */
    String Class_Name = "";
    private RecyclerView.LayoutManager mLayoutManager;
    /**
     * Shared by both PDF builders. Each sets its own title before showing it.
     */
    private ProgressDialog progressDialog;
    private ActivityResultLauncher<Intent> activityResultLauncher;
    /**
     * Full result of the last FetchStudents. filter searches this list and never changes it.
     */
    ArrayList<RequestList> requestLists;
    /**
     * Palette for the circle behind each roll number, filled once in onCreate.
     */
    List<String> colors;
    /**
     * Enabled subject rows of this class. Only the row count is used, by the adapter's all-done
     * colour check.
     */
    ArrayList<RequestList> TotalSub;
    /**
     * Single thread, so a queued PDF build and the search filters never run at the same time.
     */
    ExecutorService executorService = Executors.newSingleThreadExecutor();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityAllStudentBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setSupportActionBar(binding.toolbar);
        context = this;
        activity = this;
        // A missing extra leaves this null. sqlLiteral then turns it into the quoted text 'null',
        // so queries match no class instead of failing.
        Class_ID = getIntent().getStringExtra("Class_ID");
        Class_Name = getIntent().getStringExtra("Class_name");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.baseline_arrow_back_ios_24);

        // The title is the class name, which shows which class the list belongs to.
        getSupportActionBar().setTitle(Class_Name);
        // The toolbar's back arrow closes this screen.
        binding.toolbar.setNavigationOnClickListener(view -> finish());

        // Opens Add_Student in "Insert" mode for this class. onResume reloads the list when the
        // user comes back.
        binding.floatingButton.setOnClickListener(view -> {
            startActivity(new Intent(All_Student.this, Add_Student.class).putExtra("Class_name", Class_Name)
                    .putExtra("Class_Id", Class_ID)
                    .putExtra("Type", "Insert"));
        });


        // Not cancelable, so the user cannot dismiss it while a PDF is being written.
        progressDialog = new ProgressDialog(this);
        progressDialog.setTitle("Marksheet is being prepared.");
        progressDialog.setMessage("Please Wait...");
        progressDialog.setCancelable(false);


        // A vertical list, one row per student.
        mLayoutManager = new LinearLayoutManager(this);
        binding.recyclerView.setLayoutManager(mLayoutManager);
        binding.recyclerView.setItemAnimator(new DefaultItemAnimator());

        // Twelve colours. The adapter picks from this list by index.
        colors = new ArrayList<>();
        colors.add("#5E97F6");
        colors.add("#9CCC65");
        colors.add("#FF8A65");
        colors.add("#9E9E9E");
        colors.add("#9FA8DA");
        colors.add("#90A4AE");
        colors.add("#AED581");
        colors.add("#F6BF26");
        colors.add("#FFA726");
        colors.add("#4DD0E1");
        colors.add("#BA68C8");
        colors.add("#A1887F");

        // The Activity Result API requires the launcher to be registered during onCreate, before
        // the activity starts. The import menu item reuses it later.
        activityResultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
                new ActivityResultCallback<ActivityResult>() {
                    @Override
                    public void onActivityResult(ActivityResult result) {
                        // Only a confirmed pick is handled; a cancelled picker does nothing.
                        if (result.getResultCode() == RESULT_OK) {
                            Uri fileUri = result.getData().getData();
                            try {
                                // Turns the picked content Uri into a file path, because ImportCSV
                                // reads from a path.
                                String filePath = FileUtils.getPath(context, fileUri);
                                SQLiteDatabase sqLiteDatabase = new Local_Database(context).getWritableDatabase();
                                // SetCSV reports success as a boolean. Only on success is the list
                                // reloaded, so new rows show at once.
                                if (ImportCSV.SetCSV(filePath, Class_Name, Class_ID, sqLiteDatabase)) {
                                    Toast.makeText(context, "Import Data successfully", Toast.LENGTH_SHORT).show();
                                    FetchStudents();
                                } else {
                                    Toast.makeText(context, "Something wrong failed", Toast.LENGTH_SHORT).show();
                                }

                                // The resolved path is shown after either outcome.
                                Toast.makeText(context, FileUtils.getPath(context, fileUri), Toast.LENGTH_SHORT).show();
                            } catch (Exception e) {
                                // Any failure, including a path that cannot be resolved, is
                                // reduced to a toast with its message.
                                Toast.makeText(context, e.getMessage(), Toast.LENGTH_SHORT).show();
                            }


                        }
                    }
                });


        // This button builds the mark sheet PDF, the same work as the menu's marksheet item.
        binding.saveAdmitCard.setOnClickListener(view -> {

            // PDF building runs on the screen's worker thread, so every UI change inside
            // Create_MarkSheet is posted through runOnUiThread.
            My.CheckPermission(context, new My.PermissionCallback() {
                @Override
                public void onPermissionResult(boolean granted) {
                    if (granted) {
                        // Queued behind any filter or PDF task already waiting on the executor.
                        executorService.execute(new Runnable() {
                            @Override
                            public void run() {

                                Create_MarkSheet();


                            }
                        });
                    }
                }
            });

        });
        // onResume calls FetchStudents again, so the list is also refreshed after returning from the
        // add, edit or settings screens.
        FetchStudents();
    }

    @Override
    protected void onDestroy() {
        // Work already queued still runs; the thread ends after it.
        executorService.shutdown();
        super.onDestroy();
    }

    /**
     * Runs on a worker thread. Builds one page per student of this class into Downloads/MarkSheet
     * and opens the result in Pdf_View. Nothing is written when the class has no subject settings.
     * Any exception is printed and shown, the dialog is dismissed, and no viewer opens.
     */
    private void Create_MarkSheet() {


        // Output folder Downloads/MarkSheet, created when it is missing.
        File cache = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS) + "/MarkSheet/");
        if (!cache.exists()) {
            cache.mkdirs();
        }
        // For a class named "5A" this gives class_5A_MarkSheet.pdf. A file of that name is
        // rewritten on each run.
        File file = new File(cache, "class_" + Class_Name + "_MarkSheet.pdf");

        // Unlike FetchStudents, this query has no ORDER BY, so page order follows whatever order
        // SQLite returns the rows in.
        ArrayList<RequestList> marksheet = My.raw_list(context, "select * from Student  where Class_id = " + sqlLiteral(Class_ID));
        // The subject settings are matched to mark columns by position: setting row j describes
        // column S(j+1).
        ArrayList<RequestList> marksSheetSetting = My.raw_list(context, "Select * from MarksheetSetting where Class_ID = " + sqlLiteral(Class_ID));

        // Without subject settings nothing is built, and only an error toast is posted to the UI
        // thread.
        if (marksSheetSetting.size() == 0) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    My.Toast(activity, "Error", "First set the subject.", MotionToastStyle.ERROR);
                }
            });
        } else {
            // The dialog is shown from the UI thread because this method runs on the worker.
            runOnUiThread(() -> {
                progressDialog.show();
                progressDialog.setTitle("Progress Report is being prepared.");
            });
            try {

                // Four fonts are loaded from bundled assets with IDENTITY_H encoding and embedding
                // on, so any glyph used is carried inside the PDF.
                PdfFont fontName = PdfFontFactory.createFont("assets/RENFREWN.TTF", PdfEncodings.IDENTITY_H, true);
                PdfFont fontBody = PdfFontFactory.createFont("assets/BAHNSCHRIFT.TTF", PdfEncodings.IDENTITY_H, true);
                PdfFont fontMedium = PdfFontFactory.createFont("assets/times _new_roman_bold.ttf", PdfEncodings.IDENTITY_H, true);
                PdfFont fontBold = PdfFontFactory.createFont("assets/BS_Static_Bold.ttf", PdfEncodings.IDENTITY_H, true);

                // A4 portrait in points: 595.44 × 841.68.
                PageSize a4 = new PageSize(595.44006f, 841.68f);

// Create PdfDocument and set page size
                PdfDocument pdfDocument = new PdfDocument(new PdfWriter(file));
                // Set before the Document is created. The background and watermark later read
                // their sizes from this default page size.
                pdfDocument.setDefaultPageSize(a4);

// Now create Document
                Document document = new Document(pdfDocument);

// SVG background
                Image backgroundImage = SvgConverter.convertToImage(getAssets().open("bg.svg"), pdfDocument);
                // The SVG is stretched to exactly one full page.
                backgroundImage.setHeight(pdfDocument.getDefaultPageSize().getHeight());
                backgroundImage.setWidth(pdfDocument.getDefaultPageSize().getWidth());

// School logo image
                Drawable drawable = getDrawable(R.drawable.logo);
                // The cast assumes the logo drawable is a bitmap drawable.
                Bitmap bitmap = ((BitmapDrawable) drawable).getBitmap();
                ByteArrayOutputStream stream = new ByteArrayOutputStream();
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
                byte[] byteArray = stream.toByteArray();
                ImageData imageData;
                // With no saved logo, the bundled logo's PNG bytes are used. Otherwise the saved
                // value is passed to ImageDataFactory as an image location.
                if (My.getSession(this, "School_logo").equals("")) {
                    imageData = ImageDataFactory.create(byteArray);
                } else {
                    imageData = ImageDataFactory.create(My.getSession(this, "School_logo"));
                }
                // A 70 × 70 point logo shared by every page header.
                Image image = new Image(imageData);
                image.setHeight(70);
                image.setWidth(70);
                // Each pass builds and adds one student's page.
                for (int i = 0; i < marksheet.size(); i++) {
                    // The same background Image is re-pinned to the origin of page i + 1 before it
                    // is added, so every page gets its own copy behind the content.
                    backgroundImage.setFixedPosition(i + 1, 0, 0);

                    // Header with a 70-point logo column and a 530-point text column.
                    Table table_school = new Table(new float[]{70, 530});
                    table_school.setMarginTop(20);
                    table_school.setMarginLeft(20);
                    table_school.setMarginRight(20);
                    table_school.setBorder(Border.NO_BORDER);

                    // The logo cell is given a row span of two, so the school name and address
                    // stack to its right.
                    table_school.addCell(new Cell(2, 0).add(image).setBorder(Border.NO_BORDER));

                    // Falls back to placeholder text when no school name is saved.
                    table_school.addCell(new Cell().add(new Paragraph(My.getSession(context, "School_name").equals("") ? "Your School and Coaching Name" : My.getSession(context, "School_name")).setFont(fontName).setFixedLeading(25).setTextAlignment(TextAlignment.LEFT)
                            .setPaddingLeft(20)
                            .setPaddingTop(10)
                            .setFontSize(20)
                            .setFontColor(new DeviceRgb(51, 102, 153))).setBorder(Border.NO_BORDER).setVerticalAlignment(VerticalAlignment.BOTTOM));
                    // The address line uses the same placeholder fallback as the name.
                    table_school.addCell(new Cell().add(new Paragraph(My.getSession(context, "School_address").equals("") ? "School address and mobile number" : My.getSession(context, "School_address")).setFont(fontBody).setFixedLeading(10).setTextAlignment(TextAlignment.LEFT)
                            .setPaddingLeft(20)
                            .setFontSize(16)
                            .setFontColor(new DeviceRgb(51, 102, 153))).setBorder(Border.NO_BORDER));


                    // Your paragraph text
                    float fontSize = 14.0f; // Font size in points
                    // The spaces between letters give the underlined title its wide look.
                    String text = "M  A  R  K  S  H  E  E  T";

                    // Create a Paragraph with the desired text
                    Paragraph paragraph = new Paragraph()
                            .setTextAlignment(TextAlignment.CENTER)
                            .setMarginTop(20)
                            .setFontSize(fontSize);
                    // Add the text to the Paragraph
                    paragraph.add(text).setTextAlignment(TextAlignment.CENTER).setFont(fontMedium).setUnderline().setFontColor(new DeviceRgb(0, 0, 0));


                    // The watermark is built from the same logo data as the header.
                    Image imageWatermark = new Image(imageData);
                    imageWatermark.setWidth(200);
                    imageWatermark.setWidth(200);

                    // Set the watermark position to center
                    imageWatermark.setFixedPosition(pdfDocument.getDefaultPageSize().getWidth() / 2 - (200 / 2),
                            pdfDocument.getDefaultPageSize().getHeight() / 2 - (300 / 2));
                    // Centred by fixed position: x = 595.44 / 2 − 100 = 197.72 and y = 841.68 / 2
                    // − 150 = 270.84. It is drawn at 10% opacity.
                    imageWatermark.setOpacity(0.1f);

                    Paragraph paragraph_test = new Paragraph()
                            .setMarginTop(10)
                            .setFontSize(12);
                    // Exam title from settings, or "Annual Examination" when none is saved.
                    paragraph_test.add(My.getSession(context, "ExamTitle").equals("") ? "Annual Examination" : My.getSession(context, "ExamTitle")).setTextAlignment(TextAlignment.CENTER).setFont(fontBody).setFontColor(new DeviceRgb(51, 102, 153));

                    // The one-column outer table wraps the detail table in a single cell, which
                    // draws the box around the student details.
                    Table table_student_mainheader = new Table(new float[]{600}).setMarginLeft(20).setMarginRight(20).setMarginTop(10);
                    Table table_student_detail = new Table(new float[]{600}).setMargin(10);


                    // Student fields are read straight from the row map by column name.
                    table_student_detail.addCell(new Cell().add(new Paragraph("Name - " + marksheet.get(i).hashmap.get("Name")).setFont(fontBody)).setBorder(Border.NO_BORDER));
                    table_student_detail.addCell(new Cell().add(new Paragraph("Father's Name - " + marksheet.get(i).hashmap.get("Father")).setFont(fontBody)).setBorder(Border.NO_BORDER));
                    table_student_detail.addCell(new Cell().add(new Paragraph("Class - " + Class_Name + "        Roll - " + marksheet.get(i).hashmap.get("Roll")).setFont(fontBody)).setBorder(Border.NO_BORDER));
                    table_student_mainheader.addCell(new Cell().add(table_student_detail));

                    Table table_subject_header = new Table(new float[]{600}).setMarginLeft(20).setMarginRight(20).setMarginTop(5);
                    // The same five widths (250, 100, 100, 100, 50) are used for the header, score
                    // and total tables, so their columns line up.
                    Table table_subject_detail = new Table(new float[]{250, 100, 100, 100, 50});

                    table_subject_detail.addCell(new Cell().add(new Paragraph("Subject").setFont(fontBold).setPaddingLeft(10)).setBorder(Border.NO_BORDER));
                    table_subject_detail.addCell(new Cell().add(new Paragraph("Full Marks").setFont(fontBold).setTextAlignment(TextAlignment.LEFT)).setBorder(Border.NO_BORDER));
                    table_subject_detail.addCell(new Cell().add(new Paragraph("Obt. Marks").setFont(fontBold).setTextAlignment(TextAlignment.LEFT)).setBorder(Border.NO_BORDER));
                    table_subject_detail.addCell(new Cell().add(new Paragraph("Percent").setFont(fontBold).setTextAlignment(TextAlignment.LEFT)).setBorder(Border.NO_BORDER));
                    table_subject_detail.addCell(new Cell().add(new Paragraph("Grade").setFont(fontBold).setTextAlignment(TextAlignment.LEFT)).setBorder(Border.NO_BORDER));
                    table_subject_header.addCell(new Cell().add(table_subject_detail));

                    Table table_score_header = new Table(new float[]{600}).setMarginRight(20).setMarginLeft(20).setMarginTop(5);
                    // The fixed height keeps the totals row in the same place whatever the number
                    // of subjects.
                    table_score_header.setHeight(250);
                    Table table_score_detail = new Table(new float[]{250, 100, 100, 100, 50});

                    // Prints up to two decimals and drops trailing zeros: 83.6667 prints as
                    // "83.67" and 150.0 prints as "150".
                    DecimalFormat decimalFormat = new DecimalFormat("#.##");
                    // Mark column names. Index j pairs with setting row j.
                    String[] Sub_search = {"S1", "S2", "S3", "S4", "S5", "S6", "S7", "S8", "S9", "S10"};


                    // Running sums over enabled subjects only. They feed the totals row and the QR
                    // text.
                    double SUM_TOTAL = 0;
                    double SUM_FULL_MARKS = 0;

                    // Always walks all ten subject slots and reads setting rows 0 to 9 by
                    // position.
                    for (int j = 0; j < 10; j++) {

                        // Only a setting whose ONOFF is exactly "true" adds a row.
                        if (marksSheetSetting.get(j).hashmap.get("ONOFF").equals("true")) {
                            String Obt_Marks = "";
                            String In_Full = "";

                            // An empty mark counts as 0 in the calculation.
                            if (marksheet.get(i).hashmap.get(Sub_search[j]).toString().equals("") == true) {
                                Obt_Marks = "0";
                            } else {
                                Obt_Marks = marksheet.get(i).hashmap.get(Sub_search[j]).toString();
                            }

                            // An empty full-marks value also counts as 0.
                            if (marksSheetSetting.get(j).hashmap.get("Fullmarks").equals("")) {
                                In_Full = "0";
                            } else {
                                In_Full = marksSheetSetting.get(j).hashmap.get("Fullmarks");
                            }


                            // Calculate grade and percentage
                            double obtained = Double.parseDouble(Obt_Marks);
                            // Text that is not a number makes parseDouble throw. The outer catch
                            // then stops the whole PDF, not just this row.
                            double full = Double.parseDouble(In_Full);
                            // Per-subject percentage and grade come from My.calculateGrade on the
                            // parsed numbers.
                            GradeResult result = My.calculateGrade(obtained, full);

                            table_score_detail.addCell(new Cell().add(new Paragraph(marksSheetSetting.get(j).hashmap.get("SubjectN")).setFont(fontBody).setPaddingLeft(10)).setBorder(Border.NO_BORDER));
                            table_score_detail.addCell(new Cell().add(new Paragraph(marksSheetSetting.get(j).hashmap.get("Fullmarks")).setFont(fontBody).setTextAlignment(TextAlignment.LEFT)).setBorder(Border.NO_BORDER));
                            // The obtained cell prints the raw stored text, so a blank mark shows
                            // as blank here while counting as 0 in the sums.
                            table_score_detail.addCell(new Cell().add(new Paragraph(marksheet.get(i).hashmap.get(Sub_search[j]).toString()).setFont(fontBody).setTextAlignment(TextAlignment.LEFT)).setBorder(Border.NO_BORDER));
                            table_score_detail.addCell(new Cell().add(new Paragraph(decimalFormat.format(result.getPercentage()) + "%").setFont(fontBody).setTextAlignment(TextAlignment.LEFT)).setBorder(Border.NO_BORDER));
                            table_score_detail.addCell(new Cell().add(new Paragraph(result.getGrade()).setFont(fontBody).setTextAlignment(TextAlignment.LEFT)).setBorder(Border.NO_BORDER));


                            // Marks are summed as the decimals parsed above, so "45.5" counts as it
                            // is and an empty Fullmarks counts as 0.
                            SUM_FULL_MARKS = SUM_FULL_MARKS + full;
                            SUM_TOTAL = SUM_TOTAL + obtained;
                        }
                    }
                    table_score_header.addCell(new Cell().add(table_score_detail));
                    // Overall result from the sums. For example, 80/100 and 45.5/50 give 125.5 out
                    // of 150.
                    GradeResult result = My.calculateGrade(SUM_TOTAL, SUM_FULL_MARKS);

                    Table table_total_header = new Table(new float[]{600}).setMarginLeft(20).setMarginRight(20).setMarginTop(5);
                    Table table_total_detail = new Table(new float[]{250, 100, 100, 100, 50});

                    table_total_detail.addCell(new Cell().add(new Paragraph("Total").setFont(fontBold).setPaddingLeft(10)).setBorder(Border.NO_BORDER));
                    // Totals use the same "#.##" format as the per-subject percentages.
                    table_total_detail.addCell(new Cell().add(new Paragraph(decimalFormat.format(SUM_FULL_MARKS)).setFont(fontBold).setTextAlignment(TextAlignment.LEFT)).setBorder(Border.NO_BORDER));
                    table_total_detail.addCell(new Cell().add(new Paragraph(decimalFormat.format(SUM_TOTAL)).setFont(fontBold).setTextAlignment(TextAlignment.LEFT)).setBorder(Border.NO_BORDER));
                    table_total_detail.addCell(new Cell().add(new Paragraph(decimalFormat.format(result.getPercentage()) + "%").setFont(fontBold).setTextAlignment(TextAlignment.LEFT)).setBorder(Border.NO_BORDER));
                    table_total_detail.addCell(new Cell().add(new Paragraph(result.getGrade()).setFont(fontBold).setTextAlignment(TextAlignment.LEFT)).setBorder(Border.NO_BORDER));
                    table_total_header.addCell(new Cell().add(table_total_detail));

                    // Screen size is read only to size the QR bitmap.
                    WindowManager manager = (WindowManager) getSystemService(Activity.WINDOW_SERVICE);
                    Display display = manager.getDefaultDisplay();
                    Point point = new Point();
                    display.getSize(point);
                    int width = point.x;
                    int height = point.y;
                    int smallerDimension = width < height ? width : height;
                    // Half of the smaller screen side, in integer maths. For 1080 × 2400: 1080 × 3
                    // / 6 = 540 pixels.
                    smallerDimension = smallerDimension * 3 / 6;
                    // The payload is the student's name, father's name, class with roll in brackets,
                    // then total obtained, percentage and grade, separated by newlines.
                    String qrcode = marksheet.get(i).hashmap.get("Name") + "\n" + marksheet.get(i).hashmap.get("Father") + "\n" + Class_Name + " [" + marksheet.get(i).hashmap.get("Roll") + "]\n" + decimalFormat.format(SUM_TOTAL) + "\n" + decimalFormat.format(result.getPercentage()) + "%" + "\n" + result.getGrade();
                    // Text-type QR holding the newline-separated summary described above.
                    QRGEncoder qrgEncoder = new QRGEncoder(qrcode, null, "TEXT_TYPE", smallerDimension);
                    // The encoder's dark and light colours are set to white and black
                    // respectively.
                    qrgEncoder.setColorBlack(Color.WHITE);
                    qrgEncoder.setColorWhite(Color.BLACK);

                    // A QR column of 500 and a signature column of 100. The second cell is added
                    // only when a signature is enabled.
                    Table table_QR = new Table(new float[]{500, 100});
                    table_QR.setMarginLeft(20);
                    table_QR.setMarginRight(20);
                    table_QR.setMarginTop(30);
                    // The bitmap is re-encoded as PNG and placed at 70 × 70 points through QR().
                    table_QR.addCell(new Cell().add(QR(qrgEncoder.getBitmap())).setPaddingLeft(5).setBorder(Border.NO_BORDER));
                    // Any saved value other than empty or "false" turns the signature image on.
                    if (!My.getSession(context, "SignatureONOF").equals("") && !My.getSession(context, "SignatureONOF").equals("false")) {
                        ImageData imageSignature;
                        // With no saved signature path, the logo's PNG bytes are drawn in its
                        // place.
                        if (My.getSession(this, "Signature_path").equals("")) {
                            imageSignature = ImageDataFactory.create(byteArray);
                        } else {
                            imageSignature = ImageDataFactory.create(My.getSession(this, "Signature_path"));
                        }
                        Image imageSignaturee = new Image(imageSignature);
                        imageSignaturee.setHeight(20);
                        imageSignaturee.setWidth(64);
                        Cell table_cellSignature = new Cell().setVerticalAlignment(VerticalAlignment.BOTTOM).setBorder(Border.NO_BORDER);
                        table_cellSignature.add(imageSignaturee);
                        table_QR.addCell(table_cellSignature);
                    }


                    Date currentDate = new Date();
                    // Day, abbreviated month name and four-digit year, using the device's default
                    // locale.
                    SimpleDateFormat dateFormat = new SimpleDateFormat("dd-MMM-yyyy", Locale.getDefault());
                    String formattedDate = dateFormat.format(currentDate);


                    // Two 300-point cells: the date on the left and the "Signature" label on the
                    // right.
                    Table table_bottom = new Table(new float[]{300, 300});
                    table_bottom.setMarginTop(10).setMarginLeft(20).setMarginRight(20);
                    table_bottom.addCell(new Cell().add(new Paragraph("Date - " + formattedDate).setFont(fontBody).setPaddingLeft(10)).setBorder(Border.NO_BORDER));
                    table_bottom.addCell(new Cell().add(new Paragraph("Signature").setFont(fontBody).setPaddingRight(30).setTextAlignment(TextAlignment.RIGHT)).setBorder(Border.NO_BORDER));
                    // Added in this order, the background and watermark come first and the tables
                    // follow.
                    document.add(backgroundImage);
                    document.add(imageWatermark);

                    document.add(table_school);
                    document.add(paragraph);
                    document.add(paragraph_test);
                    document.add(table_student_mainheader);
                    document.add(table_subject_header);
                    document.add(table_score_header);
                    document.add(table_total_header);
                    document.add(table_QR);
                    document.add(table_bottom);
                    // A break only between students, so the last page is not followed by an empty
                    // one.
                    if (i < marksheet.size() - 1) {
                        document.add(new AreaBreak());
                    }


                }
                // Closing writes and finishes the file. It must happen before the viewer opens it.
                document.close();
                // The viewer receives the absolute path of the file just written.
                startActivity(new Intent(context, Pdf_View.class).putExtra("PdfPath", file.getAbsolutePath()));
                progressDialog.dismiss();
            } catch (Exception e) {
                // Any failure in loading, layout or writing ends the whole build. The dialog is
                // closed and the message is shown as a toast.
                e.printStackTrace();
                progressDialog.dismiss();
                runOnUiThread(() -> My.Toast(activity, "Error", e.getMessage(), MotionToastStyle.ERROR));
            }
        }

    }

    /**
     * Converts null to the text "null", then quotes it for SQL and doubles embedded quotes: O'Neil
     * becomes 'O''Neil'.
     */
    private static String sqlLiteral(String value) {
        return DatabaseUtils.sqlEscapeString(String.valueOf(value));
    }

    /**
     * Converts a bitmap to PNG bytes and wraps them as a 70 × 70 point iText image.
     */
    public Image QR(Bitmap bitmap) {
        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
        byte[] byteArray = stream.toByteArray();
        ImageData imageData = ImageDataFactory.create(byteArray);
        Image image = new Image(imageData);
        image.setWidth(70);
        image.setHeight(70);
        return image;
    }


    /**
     * Runs on the worker thread and posts every view change to the UI thread. It always replaces
     * the adapter with a new one over the matches.
     */
    private void filter(String text) {
        ArrayList<RequestList> filteredlist = new ArrayList<>();
        for (RequestList item : requestLists) {
            // Case-insensitive substring match on the name, using the untrimmed text.
            if (item.hashmap.get("Name").toLowerCase().contains(text.toLowerCase())) {
                filteredlist.add(item);
            }
        }
        // The roll number is searched only when no name matched, and this time the text is
        // trimmed. With text "12" and no name containing "12", rolls such as 12 or 112 match.
        if (filteredlist.isEmpty()) {
            for (RequestList item : requestLists) {
                if (item.hashmap.get("Roll").toLowerCase().contains(text.toLowerCase().trim())) {
                    filteredlist.add(item);
                }
            }
        }
        // Shows the empty-state view when neither pass found anything.
        if (filteredlist.isEmpty()) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    binding.nodata.setVisibility(View.VISIBLE);
                }
            });
        } else {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {

                    binding.nodata.setVisibility(View.GONE);
                }
            });

        }
        // A new adapter is built over the matches. An empty query matches every name, so the full
        // list returns.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {

                StudentAdapter adapter = new StudentAdapter(All_Student.this, filteredlist);
                binding.recyclerView.setAdapter(adapter);

            }
        });

    }

    /**
     * Reloads both shared lists on the calling thread and rebinds the list.
     */
    private void FetchStudents() {

        try {
            // Enabled subjects for this class. Its size is the target count that each student row
            // is compared against.
            TotalSub = My.raw_list(context, "Select * from MarksheetSetting where Class_ID = " + sqlLiteral(Class_ID) + " and ONOFF = 'true'");
            // DataColumnsCount adds 1 for each of S1 to S10 that is neither NULL nor empty. Rows
            // are ordered by Roll cast to an integer, so roll 2 comes before roll 10.
            requestLists = My.raw_list(this, "SELECT *, (\n" +
                    "    CASE WHEN S1 IS NOT NULL AND S1 <> '' THEN 1 ELSE 0 END +\n" +
                    "    CASE WHEN S2 IS NOT NULL AND S2 <> '' THEN 1 ELSE 0 END +\n" +
                    "    CASE WHEN S3 IS NOT NULL AND S3 <> '' THEN 1 ELSE 0 END +\n" +
                    "    CASE WHEN S4 IS NOT NULL AND S4 <> '' THEN 1 ELSE 0 END +\n" +
                    "    CASE WHEN S5 IS NOT NULL AND S5 <> '' THEN 1 ELSE 0 END +\n" +
                    "    CASE WHEN S6 IS NOT NULL AND S6 <> '' THEN 1 ELSE 0 END +\n" +
                    "    CASE WHEN S7 IS NOT NULL AND S7 <> '' THEN 1 ELSE 0 END +\n" +
                    "    CASE WHEN S8 IS NOT NULL AND S8 <> '' THEN 1 ELSE 0 END +\n" +
                    "    CASE WHEN S9 IS NOT NULL AND S9 <> '' THEN 1 ELSE 0 END +\n" +
                    "    CASE WHEN S10 IS NOT NULL AND S10 <> '' THEN 1 ELSE 0 END\n" +
                    ") AS DataColumnsCount\n" +
                    "FROM Student\n" +
                    "WHERE Class_id = " + sqlLiteral(Class_ID) + " ORDER BY cast(Roll as int) asc\n ");
            // Toggles the empty-state view from the query result.
            if (requestLists.size() == 0) {
                binding.nodata.setVisibility(View.VISIBLE);
            } else {
                binding.nodata.setVisibility(View.GONE);
            }
            StudentAdapter adapter = new StudentAdapter(this, requestLists);
            binding.recyclerView.setAdapter(adapter);
        } catch (Exception e) {
            // Failures are only printed. The list and fields keep their previous contents.
            e.printStackTrace();
        }


    }


    /**
     * Adapter over the given list. It reads TotalSub, colors, Class_ID and Class_Name from the
     * enclosing activity.
     */
    public class StudentAdapter extends RecyclerView.Adapter<StudentAdapter.ViewHolder> {

        Context context;
        ArrayList<RequestList> requestLists;
        private List<RequestList> students;

        /**
         * Binds to the list passed in; filter passes its own filtered list, not requestLists.
         */
        public StudentAdapter(All_Student context, ArrayList<RequestList> requestLists) {
            this.context = context;
            this.requestLists = requestLists;
            this.students = new ArrayList<>(this.requestLists);
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Inflated without attaching, as RecyclerView requires.
            View itemView = LayoutInflater.from(context).inflate(R.layout.temp_student, parent, false);
            return new ViewHolder(itemView);
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            // Fills roll, name and father's name, then sets the status icon, the badge, the click
            // actions and the circle colour.
            final RequestList request = requestLists.get(position);
            holder.txt_number.setText(request.hashmap.get("Roll"));
            holder.school_name.setText(request.hashmap.get("Name"));
            holder.school_address.setText(request.hashmap.get("Father"));

            try {
                // Green when the filled mark count reaches the number of enabled subjects, amber
                // otherwise. With 5 enabled and 4 filled, the icon is amber.
                int subjectCount = Integer.parseInt(request.hashmap.get("DataColumnsCount"));
                if (TotalSub.size() <= subjectCount) {
                    holder.img_alldone.setColorFilter(Color.parseColor("#179900"));
                } else {
                    holder.img_alldone.setColorFilter(Color.parseColor("#dc9d00"));
                }
            } catch (NumberFormatException e) {

            }
            // The badge shows the filled count and is hidden, while keeping its space, when that
            // count is 0.
            if (Integer.parseInt(request.hashmap.get("DataColumnsCount")) > 0) {
                holder.txt_subcount.setText(request.hashmap.get("DataColumnsCount"));
                holder.count.setVisibility(View.VISIBLE);
            } else {
                holder.count.setVisibility(View.INVISIBLE);
            }
            // A tap opens the marks-entry screen carrying the student's ID, name, roll, father's
            // name and class.
            holder.relative_shape.setOnClickListener(view -> {
                startActivity(new Intent(context, Student_Subject_Add.class).putExtra("Class_ID", Class_ID)
                        .putExtra("Student_id", request.hashmap.get("ID"))
                        .putExtra("Student_name", request.hashmap.get("Name"))
                        .putExtra("Roll", request.hashmap.get("Roll"))
                        .putExtra("Father", request.hashmap.get("Father"))
                        .putExtra("Class_name", Class_Name));
            });


            // Opens Add_Student in "Update" mode carrying the student's current values. Returning
            // true keeps the release from also opening the marks screen.
            holder.relative_shape.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View view) {
                    startActivity(new Intent(All_Student.this, Add_Student.class).putExtra("Class_name", Class_Name)
                            .putExtra("Class_Id", Class_ID)
                            .putExtra("Type", "Update")
                            .putExtra("Student_id", request.hashmap.get("ID"))
                            .putExtra("Student_name", request.hashmap.get("Name"))
                            .putExtra("Roll", request.hashmap.get("Roll"))
                            .putExtra("Father", request.hashmap.get("Father")));
                    return true;
                }
            });

            // Draws 0 to 10, so only the first eleven colours are used. A new colour is picked on
            // every bind, so a row can change colour as it scrolls back into view.
            Random rnd = new Random();
            int randomUpTO10 = rnd.nextInt(11);
            int number = 0;
            int i = number + randomUpTO10;

            GradientDrawable gradientDrawable = new GradientDrawable();
            gradientDrawable.setShape(GradientDrawable.OVAL);
            gradientDrawable.setColor(Color.parseColor(colors.get(i)));
            holder.txt_number.setBackground(gradientDrawable);


        }

        @Override
        public int getItemCount() {
            // Counts the list passed to the constructor.
            return requestLists.size();
        }

        /**
         * Holds the row's views, looked up once per inflated row.
         */
        public class ViewHolder extends RecyclerView.ViewHolder {
            private TextView txt_number, school_name, school_address, txt_subcount;
            private RelativeLayout relative_shape;
            private LinearLayout count;
            private ImageView img_alldone;

            public ViewHolder(View view) {
                super(view);
                txt_number = view.findViewById(R.id.txt_number);
                school_name = view.findViewById(R.id.school_name);
                school_address = view.findViewById(R.id.school_address);
                relative_shape = view.findViewById(R.id.relative_shape);
                count = view.findViewById(R.id.count);
                txt_subcount = view.findViewById(R.id.txt_subcount);
                img_alldone = view.findViewById(R.id.img_alldone);
            }
        }
    }

    /**
     * Inflates the menu and attaches the search listener to its search item.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater menuInflater = getMenuInflater();
        menuInflater.inflate(R.menu.popup_menu, menu);

        // Each text change filters on the screen's worker thread, in typing order; submit is left
        // to default handling.
        MenuItem item = menu.findItem(R.id.action_search);
        SearchView searchView = (SearchView) item.getActionView();
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                // Each keystroke queues a filter task. On the single thread, the last one queued
                // sets the final list.
                executorService.execute(new Runnable() {
                    @Override
                    public void run() {
                        filter(String.valueOf(newText));
                    }
                });
                // Returning false leaves the search view's default behaviour in place.
                return false;
            }
        });
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads the list whenever the screen returns to the foreground, which also runs it once
        // right after onCreate.
        FetchStudents();
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        // Each branch breaks and then falls through to the superclass call.
        switch (item.getItemId()) {
            case R.id.Import_csv:
                // On Android 13 and later, READ_MEDIA_IMAGES is requested here. Older versions
                // request read and write external storage instead.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    Dexter.withContext(this).withPermission(Manifest.permission.READ_MEDIA_IMAGES).withListener(new PermissionListener() {
                        @Override
                        public void onPermissionGranted(PermissionGrantedResponse permissionGrantedResponse) {
                            // Opens the system document picker, filtered to CSV files, and asks
                            // for read access to the chosen file.
                            Intent intent = new Intent(Intent.ACTION_OPEN_DOCUMENT);
                            intent.addCategory(Intent.CATEGORY_OPENABLE);
                            intent.setType("text/comma-separated-values");
                            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

                            // Starts the picker at the root of primary external storage.
                            Uri uri = DocumentsContract.buildDocumentUri("com.android.externalstorage.documents", "primary:");
                            intent.putExtra(DocumentsContract.EXTRA_INITIAL_URI, uri);
                            intent.putExtra("android.content.extra.SHOW_ADVANCED", false);

                            // The pick returns through the launcher registered in onCreate.
                            activityResultLauncher.launch(intent);
                        }

                        @Override
                        public void onPermissionDenied(PermissionDeniedResponse permissionDeniedResponse) {

                        }

                        @Override
                        public void onPermissionRationaleShouldBeShown(PermissionRequest permissionRequest, PermissionToken permissionToken) {
                            // Continues straight to the system request without showing an
                            // explanation first.
                            permissionToken.continuePermissionRequest();
                        }
                    }).check();
                } else {
                    Dexter.withContext(this)
                            .withPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
                            .withListener(new MultiplePermissionsListener() {
                                @Override
                                public void onPermissionsChecked(MultiplePermissionsReport report) {
                                    // The picker opens only if both storage permissions are
                                    // granted.
                                    if (report.areAllPermissionsGranted()) {
                                        Intent intent = new Intent(Intent.ACTION_OPEN_DOCUMENT);
                                        intent.addCategory(Intent.CATEGORY_OPENABLE);
                                        intent.setType("text/comma-separated-values");
                                        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

                                        Uri uri = DocumentsContract.buildDocumentUri("com.android.externalstorage.documents", "primary:");
                                        intent.putExtra(DocumentsContract.EXTRA_INITIAL_URI, uri);
                                        intent.putExtra("android.content.extra.SHOW_ADVANCED", false);

                                        activityResultLauncher.launch(intent);
                                    }
                                }

                                @Override
                                public void onPermissionRationaleShouldBeShown(List<PermissionRequest> permissions, PermissionToken token) {
                                    token.continuePermissionRequest();
                                }
                            }).check();
                }
                break;
            case R.id.S_setting:
                // Opens subject settings for this class, which feed TotalSub and the mark sheet.
                startActivity(new Intent(context, Class_subject_setting.class)
                        .putExtra("Class_id", Class_ID));
                break;
            case R.id.admit_card_setting:
                // Opens admit card settings, which supply the subject names and times printed on
                // the card.
                startActivity(new Intent(this, AdmitCard_Setting.class)
                        .putExtra("Class_id", Class_ID));
                break;
            case R.id.admit_card_generate:

                // After the permission check, the admit card is built on the worker thread.
                My.CheckPermission(context, new My.PermissionCallback() {
                    @Override
                    public void onPermissionResult(boolean granted) {
                        if (granted) {
                            executorService.execute(new Runnable() {
                                @Override
                                public void run() {
                                    GenrateAdmitCard();
                                }
                            });
                        }
                    }
                });


                break;

            case R.id.marksheet_genrate:

                // Same path as the saveAdmitCard button: the mark sheet is built on the worker
                // thread.
                My.CheckPermission(context, new My.PermissionCallback() {
                    @Override
                    public void onPermissionResult(boolean granted) {
                        if (granted) {
                            executorService.execute(new Runnable() {
                                @Override
                                public void run() {

                                    Create_MarkSheet();


                                }
                            });
                        }
                    }
                });
                break;
        }


        // Returns the superclass result even for items handled above.
        return super.onOptionsItemSelected(item);
    }

    /**
     * Converts a bitmap drawable to an iText image at the given width. The cast requires a bitmap
     * drawable.
     */
    public Image DrawableToImage(Drawable drawable, float size) {
        Bitmap bitmap = ((BitmapDrawable) drawable).getBitmap();
        ByteArrayOutputStream stream = new ByteArrayOutputStream();

        bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);

        byte[] byteArray = stream.toByteArray();
        ImageData imageData_I = ImageDataFactory.create(byteArray);
        Image image = new Image(imageData_I);
        image.setWidth(size);

        return image;
    }


    /**
     * Runs on the worker thread and writes one admit card page per student, then opens the file in
     * Pdf_View. Unlike the mark sheet, it stops only when the class has no students; missing admit
     * card rows just leave blank cells.
     */
    private void GenrateAdmitCard() {

        File cache = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS) + "/MarkSheet/");
        if (!cache.exists()) {
            cache.mkdirs();
        }
        // For a class named "5A" this gives Class_5A_AdmitCard.pdf in the same folder as the mark
        // sheet.
        File file = new File(cache, "Class_" + Class_Name + "_AdmitCard.pdf");

        // All students of the class, plus the admit card rows that give each paper's name and
        // date.
        ArrayList<RequestList> marksheet = My.raw_list(this, "select * from Student  where Class_id = " + sqlLiteral(Class_ID));
        ArrayList<RequestList> admitcard = My.raw_list(this, "Select * from AdmitCard where Class_ID = " + sqlLiteral(Class_ID));
        // With no students, only an error toast is posted and no file is written.
        if (marksheet.size() == 0) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    My.Toast(activity, "Error", "Add the child first.", MotionToastStyle.ERROR);
                }
            });

        } else {
            // The title is set before show, because the dialog may still hold the mark sheet
            // title.
            runOnUiThread(() -> {
                progressDialog.setTitle("Admit card is being prepared.");
                progressDialog.show();
            });
            try {
                PdfFont fontName = PdfFontFactory.createFont("assets/RENFREWN.TTF", PdfEncodings.IDENTITY_H, true);
                PdfFont fontBody = PdfFontFactory.createFont("assets/BAHNSCHRIFT.TTF", PdfEncodings.IDENTITY_H, true);
                PdfFont fontMedium = PdfFontFactory.createFont("assets/times _new_roman_bold.ttf", PdfEncodings.IDENTITY_H, true);
                PdfFont fontBold = PdfFontFactory.createFont("assets/BS_Static_Bold.ttf", PdfEncodings.IDENTITY_H, true);

                // A5 size, landscape
                PageSize a5 = new PageSize(595.44006f, 420.84f);
                // 420.84 is half of A4's 841.68, so each card fills half an A4 sheet.
                PdfDocument pdfDocument = new PdfDocument(new PdfWriter(file));
                pdfDocument.setDefaultPageSize(a5);
                Document document = new Document(pdfDocument);
                float up = 10;
                float down = -10;
                float left = 10;
                float right = 10;
                // Arguments are top, right, bottom, left. The bottom margin is −10 points.
                document.setMargins(up, right, down, left);


                Drawable drawable = getDrawable(R.drawable.logo);
                Bitmap bitmap = ((BitmapDrawable) drawable).getBitmap();
                ByteArrayOutputStream stream = new ByteArrayOutputStream();
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
                byte[] byteArray = stream.toByteArray();
                ImageData imageData;
                if (My.getSession(this, "School_logo").equals("")) {
                    imageData = ImageDataFactory.create(byteArray);
                } else {
                    imageData = ImageDataFactory.create(My.getSession(this, "School_logo"));
                }
                // A smaller 50 × 50 point logo suits the half-height page.
                Image image = new Image(imageData);
                image.setHeight(50);
                image.setWidth(50);


                // One bordered card per student.
                for (int i = 0; i < marksheet.size(); i++) {


                    // A single column as wide as the page. It holds the header, the body and the
                    // footer.
                    Table table = new Table(new float[]{pdfDocument.getDefaultPageSize().getWidth()});

                    // A 2-point blue solid border drawn around the whole card.
                    Table table_border = new Table(new float[]{pdfDocument.getDefaultPageSize().getWidth()})
                            .setBorder(new SolidBorder(new DeviceRgb(51, 102, 153), 2));

                    // The inner table is placed first and filled further down in this pass.
                    table_border.addCell(table);

                    Table table_school = new Table(new float[]{70, 530});
                    table_school.setBorder(Border.NO_BORDER);
                    // The logo cell is given a row span of two, beside the name and address.
                    table_school.addCell(new Cell(2, 0).add(image).setBorder(Border.NO_BORDER));

                    // The school name reads "this" where the address reads "context". Both refer
                    // to this activity.
                    table_school.addCell(new Cell().add(new Paragraph(My.getSession(this, "School_name").equals("") ? "Your School and Coaching Name" : My.getSession(this, "School_name")).setFont(fontName).setFixedLeading(25).setTextAlignment(TextAlignment.LEFT)
                            .setPaddingLeft(5)
                            .setPaddingTop(5)
                            .setFontSize(18)
                            .setFontColor(new DeviceRgb(51, 102, 153))).setBorder(Border.NO_BORDER).setVerticalAlignment(VerticalAlignment.BOTTOM));
                    table_school.addCell(new Cell().add(new Paragraph(My.getSession(context, "School_address").equals("") ? "School address and mobile number" : My.getSession(context, "School_address")).setFont(fontBody).setFixedLeading(10).setTextAlignment(TextAlignment.LEFT)
                            .setPaddingLeft(5)
                            .setFontSize(14)
                            .setFontColor(new DeviceRgb(51, 102, 153))).setBorder(Border.NO_BORDER));

                    // Header row of the card.
                    table.addCell(new Cell().add(table_school).setBorder(Border.NO_BORDER));

                    // Your paragraph text
                    float fontSize = 11; // Font size in points
                    String text = "A  D  M  I  T    C  A  R  D";

                    // Create a Paragraph with the desired text
                    Paragraph paragraph = new Paragraph()
                            .setTextAlignment(TextAlignment.CENTER)
                            .setFont(fontMedium)
                            .setTextAlignment(TextAlignment.CENTER)
                            .setFontColor(new DeviceRgb(0, 0, 0))
                            .setFontSize(fontSize);
                    // Add the text to the Paragraph
                    paragraph.add(text);


                    // The left column holds the title, the exam name and the student details. The
                    // right cell spans four rows for the photo.
                    Table table_Image = new Table(new float[]{500, 100});
                    table_Image.addCell(new Cell().add(paragraph).setBorder(Border.NO_BORDER));
                    // Always the bundled profile drawable at 100 points wide. No per-student photo
                    // is read.
                    table_Image.addCell(new Cell(4, 0).add(DrawableToImage(getDrawable(R.drawable.profile), 100)).setHorizontalAlignment(HorizontalAlignment.CENTER).setTextAlignment(TextAlignment.CENTER));


                    Paragraph paragraph_test = new Paragraph()
                            .setTextAlignment(TextAlignment.CENTER)
                            .setPaddingBottom(10)
                            .setFont(fontMedium)
                            .setFontColor(new DeviceRgb(0, 0, 0))
                            .setFontSize(9);
                    // Exam title from settings, or "Annual Examination" when none is saved.
                    paragraph_test.add(My.getSession(context, "ExamTitle").equals("") ? "Annual Examination" : My.getSession(context, "ExamTitle"));
                    table_Image.addCell(new Cell().add(paragraph_test).setBorder(Border.NO_BORDER));

                    // Two columns: name and class on the first row, father's name and roll on the
                    // second.
                    Table table_header = new Table(new float[]{300, 300});
                    table_header.addCell(new Cell().add(new Paragraph("Name - " + marksheet.get(i).hashmap.get("Name")).setFont(fontBody).setPaddingLeft(3).setFontSize(9)).setBorder(Border.NO_BORDER));
                    table_header.addCell(new Cell().add(new Paragraph("Class - " + Class_Name).setFont(fontBody).setFontSize(9)).setBorder(Border.NO_BORDER));
                    table_header.addCell(new Cell().add(new Paragraph("Father's Name - " + marksheet.get(i).hashmap.get("Father")).setFont(fontBody).setPaddingLeft(3).setFontSize(9)).setBorder(Border.NO_BORDER));
                    table_header.addCell(new Cell().add(new Paragraph("Reg. No. / Roll - " + marksheet.get(i).hashmap.get("Roll")).setFont(fontBody).setFontSize(9)).setBorder(Border.NO_BORDER));
                    table_Image.addCell(new Cell().add(table_header));
                    table_Image.addCell(new Cell().add(new Paragraph("SUBJECT DETAILS").setFont(fontMedium).setFontSize(9).setTextAlignment(TextAlignment.CENTER)));

                    // Four columns laid out as two name-and-time pairs, so ten slots fill five
                    // rows.
                    Table table_subject = new Table(new float[]{200, 200, 200, 200});

                    table_subject.addCell(new Cell().add(new Paragraph("Paper Name").setFont(fontBold).setFontSize(8).setPaddingLeft(5)));
                    table_subject.addCell(new Cell().add(new Paragraph("Date & Time").setFont(fontBold).setFontSize(8).setPaddingLeft(5)));
                    table_subject.addCell(new Cell().add(new Paragraph("Paper Name").setFont(fontBold).setFontSize(8).setPaddingLeft(5)));
                    table_subject.addCell(new Cell().add(new Paragraph("Date & Time").setFont(fontBold).setFontSize(8).setPaddingLeft(5)));


                    // Ten slots per card, whatever number of admit card rows exist.
                    for (int j = 0; j < 10; j++) {
                        String name = "";
                        String date = "";

                        // Slots past the last admit card row stay as empty strings.
                        if (admitcard.size() > j) {
                            name = admitcard.get(j).hashmap.get("SubjectN");
                            date = admitcard.get(j).hashmap.get("SubjectDateTime");
                        }

                        // Empty slots get a fixed 14-point height, so blank rows keep the same
                        // height as filled ones.
                        if (name.equals("")) {
                            table_subject.addCell(new Cell().add(new Paragraph(name).setFont(fontBody).setPaddingLeft(5).setFontSize(9)).setHeight(14));
                            table_subject.addCell(new Cell().add(new Paragraph(date).setHeight(14).setFont(fontBody).setPaddingLeft(5).setFontSize(9)));
                        } else {
                            table_subject.addCell(new Cell().add(new Paragraph(name).setFont(fontBody).setPaddingLeft(5).setFontSize(9)));
                            table_subject.addCell(new Cell().add(new Paragraph(date).setFont(fontBody).setPaddingLeft(5).setFontSize(9)));
                        }

                    }

// Get the current date
                    Date currentDate = new Date();
                    // Same pattern as the mark sheet, but using the default locale implicitly.
                    SimpleDateFormat dateFormat = new SimpleDateFormat("dd-MMM-yyyy");
                    String formattedDate = dateFormat.format(currentDate);

                    // Wide instruction column and a narrow signature column.
                    Table table_bottom = new Table(new float[]{700, 200});
                    table_bottom.setMarginTop(10);

                    // The first two instructions are given a column span of two.
                    table_bottom.addCell(new Cell(0, 2).add(new Paragraph("1. Do not bring any type of electronic gadget (mobile, smart watch, air phone, Bluetooth etc.) to the examination hall.").setFontSize(8).setFont(fontBody)).setBorder(Border.NO_BORDER));
                    table_bottom.addCell(new Cell(0, 2).add(new Paragraph("2. You will be allowed to enter the examination hall only if you reach half an hour before the time.").setFontSize(8).setFont(fontBody)).setBorder(Border.NO_BORDER));
                    table_bottom.addCell(new Cell().add(new Paragraph("3.  Do not bring anything with you except pen and pencil.").setFontSize(8).setFont(fontBody)).setBorder(Border.NO_BORDER));
                    // The signature image uses the same switch and the same logo fallback as the
                    // mark sheet.
                    if (!My.getSession(context, "SignatureONOF").equals("") && !My.getSession(context, "SignatureONOF").equals("false")) {
                        ImageData imageSignature;
                        if (My.getSession(this, "Signature_path").equals("")) {
                            imageSignature = ImageDataFactory.create(byteArray);
                        } else {
                            imageSignature = ImageDataFactory.create(My.getSession(this, "Signature_path"));
                        }
                        Image imageSignaturee = new Image(imageSignature);
                        imageSignaturee.setHeight(20);
                        imageSignaturee.setWidth(64);
                        Cell table_cellSignature = new Cell(2, 0).setVerticalAlignment(VerticalAlignment.BOTTOM).setBorder(Border.NO_BORDER);
                        table_cellSignature.add(imageSignaturee);
                        table_bottom.addCell(table_cellSignature.setPaddingLeft(50));
                        table_bottom.addCell(new Cell().setHeight(14).setBorder(Border.NO_BORDER));
                    } else {
                        // An empty cell holds the signature's place, so the date and label rows
                        // stay aligned.
                        table_bottom.addCell(new Cell(2, 0).setBorder(Border.NO_BORDER));
                        table_bottom.addCell(new Cell().setHeight(14).setBorder(Border.NO_BORDER));
                    }
                    // The date goes on the left and "Authorised Signature" on the right.
                    table_bottom.addCell(new Cell().add(new Paragraph(formattedDate).setTextAlignment(TextAlignment.LEFT).setMarginLeft(20).setFont(fontBody)).setBorder(Border.NO_BORDER));
                    table_bottom.addCell(new Cell().add(new Paragraph("Authorised Signature").setTextAlignment(TextAlignment.RIGHT).setMarginRight(20).setFont(fontBody)).setBorder(Border.NO_BORDER));


                    table.addCell(new Cell().add(table_Image).setBorder(Border.NO_BORDER));
                    table.addCell(new Cell().add(table_subject).setBorder(Border.NO_BORDER));
                    table.addCell(new Cell().add(table_bottom).setBorder(Border.NO_BORDER));

                    // Only the bordered table is added. The inner table reaches the page through
                    // it.
                    document.add(table_border);


                    // A break only between students, so no trailing empty page is written.
                    if (i < marksheet.size() - 1) {
                        document.add(new AreaBreak());
                    }
                }
                // The file is written and closed before the viewer is started.
                document.close();
                startActivity(new Intent(context, Pdf_View.class).putExtra("PdfPath", file.getAbsolutePath()));
                progressDialog.dismiss();
            } catch (Exception e) {
                e.printStackTrace();
                // As in the mark sheet, any failure stops the whole build. The dialog is closed
                // and the message is shown as a toast.
                progressDialog.dismiss();
                runOnUiThread(() -> My.Toast(activity, "Error", e.getMessage(), MotionToastStyle.ERROR));
            }
        }


    }


}
