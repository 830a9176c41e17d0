/*
 * Runs the main form screen of the mark sheet app. It shows up to ten subject cards filled from
 * the Subject table and saves each obtained-mark field into My's session store as it is typed. On
 * Preview it checks the student fields, asks My.CheckPermission for access and, when granted,
 * queues PDF building on a single background thread. Create_MarkSheet combines the form, the saved
 * school settings and the Subject rows into an A4 iText page under Download/MarkSheet, then opens
 * Pdf_View with its path. Subject row i, card i and mark field i share one index, so they must
 * stay aligned; Back needs two presses within a second to leave.
 */
package com.telriro.marksheet;

import android.Manifest;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Display;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidmads.library.qrgenearator.QRGEncoder;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;

import com.google.android.material.navigation.NavigationBarView;
import com.telriro.marksheet.databinding.ActivityOldHomeBinding;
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
import com.itextpdf.layout.element.Cell;
import com.itextpdf.layout.element.Image;
import com.itextpdf.layout.element.Paragraph;
import com.itextpdf.layout.element.Table;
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
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import www.sanju.motiontoast.MotionToastStyle;

/**
 * Registers itself as the bottom bar's item listener in onCreate, so every tap on that bar arrives
 * in onNavigationItemSelected.
 */
public class Home extends AppCompatActivity implements NavigationBarView.OnItemSelectedListener{

    /**
     * Inflated in onCreate; every widget access in this class goes through it, so it must be set
     * before Set_Data or set_obtainedMarks run.
     */
    ActivityOldHomeBinding binding;
    /**
     * Both context and activity point at this screen once onCreate sets them: My helpers and
     * system toasts take context, while My.Toast takes activity.
     */
    Context context;
    Activity activity;
    /**
     * Built once in onCreate as a non-cancelable dialog; Create_MarkSheet shows it before building
     * and dismisses it both on success and in the catch.
     */
    private ProgressDialog progressDialog;
    /**
     * True for one second after the first Back press; onBackPressed only hands Back to the system
     * while it is true.
     */
    boolean doubleBackToExitPressedOnce = false;
    ExecutorService executorService = Executors.newSingleThreadExecutor();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityOldHomeBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setSupportActionBar(binding.toolbar);
        context = Home.this;
        activity = Home.this;
        // getSupportActionBar returns the toolbar here because setSupportActionBar was called just
        // before.
        getSupportActionBar().setTitle("Progress Report");

        //************************ ↓ ↓ ↓ Bottom Navigation Bar ↓ ↓ ↓ ************************************//

        binding.bottomNavigation.setOnItemSelectedListener(this);
        // The listener is attached first, so this call passes through onNavigationItemSelected,
        // where Home matches no branch and nothing opens.
        binding.bottomNavigation.setSelectedItemId(R.id.Home);

        //************************ ↑ ↑ ↑ Bottom Navigation Bar ↑ ↑ ↑ ************************************//


        Set_Data();


        // Non-cancelable, so the user waits until the PDF is written or the build fails.
        progressDialog = new ProgressDialog(this);
        progressDialog.setTitle("Progress Report is being prepared.");
        progressDialog.setMessage("Please Wait...");
        progressDialog.setCancelable(false);

        // Restores the ten saved marks and then attaches the watchers that save every later edit,
        // so reopening the screen keeps what was typed.
        set_obtainedMarks();


        // Fields are checked in the order name, father's name, class, roll; the first empty one
        // gets an error toast and focus, and nothing else happens. Only truly empty text fails: a
        // field holding spaces passes, since nothing is trimmed.
        binding.preview.setOnClickListener(v -> {
            // Every click hands its PDF job to the screen's one thread, so jobs run one at a time.

            if (binding.name.getText().toString().isEmpty()) {

                    My.Toast(activity, "Empty Value", "Please enter name.", MotionToastStyle.ERROR);

                    binding.name.requestFocus();
                } else if (binding.fatherName.getText().toString().isEmpty()) {

                    My.Toast(activity, "Empty Value", "Please enter father's name.", MotionToastStyle.ERROR);

                    binding.fatherName.requestFocus();
                } else if (binding.className.getText().toString().isEmpty()) {

                    My.Toast(activity, "Empty Value", "Please enter class name.", MotionToastStyle.ERROR);

                    binding.className.requestFocus();
                } else if (binding.roll.getText().toString().isEmpty()) {

                    My.Toast(activity, "Empty Value", "Please enter roll no.", MotionToastStyle.ERROR);

                    binding.roll.requestFocus();
                } else {

                    // A false result does nothing in this callback; only a grant queues a job.
                    My.CheckPermission(context, new My.PermissionCallback() {
                        @Override
                        public void onPermissionResult(boolean isGranted) {
                            if (isGranted) {
                                // From here Create_MarkSheet runs off the main thread, which is
                                // why it wraps its dialog show and its error toast in
                                // runOnUiThread.
                                executorService.execute(new Runnable() {
                                    @Override
                                    public void run() {
                                        Create_MarkSheet();
                                    }
                                });
                            }
                        }
                    });
                }
            });
    }


    @Override
    protected void onDestroy() {
        // A PDF job already queued still runs; the thread ends after it.
        executorService.shutdown();
        super.onDestroy();
    }

    /**
     * Builds the mark sheet PDF in Download/MarkSheet from the form fields, saved settings and the
     * Subject table, then opens it in Pdf_View; any exception dismisses the progress dialog, shows
     * its message and produces no PDF.
     */
    private void Create_MarkSheet(){

        //************************ ↓ ↓ ↓ Close Virtual KeyBoard ↓ ↓ ↓ ************************************//

        InputMethodManager inm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        // The keyboard is hidden only when some view holds focus, because the window token comes
        // from that view.
        if (inm != null) {
            View focusedView = getCurrentFocus();
            if (focusedView != null) inm.hideSoftInputFromWindow(focusedView.getWindowToken(), 0);
        }

        //************************ ↑ ↑ ↑ Close Virtual KeyBoard ↑ ↑ ↑ **************************************//


        //************************ ↓ ↓ ↓ Access Storage For MarkSheet ↓ ↓ ↓ ************************************//


        // Download/MarkSheet < Folder in Directory >
        File folder = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS) + "/MarkSheet/");
        // mkdirs creates every missing level and its boolean result is ignored; if the folder
        // still cannot be made, opening the file below throws into the catch.
        if (!folder.exists()) { folder.mkdirs(); }

        // Download/MarkSheet > markshhet_StudentsName.pdf < File in folder >
        File pdfFile = new File(folder, "markshhet_" + binding.name.getText().toString() + ".pdf");

        //************************ ↑ ↑ ↑ Access Storage For MarkSheet ↑ ↑ ↑ ************************************//



        ArrayList<RequestList> sublist = My.raw_list(context, "select * from Subject");

        // The dialog must be shown on the main thread, because this method runs on the executor.
        runOnUiThread(() -> progressDialog.show());

        // Index i here means form field i and row i of sublist; Set_Data lays out its cards in the
        // same order, so at most ten subjects can be matched.
        EditText[] edt_Omark = { binding.edtObtainedMarks1, binding.edtObtainedMarks2, binding.edtObtainedMarks3, binding.edtObtainedMarks4, binding.edtObtainedMarks5,
                binding.edtObtainedMarks6, binding.edtObtainedMarks7, binding.edtObtainedMarks8, binding.edtObtainedMarks9, binding.edtObtainedMarks10};

        // Every failure from here on ends in the catch below: a NumberFormatException from a mark
        // or a full_marks value, or an I/O error from the fonts, images or output file.
        try {

            // Student details
            String studentsName = binding.name.getText().toString();
            String FatherName = binding.fatherName.getText().toString();
            String ClassName = binding.className.getText().toString();
            String RollNo = binding.roll.getText().toString();


            // Font
            PdfFont school_font = PdfFontFactory.createFont("assets/RENFREWN.TTF", PdfEncodings.IDENTITY_H, true);
            // Each font uses Identity-H encoding with embedding on (the true argument), so the PDF
            // carries the glyphs it uses and shows them without the fonts being installed.
            PdfFont normal_font = PdfFontFactory.createFont("assets/BAHNSCHRIFT.TTF", PdfEncodings.IDENTITY_H, true);
            PdfFont title_font = PdfFontFactory.createFont("assets/times _new_roman_bold.ttf", PdfEncodings.IDENTITY_H, true);
            PdfFont bold_font = PdfFontFactory.createFont("assets/BS_Static_Bold.ttf", PdfEncodings.IDENTITY_H, true);


            // pdf Designing
            PageSize pageSize = new PageSize(595.44f, 841.68f); // A4 portrait
            // PdfWriter opens the file for writing, so an earlier mark sheet for a student with
            // the same name is replaced.
            PdfDocument pdfDocument = new PdfDocument(new PdfWriter(pdfFile));

            pdfDocument.setDefaultPageSize(pageSize);

            // Flowing elements are laid down the page in the order they are added at the end of
            // the try; the background and watermark are placed by fixed coordinates instead.
            Document document = new Document(pdfDocument);

            // Customizable Image
            Bitmap bitmap = ((BitmapDrawable) getDrawable(R.drawable.logo)).getBitmap();

            // The bundled logo is turned into PNG bytes once; when no School_logo is saved, these
            // bytes serve as both the header logo and the watermark.
            ByteArrayOutputStream stream = new ByteArrayOutputStream();
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
            byte[] bytes = stream.toByteArray();

            ImageData imageData;

            // An empty School_logo setting means the bundled logo; any other value is passed to
            // ImageDataFactory as an image file path.
            if (My.getSession(this, "School_logo").equals("")) {

                imageData = ImageDataFactory.create(bytes);

            } else {

                imageData = ImageDataFactory.create(My.getSession(this, "School_logo"));

            }

            Image logo = new Image(imageData);
            // Fixes the logo at 70 by 70 points, matching the width of the header's first column.
            logo.setHeight(70f).setWidth(70f);




            // Page background
            Image my_logo = SvgConverter.convertToImage(getAssets().open("bg.svg"), pdfDocument);
            // The SVG is stretched to the default page size, 595.44 by 841.68 points, and pinned
            // at the origin of page 1, so it covers the first page only.
            my_logo.setHeight(pdfDocument.getDefaultPageSize().getHeight());
            my_logo.setWidth(pdfDocument.getDefaultPageSize().getWidth());
            my_logo.setFixedPosition(1, 0, 0);


            // Header
            Table header_wrapper = new Table(new float[]{70, 530}).setMarginTop(20).setMarginLeft(20).setMarginRight(20).setBorder(Border.NO_BORDER);

            // Spans two rows, so the school name (row 1) and the address (row 2) both sit in the
            // 530-point second column beside the logo.
            header_wrapper.addCell(new Cell(2, 0).add(logo).setBorder(Border.NO_BORDER));


            // School Particulars
            String School_name;
            // Empty name and address settings fall back to placeholder text, so the header always
            // has both lines.
            if (My.getSession(context, "School_name").equals("")) {
                School_name = "Your School and Coaching Name";
            } else {
                School_name = My.getSession(context, "School_name");
            }

            Paragraph School_name_para = new Paragraph(School_name);
            School_name_para.setFont(school_font)
                    .setFontSize(20f)
                    .setFontColor(new DeviceRgb(51, 102, 153))
                    .setTextAlignment(TextAlignment.LEFT);
            School_name_para.setFixedLeading(25f);
            School_name_para.setPaddingLeft(20);
            School_name_para.setPaddingTop(10);

            // Bottom alignment pushes the name down toward the address row beneath it.
            header_wrapper.addCell(new Cell().add(School_name_para).setVerticalAlignment(VerticalAlignment.BOTTOM).setBorder(Border.NO_BORDER));


            String School_Address;
            if (My.getSession(context, "School_address").equals("")) {
                School_Address = "Your address and mobile number";
            } else {
                School_Address = My.getSession(context, "School_address");
            }

            Paragraph School_address = new Paragraph(School_Address);
            School_address.setFont(normal_font)
                    .setFontSize(16f)
                    .setFontColor(new DeviceRgb(51, 102, 153))
                    .setTextAlignment(TextAlignment.LEFT);
            School_address.setFixedLeading(10f);
            School_address.setPaddingLeft(20);

            header_wrapper.addCell(new Cell().add(School_address).setBorder(Border.NO_BORDER));


            // MarkSheet Heading
            Paragraph marksSheet = new Paragraph().setMarginTop(20);
            // The spaced letters are part of the string itself; centering, font, underline, color
            // and size are set on the whole paragraph.
            marksSheet.add("M  A  R  K  S  H  E  E  T").setTextAlignment(TextAlignment.CENTER).setFont(title_font).setUnderline().setFontColor(new DeviceRgb(0, 0, 0)).setFontSize(14);


            // Watermark
            Image watermark = new Image(imageData);
            watermark.setWidth(200f).setWidth(200f);
            // setFixedPosition takes the lower-left corner: 595.44 / 2 − 100 = 197.72 across and
            // 841.68 / 2 − 150 = 270.84 up, so the 200-point-wide image is centered across the
            // page.
            watermark.setFixedPosition(pdfDocument.getDefaultPageSize().getWidth() / 2 - 100f, pdfDocument.getDefaultPageSize().getHeight() / 2 - 150f);
            // At 10% opacity the watermark stays faint under the tables added after it.
            watermark.setOpacity(0.1f);


            // Exam Title
            Paragraph examTitle = new Paragraph().setMarginTop(10);
            // An empty ExamTitle setting prints as Annual Examination.
            String exam = My.getSession(context, "ExamTitle");
            if (exam.equals("")) {
                exam = "Annual Examination";
            }

            examTitle.add(exam).setFont(normal_font).setTextAlignment(TextAlignment.CENTER).setFontColor(new DeviceRgb(51, 102, 153)).setFontSize(12f);





            // A one-column table whose single cell keeps iText's default border, so the student
            // details appear inside a frame; the subject header, subject rows and totals use the
            // same wrapper pattern.
            Table wrapper = new Table(new float[]{600}).setMarginLeft(20).setMarginRight(20).setMarginTop(10);

            // student's Details
            Table student_details = new Table(new float[]{600}).setMargin(10);

            // Each detail gets its own borderless row; class and roll share the third row,
            // separated by spaces.
            student_details.addCell(new Cell().add(new Paragraph("Name - " + studentsName).setFont(normal_font)).setBorder(Border.NO_BORDER));
            student_details.addCell(new Cell().add(new Paragraph("Father's Name - " + FatherName).setFont(normal_font)).setBorder(Border.NO_BORDER));
            student_details.addCell(new Cell().add(new Paragraph("Class - " + ClassName + "        Roll - " + RollNo).setFont(normal_font)).setBorder(Border.NO_BORDER));

            wrapper.addCell(new Cell().add(student_details));


            // MarksSheet
            Table Sub_list_header_wrapper = new Table(new float[]{600}).setMarginLeft(20).setMarginRight(20).setMarginTop(5);
            // The widths 250, 100, 100, 100 and 50 add up to 600 and repeat in Sub_list and
            // total_marks, so the header, the subject rows and the Total row line up column for
            // column.
            Table Sub_list_header = new Table(new float[]{250, 100, 100, 100, 50});

            Sub_list_header.addCell(new Cell().add(new Paragraph("Subject").setFont(bold_font).setPaddingLeft(10)).setBorder(Border.NO_BORDER));
            Sub_list_header.addCell(new Cell().add(new Paragraph("Full Marks").setFont(bold_font).setTextAlignment(TextAlignment.LEFT)).setBorder(Border.NO_BORDER));
            Sub_list_header.addCell(new Cell().add(new Paragraph("Obt. Marks").setFont(bold_font).setTextAlignment(TextAlignment.LEFT)).setBorder(Border.NO_BORDER));
            Sub_list_header.addCell(new Cell().add(new Paragraph("Percent").setFont(bold_font).setTextAlignment(TextAlignment.LEFT)).setBorder(Border.NO_BORDER));
            Sub_list_header.addCell(new Cell().add(new Paragraph("Grade").setFont(bold_font).setTextAlignment(TextAlignment.LEFT)).setBorder(Border.NO_BORDER));

            Sub_list_header_wrapper.addCell(new Cell().add(Sub_list_header));





            // Subject rows, fixed height
            Table Sub_list_wrapper = new Table(new float[]{600}).setMarginRight(20).setMarginLeft(20).setMarginTop(5);
            // A fixed 250-point box keeps the totals, QR and date sections in the same place
            // however few subjects are active.
            Sub_list_wrapper.setHeight(250f);



            Table Sub_list = new Table(new float[]{250, 100, 100, 100, 50});



            // Running sums over active subjects only; with no active subject both stay 0, and
            // calculateGrade receives 0 and 0.
            double totalMarks = 0;
            double obtainMarks = 0;

            // #.## keeps at most two decimals and drops trailing zeros, so 150.0 prints as 150 and
            // 66.666… as 66.67.
            DecimalFormat decimalFormat = new DecimalFormat("#.##");

            // Walks every Subject row so that i stays tied to the same card and field; inactive
            // rows are skipped without shifting the index.
            for (int i = 0; i < sublist.size(); i++) {

                // on_off must be exactly the string true; any other value, including a different
                // letter case, leaves the subject out of both the rows and the totals.
                if (sublist.get(i).hashmap.get("on_off").equals("true")) {


                    String get_Omark;
                    // edt_Omark[i] is matched to the i-th row of Subject, so the table order must
                    // stay the same as the order Set_Data fills the cards; an eleventh row throws
                    // ArrayIndexOutOfBoundsException, which the catch below reports.
                    if (edt_Omark[i].getText().toString().equals("")) {
                        get_Omark = "0";
                    } else {
                        get_Omark = edt_Omark[i].getText().toString();
                    }

                    // Double.parseDouble ignores surrounding spaces, so " 45 " reads as 45. A
                    // field holding only spaces is not empty here, though, and throws
                    // NumberFormatException.
                    double Omark = Double.parseDouble(get_Omark);
                    // full_marks is parsed the same way, so a blank or non-numeric value in the
                    // table stops the whole PDF through the catch.
                    double Fullmark = Double.parseDouble(sublist.get(i).hashmap.get("full_marks"));


                    // Per-subject percent and grade come from My.calculateGrade; the Total row
                    // uses the same call on the summed marks.
                    GradeResult gradeResult = My.calculateGrade(Omark, Fullmark);



                    // Full and obtained marks are printed exactly as stored or typed; only the
                    // percent goes through decimalFormat.
                    Sub_list.addCell(new Cell().add(new Paragraph(sublist.get(i).hashmap.get("Subject_name")).setFont(normal_font).setPaddingLeft(10)).setBorder(Border.NO_BORDER));
                    Sub_list.addCell(new Cell().add(new Paragraph(sublist.get(i).hashmap.get("full_marks")).setFont(normal_font).setTextAlignment(TextAlignment.LEFT)).setBorder(Border.NO_BORDER));
                    Sub_list.addCell(new Cell().add(new Paragraph(get_Omark).setFont(normal_font).setTextAlignment(TextAlignment.LEFT)).setBorder(Border.NO_BORDER));
                    Sub_list.addCell(new Cell().add(new Paragraph(decimalFormat.format(gradeResult.getPercentage()) + "%").setFont(normal_font).setTextAlignment(TextAlignment.LEFT)).setBorder(Border.NO_BORDER));
                    Sub_list.addCell(new Cell().add(new Paragraph(gradeResult.getGrade()).setFont(normal_font).setTextAlignment(TextAlignment.LEFT)).setBorder(Border.NO_BORDER));

                    // Totals are summed as decimals, like the per-subject rows above, so a mark
                    // such as "45.5" counts as it is.
                    totalMarks += Fullmark;

                    String obt_mark = edt_Omark[i].getText().toString().trim();
                    if (obt_mark.equals("")) {
                        obt_mark = "0";
                    }
                    // For active rows of 100 with 80 typed and 50 with the field blank, the loop
                    // ends with totalMarks 150 and obtainMarks 80, and the rows show 80 and 0.
                    obtainMarks += Double.parseDouble(obt_mark);


                }

            }

            Sub_list_wrapper.addCell(new Cell().add(Sub_list));


            // Total Marks Calculator
            GradeResult gradeResult = My.calculateGrade(obtainMarks, totalMarks);


            // total marks
            Table total_marks_wrapper = new Table(new float[]{600}).setMarginLeft(20).setMarginRight(20).setMarginTop(5);
            Table total_marks = new Table(new float[]{250, 100, 100, 100, 50});


            total_marks.addCell(new Cell().add(new Paragraph("Total").setFont(bold_font).setPaddingLeft(10)).setBorder(Border.NO_BORDER));
            // Totals also go through #.##, so 150.0 prints as 150 and 87.5 as 87.5.
            total_marks.addCell(new Cell().add(new Paragraph(decimalFormat.format(totalMarks)).setFont(bold_font).setTextAlignment(TextAlignment.LEFT)).setBorder(Border.NO_BORDER));
            total_marks.addCell(new Cell().add(new Paragraph(decimalFormat.format(obtainMarks)).setFont(bold_font).setTextAlignment(TextAlignment.LEFT)).setBorder(Border.NO_BORDER));
            total_marks.addCell(new Cell().add(new Paragraph(decimalFormat.format(gradeResult.getPercentage()) + "%").setFont(bold_font).setTextAlignment(TextAlignment.LEFT)).setBorder(Border.NO_BORDER));
            total_marks.addCell(new Cell().add(new Paragraph(gradeResult.getGrade()).setFont(bold_font).setTextAlignment(TextAlignment.LEFT)).setBorder(Border.NO_BORDER));

            total_marks_wrapper.addCell(new Cell().add(total_marks));


            // Get the Display size
            Display display = ((WindowManager) getSystemService(WINDOW_SERVICE)).getDefaultDisplay();
            Point size = new Point();
            display.getSize(size);
            int width = size.x;
            int height = size.y;

            // generate QR code
            int smallerDimension = Math.min(width, height);
            // Half the screen's shorter side in pixels, using integer arithmetic: a 1080 × 2340
            // display gives 1080 × 3 / 6 = 540. This only sets the bitmap resolution; QR() then
            // prints it at 70 by 70 points.
            smallerDimension = smallerDimension * 3 / 6;

            // Six lines: name, father's name, class with the roll in brackets, obtained total,
            // overall percent and grade, each formatted as it appears on the page.
            String String_QR = studentsName + "\n" + FatherName + "\n" + ClassName + " [" + RollNo + "]" + "\n" + decimalFormat.format(obtainMarks) + "\n" + decimalFormat.format(gradeResult.getPercentage()) + "%" + "\n" + gradeResult.getGrade();

            QRGEncoder qrgEncoder = new QRGEncoder(String_QR, null, "TEXT_TYPE", smallerDimension);
            qrgEncoder.setColorBlack(Color.WHITE);
            qrgEncoder.setColorWhite(Color.BLACK);

            // Widths of 500 and 100: the QR goes in the first cell, and the signature cell, when
            // added, takes the 100-point column.
            Table QR_wrapper_table = new Table(new float[]{500, 100}).setMarginLeft(20).setMarginRight(20).setMarginTop(30);


            QR_wrapper_table.addCell(new Cell().add(QR(qrgEncoder.getBitmap(), 70f, 70f)).setPaddingLeft(5).setBorder(Border.NO_BORDER));
            // signature

            if (My.getSession(context, "SignatureONOF").equals("") || My.getSession(context, "SignatureONOF").equals("false")) {

                // no signature image

            } else {

                // signature's Path
                ImageData signature_img;

                // Only reached when SignatureONOF holds something other than empty or false; a
                // non-empty Signature_path is read as an image file path.
                if (My.getSession(this, "Signature_path").equals("")) {
                    signature_img = ImageDataFactory.create(bytes);
                } else {
                    signature_img = ImageDataFactory.create(My.getSession(this, "Signature_path"));
                }


                Image sign_image = new Image(signature_img);
                // 64 by 20 points, bottom-aligned so the image sits just above the date and
                // Signature row added next.
                sign_image.setHeight(20f).setWidth(64f);

                Cell sign_cell = new Cell().setVerticalAlignment(VerticalAlignment.BOTTOM).setBorder(Border.NO_BORDER);
                sign_cell.add(sign_image);

                QR_wrapper_table.addCell(sign_cell);
            }



            // Date
            Date currentDate = new Date();
            // The month abbreviation follows the device locale, so its language changes with the
            // phone's settings.
            SimpleDateFormat dateFormat = new SimpleDateFormat("dd-MMM-yyyy", Locale.getDefault());
            String date = dateFormat.format(currentDate);


            Table date_wrapper = new Table(new float[]{300, 300}).setMarginTop(10).setMarginLeft(20).setMarginRight(20);


            date_wrapper.addCell(new Cell().add(new Paragraph("Date - " + date).setFont(normal_font).setPaddingLeft(10)).setBorder(Border.NO_BORDER));
            date_wrapper.addCell(new Cell().add(new Paragraph("Signature").setFont(normal_font).setTextAlignment(TextAlignment.RIGHT).setPaddingRight(30)).setBorder(Border.NO_BORDER));


            // Document Add to Page
            document.add(my_logo); // Background
            // Added after the background and before any table, so it is drawn over the background
            // and under all later content.
            document.add(watermark); // WaterMark
            document.add(header_wrapper); // header ↑ ↑
            document.add(marksSheet); // MarksSheet
            document.add(examTitle); // Exam Title
            document.add(wrapper); // Wrapper
            document.add(Sub_list_header_wrapper); // sub_list_header
            document.add(Sub_list_wrapper); // sub_list_wrapper
            document.add(total_marks_wrapper); // total_marks_wrapper
            document.add(QR_wrapper_table); // QR_wrapper_table
            document.add(date_wrapper); // date_wrapper

            // Closing flushes and closes the file; Pdf_View has to be started after this, or it
            // would read an unfinished PDF.
            document.close();


                // Pdf_View receives the absolute file path under the PdfPath extra.
                Intent intent = new Intent(context, Pdf_View.class);
                intent.putExtra("PdfPath", pdfFile.getAbsolutePath());
                startActivity(intent);

            progressDialog.dismiss();

        } catch (Exception e) {

            // The stack trace goes to the log; the user sees only the exception's message in an
            // error toast.
            e.printStackTrace();
            progressDialog.dismiss();
            // runOnUiThread is needed because the toast must be shown from the main thread, while
            // this catch runs on the executor.
            runOnUiThread(() -> My.Toast(activity, "Error", e.getMessage(), MotionToastStyle.ERROR));
        }

    }


    /**
     * Compresses the bitmap to lossless PNG bytes and wraps them in an iText Image fixed at wid by
     * hei points; the bitmap's pixel size affects only sharpness, not the printed size.
     */
    public Image QR(Bitmap qrBitmap, float wid, float hei) {
            ByteArrayOutputStream stream = new ByteArrayOutputStream();
            qrBitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
            byte[] qrBytes = stream.toByteArray();

            ImageData qrImageData = ImageDataFactory.create(qrBytes);
            Image qrImage = new Image(qrImageData);

            qrImage.setWidth(wid);
            qrImage.setHeight(hei);

            return qrImage;
    }


    /**
     * Keys sub1 to sub10 follow card position rather than subject name, so a saved mark stays with
     * its position if the Subject rows change.
     */
    private void set_obtainedMarks() {

        // Fills each field from its saved value; a missing value shows as an empty field.
        binding.edtObtainedMarks1.setText(My.getSession(context, "sub1").equals("") ? "" : My.getSession(context, "sub1"));
        binding.edtObtainedMarks2.setText(My.getSession(context, "sub2").equals("") ? "" : My.getSession(context, "sub2"));
        binding.edtObtainedMarks3.setText(My.getSession(context, "sub3").equals("") ? "" : My.getSession(context, "sub3"));
        binding.edtObtainedMarks4.setText(My.getSession(context, "sub4").equals("") ? "" : My.getSession(context, "sub4"));
        binding.edtObtainedMarks5.setText(My.getSession(context, "sub5").equals("") ? "" : My.getSession(context, "sub5"));
        binding.edtObtainedMarks6.setText(My.getSession(context, "sub6").equals("") ? "" : My.getSession(context, "sub6"));
        binding.edtObtainedMarks7.setText(My.getSession(context, "sub7").equals("") ? "" : My.getSession(context, "sub7"));
        binding.edtObtainedMarks8.setText(My.getSession(context, "sub8").equals("") ? "" : My.getSession(context, "sub8"));
        binding.edtObtainedMarks9.setText(My.getSession(context, "sub9").equals("") ? "" : My.getSession(context, "sub9"));
        binding.edtObtainedMarks10.setText(My.getSession(context, "sub10").equals("") ? "" : My.getSession(context, "sub10"));

        // The watchers are added only after the fields are filled, so the restore above does not
        // write the same values back.
        binding.edtObtainedMarks1.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Saves on every change to the text, including the empty text left when a field is
                // cleared, so a blank field is remembered as blank.
                My.setSession(context, "sub1", s.toString());
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        binding.edtObtainedMarks2.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                My.setSession(context, "sub2", s.toString());
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        binding.edtObtainedMarks3.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                My.setSession(context, "sub3", s.toString());
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        binding.edtObtainedMarks4.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                My.setSession(context, "sub4", s.toString());
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        binding.edtObtainedMarks5.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                My.setSession(context, "sub5", s.toString());
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        binding.edtObtainedMarks6.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                My.setSession(context, "sub6", s.toString());
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        binding.edtObtainedMarks7.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                My.setSession(context, "sub7", s.toString());
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        binding.edtObtainedMarks8.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                My.setSession(context, "sub8", s.toString());
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        binding.edtObtainedMarks9.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                My.setSession(context, "sub9", s.toString());
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        binding.edtObtainedMarks10.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                My.setSession(context, "sub10", s.toString());
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

    }


    // Sub_list
    private void Set_Data(){

        try {


            Local_Database Database = new Local_Database(context);
            Database.getReadableDatabase();
            Database.close();

            // The three arrays share one index with the Subject rows: row a sets the name and full
            // marks of card a and shows or hides that card.
            TextView[] subjectName = {binding.txtSubjectName1, binding.txtSubjectName2, binding.txtSubjectName3, binding.txtSubjectName4, binding.txtSubjectName5,
                    binding.txtSubjectName6, binding.txtSubjectName7, binding.txtSubjectName8, binding.txtSubjectName9, binding.txtSubjectName10};

            TextView[] totalMarks = {binding.txtTotalMarks1, binding.txtTotalMarks2, binding.txtTotalMarks3, binding.txtTotalMarks4, binding.txtTotalMarks5,
                    binding.txtTotalMarks6, binding.txtTotalMarks7, binding.txtTotalMarks8, binding.txtTotalMarks9, binding.txtTotalMarks10};

            CardView[] cardView = {binding.cardTop1, binding.cardTop2,binding.cardTop3, binding.cardTop4, binding.cardTop5, binding.cardTop6, binding.cardTop7
            , binding.cardTop8, binding.cardTop9, binding.cardTop10};

            // Queried again on every call, so onResume picks up subjects changed on other screens.
            ArrayList<RequestList> sub_list = My.raw_list(context, "select * from Subject");

            // With more than ten rows, index 10 throws ArrayIndexOutOfBoundsException after the
            // first ten cards are set, and the catch shows its message.
            for (int a = 0; a < sub_list.size(); a++) {

                subjectName[a].setText(sub_list.get(a).hashmap.get("Subject_name"));
                totalMarks[a].setText(sub_list.get(a).hashmap.get("full_marks"));
                // Only the exact string true shows the card; the name and full marks are still set
                // on hidden cards.
                if (sub_list.get(a).hashmap.get("on_off").equals("true")) {

                    cardView[a].setVisibility(View.VISIBLE);
                } else {
                    cardView[a].setVisibility(View.GONE);
                }

            }


        } catch (Exception e) {
            // Any failure here appears as a short system toast rather than a MotionToast.
            Toast.makeText(context, e.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }



    /**
     * Handles Class, Folder and Setting; any other id, Home included, does nothing.
     */
    @Override
    public boolean onNavigationItemSelected(@NonNull MenuItem item) {

        int itemId = item.getItemId();


            if (itemId == R.id.Class) {
                startActivity(new Intent(context, Class_Page.class));

            } else if (itemId == R.id.Folder) {

                // On Android 13 (API 33) and above, only READ_MEDIA_IMAGES is requested; older
                // versions request both external storage permissions.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {

                    Dexter.withContext(Home.this)
                            .withPermission(Manifest.permission.READ_MEDIA_IMAGES).withListener(new PermissionListener() {
                                @Override
                                public void onPermissionGranted(PermissionGrantedResponse permissionGrantedResponse) {


                                    // Check MarkSheet Folder Exist or not...
                                    File folder = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS) + "/MarkSheet/");

                                    // mkdir creates only the last folder, so it depends on the
                                    // Download directory already existing; Folder opens only if
                                    // the directory is present afterward.
                                    if (!folder.exists()) {

                                        folder.mkdir();

                                        if (folder.exists()) {
                                            Intent intent = new Intent(Home.this, Folder.class);
                                            intent.putExtra("File_dir", folder.getAbsolutePath());
                                            startActivity(intent);
                                        }

                                    } else {

                                        Intent intent = new Intent(Home.this, Folder.class);
                                        intent.putExtra("File_dir", folder.getAbsolutePath());
                                        startActivity(intent);

                                    }

                                }

                                // A denial does nothing, so the Folder screen does not open.
                                @Override
                                public void onPermissionDenied(PermissionDeniedResponse permissionDeniedResponse) {

                                }

                                @Override
                                public void onPermissionRationaleShouldBeShown(PermissionRequest permissionRequest, PermissionToken permissionToken) {
                                    // Continues straight to the system dialog without showing an
                                    // explanation first.
                                    permissionToken.continuePermissionRequest();

                                }
                            }).check();
                } else {

                    Dexter.withContext(Home.this).withPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE).withListener(
                            new MultiplePermissionsListener() {
                                @Override
                                public void onPermissionsChecked(MultiplePermissionsReport multiplePermissionsReport) {

                                    // Both permissions must be granted; a partial grant does
                                    // nothing.
                                    if (multiplePermissionsReport.areAllPermissionsGranted()) {
                                        File folder = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS) + "/MarkSheet/");

                                        if (!folder.exists()) {

                                            folder.mkdir();

                                            if (folder.exists()) {
                                                Intent intent = new Intent(Home.this, Folder.class);
                                                intent.putExtra("File_dir", folder.getAbsolutePath());
                                                startActivity(intent);
                                            }
                                        } else {
                                            Intent intent = new Intent(Home.this, Folder.class);
                                            intent.putExtra("File_dir", folder.getAbsolutePath());
                                            startActivity(intent);
                                        }

                                    }

                                }

                                @Override
                                public void onPermissionRationaleShouldBeShown(List<PermissionRequest> list, PermissionToken permissionToken) {
                                    permissionToken.continuePermissionRequest();

                                }
                            }
                    ).check();

                }


            } else if (itemId == R.id.Setting) {

                startActivity(new Intent(context, Setting_page.class));

            }


        return false;
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Reloads the cards on return from Add_subject or any other screen, so subject changes
        // show without a restart.
        Set_Data();
    }

    @Override
    public void onBackPressed() {
        // A second press within the window gets normal Back handling, which closes this screen.
        if (doubleBackToExitPressedOnce) {
            super.onBackPressed();
            return;
        }

        doubleBackToExitPressedOnce = true;

        My.Toast(activity, "App Exit", "Press again to exit", MotionToastStyle.INFO);

        // The Handler posts to the main thread that created it and clears the flag after 1000 ms,
        // so presses further apart each show the toast again.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                doubleBackToExitPressedOnce = false;
            }
        }, 1000);
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.setting, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {

        int ID = item.getItemId();
        // Only the setting item opens Add_subject, but true is returned for every item, which
        // marks each one as handled.
        if (ID == R.id.setting) {
            startActivity(new Intent(context, Add_subject.class));
        }

        return true;
    }
}
