/*
 * Robolectric tests of the Local_Database screens that write PDFs, plus the settings, profile,
 * folder and CSV export screens. Rows are seeded with old and oldExec, each screen is driven
 * through its view binding, and the outcome is checked in one of three places: session_details
 * through session, files under markSheetDir, or the intent of the next screen started. PDF tests
 * must call pdfShown after the click, because the file is written off the main thread and only the
 * launch of Pdf_View shows it is finished. Page text then comes from PdfTextExtractor and QR
 * payloads from qrCode. Tests that render PDFs run in native graphics mode so bitmaps are actually
 * drawn.
 */
package com.telriro.marksheet

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.os.Environment
import android.view.View
import android.widget.EditText
import android.widget.Switch
import com.github.dhaval2404.imagepicker.ImagePickerActivity
import com.google.zxing.BinaryBitmap
import com.google.zxing.RGBLuminanceSource
import com.google.zxing.common.HybridBinarizer
import com.google.zxing.qrcode.QRCodeReader
import com.lowagie.text.pdf.PRStream
import com.lowagie.text.pdf.PdfName
import com.lowagie.text.pdf.PdfReader
import com.lowagie.text.pdf.parser.PdfTextExtractor
import com.telriro.marksheet.activity.HelpAndSupportActivity
import com.telriro.marksheet.databinding.ActivityAllStudentBinding
import com.telriro.marksheet.databinding.ActivityExportCsvFileBinding
import com.telriro.marksheet.databinding.ActivityFolderBinding
import com.telriro.marksheet.databinding.ActivityOldHomeBinding
import com.telriro.marksheet.databinding.ActivityProfileBinding
import com.telriro.marksheet.databinding.ActivitySettingPageBinding
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.io.File

/** O2, O4's PDFs, O9 to O13: the older version's PDFs, settings, profile, files and CSV export. */
@RunWith(RobolectricTestRunner::class)
class OldPdfTest : AppTestBase() {

    /**
     * Reads one key's value from session_details; singleOrNull gives null both when the key is
     * absent and when it appears on more than one row, so a duplicated key reads as unset.
     */
    private fun session(key: String): String? = old("SELECT session_values FROM session_details WHERE session_name = ?", key).singleOrNull()?.get(0)
    /**
     * Writes a 64×64 solid red PNG into filesDir, replacing any file of that name; the profile
     * test later checks for that red at the centre pixel to prove this exact file was loaded.
     */
    private fun png(name: String) = File(app.filesDir, name).apply {
        outputStream().use { Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.RED) }.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }
    /**
     * The Downloads/MarkSheet folder where the PDF tests expect output files and whose path Home
     * passes to Folder as File_dir.
     */
    private val markSheetDir get() = File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "MarkSheet")

    /** What an image pick from [from] returns: the picker started is ImagePicker's, and it gives back [image]. */
    private fun pickImage(from: Activity, image: File) {
        // nextStartedActivityForResult removes the launch from the queue, so each call consumes
        // exactly one; receiveResult then routes the result back through the request code recorded
        // with that intent.
        val pick = shadowOf(from).nextStartedActivityForResult
        assertEquals(ImagePickerActivity::class.java.name, pick.intent.component!!.className)
        // The picker result carries only a file URI in its data, which is what the screens under
        // test read.
        shadowOf(from).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(image)))
    }

    /** Waits for the PDF a worker thread writes and opens in Pdf_View; returns its pages' text. */
    private fun pdfShown(from: Activity): List<String> {
        // Peeks without consuming, polling until any launch is queued; the 30 is passed to
        // waitUntil as its limit.
        waitUntil(30) { shadowOf(from).peekNextStartedActivity() != null }
        // nextScreen now consumes that launch, checks it targets Pdf_View, and PdfPath names the
        // written file.
        val reader = PdfReader(nextScreen(from, Pdf_View::class.java).getStringExtra("PdfPath"))
        // Page numbers start at 1 here, so the range 1..numberOfPages yields one text per page in
        // order.
        return (1..reader.numberOfPages).map { PdfTextExtractor(reader).getTextFromPage(it) }
    }

    /** The text of the QR code among the images of a PDF's page (drawn light on dark, so read inverted). */
    private fun qrCode(pdf: File, page: Int): String {
        val reader = PdfReader(pdf.path)
        // Walks from the page's resources to its XObject dictionary; a page with no images yields
        // null along this chain and the test fails with an exception.
        val images = reader.getPageN(page).getAsDict(PdfName.RESOURCES).getAsDict(PdfName.XOBJECT)
        // Resolves each entry to its stream and keeps only images; firstNotNullOf returns the
        // first image that decodes as a QR code and throws NoSuchElementException when none does.
        return images.keys.map { PdfReader.getPdfObject(images.get(it)) as PRStream }.filter { it.get(PdfName.SUBTYPE) == PdfName.IMAGE }.firstNotNullOf { image ->
            val (w, h) = listOf(PdfName.WIDTH, PdfName.HEIGHT).map { image.getAsNumber(it).intValue() }
            val bytes = PdfReader.getStreamBytes(image)
            // Bytes per pixel, taken from the stream's byte count: a 100×100 image with 30000
            // bytes gives step 3, one with 10000 bytes gives 1. Only the first byte of each pixel
            // is sampled.
            val step = bytes.size / (w * h)
            // Masks the byte to 0..255, inverts it with xor 0xff so light-on-dark becomes
            // dark-on-light, and multiplies by 0x10101 to copy the value into red, green and blue;
            // a 0 byte becomes 255 and then 0xFFFFFF, white.
            val pixels = IntArray(w * h) { (bytes[it * step].toInt() and 0xff xor 0xff) * 0x10101 }
            // HybridBinarizer reduces the grey levels to black and white for the QR reader.
            val bitmap = BinaryBitmap(HybridBinarizer(RGBLuminanceSource(w, h, pixels)))
            // Any image that is not a readable code throws, and runCatching turns that into null
            // so the search moves on to the next image.
            runCatching { QRCodeReader().decode(bitmap).text }.getOrNull()
        }
    }

    /**
     * Runs before every test and grants READ_MEDIA_IMAGES, so screens that check this permission
     * find it held.
     */
    @Before
    fun grantImages() = shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES)

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun homeFormKeepsMarksAndWritesTheMarksheetPdf() {
        // Only Hindi and Math are on; Art is off and has blank full marks, so two subject cards
        // are expected.
        oldExec("INSERT INTO Subject (Subject_name, full_marks, on_off) VALUES ('Hindi', '100', 'true'), ('Math', '50', 'true'), ('Art', '', 'false')")
        val home = Robolectric.buildActivity(Home::class.java).setup().get()
        val b = home.binding<ActivityOldHomeBinding>()
        // Math is on the second card and the third card is hidden, matching the two subjects whose
        // on_off is true.
        assertEquals(listOf("Math", View.GONE), listOf(b.txtSubjectName2.text.toString(), b.cardTop3.visibility))
        b.edtObtainedMarks1.setText("81")
        b.edtObtainedMarks2.setText("40")
        b.preview.performClick()
        // With the name blank, preview is refused with this toast and no PDF is started.
        assertEquals("Empty Value\nPlease enter name.", lastToast())

        // A fresh Home shows the marks typed into the first one even though that preview was
        // refused, so entered marks outlive the screen instance.
        val again = Robolectric.buildActivity(Home::class.java).setup().get().binding<ActivityOldHomeBinding>()
        assertEquals(listOf("81", "40"), listOf(again.edtObtainedMarks1.text.toString(), again.edtObtainedMarks2.text.toString()))
        b.name.setText("Asha"); b.fatherName.setText("Gopal"); b.className.setText("5"); b.roll.setText("3")
        // A fractional mark checks decimal totals: 81 + 40.5 = 121.5 must appear on the page.
        b.edtObtainedMarks2.setText("40.5")
        b.preview.performClick()
        val pages = pdfShown(home)
        assertEquals(1, pages.size)
        assertTrue(pages[0], pages[0].contains("Name - Asha") && pages[0].contains("Math") && pages[0].contains("121.5"))
        // The file name is built from the student's name with this exact spelling.
        assertTrue(File(markSheetDir, "markshhet_Asha.pdf").isFile)

        // Each bottom navigation item starts its own screen, and Folder receives markSheetDir as
        // File_dir so it lists the PDFs written above.
        b.bottomNavigation.selectedItemId = R.id.Class
        nextScreen(home, Class_Page::class.java)
        b.bottomNavigation.selectedItemId = R.id.Folder
        assertEquals(markSheetDir.absolutePath, nextScreen(home, Folder::class.java).getStringExtra("File_dir"))
        b.bottomNavigation.selectedItemId = R.id.Setting
        nextScreen(home, Setting_page::class.java)
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun classMarksheetHasOnePagePerStudent() {
        // Fills ten subject slots for class ID 1 with only the first two on, so the marksheet
        // carries two subjects.
        for (i in 1..10) oldExec("INSERT INTO MarksheetSetting (SubjectN, Fullmarks, ONOFF, Class_ID) VALUES (?, '100', ?, '1')", "Sub $i", if (i <= 2) "true" else "false")
        val screen = classFive().get()
        // classFive stored 81 and 40 for the roll-12 student; raising S2 to 40.5 makes the
        // expected total 81 + 40.5 = 121.5.
        oldExec("UPDATE Student SET S2 = '40.5' WHERE Name = 'Ravi'")
        screen.binding<ActivityAllStudentBinding>().saveAdmitCard.performClick()
        val pages = pdfShown(screen)
        // One page per student: the class has two students, so two pages.
        assertEquals(2, pages.size)
        // Page 1 is the roll-12 student, who was inserted first, while the list screen puts roll 3
        // first, so pages follow insertion order. The page shows Sub 2 but not the other student's
        // name.
        assertTrue(pages[0], pages[0].contains("Name - Ravi") && pages[0].contains("Sub 2") && !pages[0].contains("Asha"))
        assertTrue(pages[1], pages[1].contains("Name - Asha"))
        val pdf = File(markSheetDir, "class_5_MarkSheet.pdf")
        // Each QR payload begins with name, father, class with the roll in brackets, and total;
        // the roll-3 student has NULL marks, and the total comes out as 0.
        assertEquals(listOf("Ravi\nMohan\n5 [12]\n121.5", "Asha\nGopal\n5 [3]\n0"), (1..2).map { qrCode(pdf, it).lines().take(4).joinToString("\n") })
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun admitCardsPrintTheStoredExamTitleAndSignature() {
        // One admit card subject for class 1, plus the exam title, signature switch and signature
        // path in session_details; png writes the signature image that the cards embed.
        oldExec("INSERT INTO AdmitCard (SubjectN, SubjectDateTime, Class_ID) VALUES ('Math', '02-Mar-2026 10:00 AM', '1')")
        oldExec("INSERT INTO session_details VALUES ('ExamTitle', 'Half Yearly Exam'), ('SignatureONOF', 'true'), ('Signature_path', ?)", png("sign.png").absolutePath)
        val screen = classFive().get()
        shadowOf(screen).clickMenuItem(R.id.admit_card_generate)
        val pages = pdfShown(screen)
        // Admit cards are also one page per student, each carrying the stored exam title and the
        // subject.
        assertEquals(2, pages.size)
        assertTrue(pages[0], pages[0].contains("Name - Ravi") && pages[0].contains("Half Yearly Exam") && pages[0].contains("Math"))
        assertTrue(pages[1], pages[1].contains("Name - Asha"))
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun settingPageStoresExamTitleAndSignatureAndOpensItsScreens() {
        val page = Robolectric.buildActivity(Setting_page::class.java).setup().get()
        val b = page.binding<ActivitySettingPageBinding>()
        // The version label shown on the settings page is checked as displayed text.
        assertEquals("Version 3.2", b.appversion.text.toString())
        b.examTitle.performClick()
        dialogView<EditText>(R.id.edt_exam_title).setText("Half Yearly Exam")
        dialogView<View>(R.id.button).performClick()
        b.addSignature.performClick()
        // The signature row launches ImagePicker, and pickImage answers with the red PNG.
        dialogView<View>(R.id.signature).performClick()
        val sign = png("sign.png")
        pickImage(page, sign)
        dialogView<Switch>(R.id.sweetch).isChecked = true
        dialogView<View>(R.id.button).performClick()
        // All three values are stored as text in session_details, so the switch is stored as the
        // string "true" and the signature as the picked file's absolute path.
        assertEquals(listOf("Half Yearly Exam", sign.absolutePath, "true"), listOf("ExamTitle", "Signature_path", "SignatureONOF").map(::session))

        // Each row must start exactly the screen paired with it; nextScreen consumes one launch
        // per click, so an extra launch would shift the checks for later rows.
        for ((row, screen) in listOf(b.addSubject to Add_subject::class.java, b.Exportcsv to Export_csv_file::class.java,
                b.profile to Profile::class.java, b.Help to HelpAndSupportActivity::class.java)) {
            row.performClick()
            nextScreen(page, screen)
        }
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun profileStoresAndShowsSchoolNameAddressAndLogo() {
        val profile = Robolectric.buildActivity(Profile::class.java).setup().get()
        val b = profile.binding<ActivityProfileBinding>()
        b.imagePick.performClick()
        val logo = png("logo.png")
        pickImage(profile, logo)
        // The edit row is clicked before typing so the name and address fields are editable.
        b.editRelativeLayout.performClick()
        b.Schoolname.setText("Sunrise School")
        b.address.setText("Main Road, Patna")
        b.save.performClick()
        // Saving closes the profile screen.
        assertTrue(profile.isFinishing)
        // The stored logo path is the picked file's absolute path.
        assertEquals(listOf("Sunrise School", "Main Road, Patna", logo.absolutePath), listOf("School_name", "School_address", "School_logo").map(::session))

        val again = Robolectric.buildActivity(Profile::class.java).setup().get().binding<ActivityProfileBinding>()
        assertEquals(listOf("Sunrise School", "Main Road, Patna"), listOf(again.txtSchoolName.text.toString(), again.txtAddress.text.toString()))
        // The logo appears asynchronously, so the test polls until the drawable is a bitmap whose
        // centre pixel is png's red; anything else keeps the wait going.
        waitUntil { (again.imgProfile.drawable as? BitmapDrawable)?.bitmap?.run { getPixel(width / 2, height / 2) } == Color.RED }
    }

    @Test
    fun folderListsTheFilesNewestFirstAndOpensOne() {
        markSheetDir.mkdirs()
        // setLastModified takes milliseconds since the epoch; the second file gets the larger
        // time, so it must be listed first.
        val older = File(markSheetDir, "class_5_MarkSheet.pdf").apply { writeText("%PDF"); setLastModified(1_000_000_000) }
        val newer = File(markSheetDir, "Class_5_AdmitCard.pdf").apply { writeText("%PDF"); setLastModified(2_000_000_000) }
        val folder = Robolectric.buildActivity(Folder::class.java, Intent().putExtra("File_dir", markSheetDir.absolutePath)).setup().get()
        val list = folder.binding<ActivityFolderBinding>().recyclerview
        assertEquals(listOf(newer.name, older.name), (0..1).map { list.row(it).texts()[0] })
        // After sorting, row 1 is the older file, and clicking it opens Pdf_View on its absolute
        // path.
        list.row(1).performClick()
        assertEquals(older.absolutePath, nextScreen(folder, Pdf_View::class.java).getStringExtra("PdfPath"))
    }

    @Test
    fun exportWritesTheChosenClassesStudentsAsCsv() {
        // Classes 5 and 6 take IDs 1 and 2 in insertion order, with one student in each.
        oldExec("INSERT INTO Class(Class_name) VALUES ('5'), ('6')")
        oldExec("INSERT INTO Student(Name, Father, Class, Roll, Class_id) VALUES ('Ravi', 'Mohan', '5', '12', '1'), ('Asha', 'Gopal', '6', '3', '2')")
        val export = Robolectric.buildActivity(Export_csv_file::class.java).setup().get()
        val b = export.binding<ActivityExportCsvFileBinding>()
        // Spinner position 1 is the second class, "6", so only the student with Class_id 2 is
        // exported.
        b.spinnerClass.setSelection(1)
        b.ExportButton.performClick()
        val csv = File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "class_6_Students.csv")
        // The CSV is a header line, then one line per student, each ending in a newline.
        assertEquals("Name,Father,Roll\nAsha,Gopal,3\n", csv.readText())
    }

    @Test
    fun pdfViewHandsThePdfToAViewer() {
        markSheetDir.mkdirs()
        // A file that begins with the PDF marker is enough, because the content is never rendered
        // here.
        val pdf = File(markSheetDir, "markshhet_Asha.pdf").apply { writeText("%PDF-1.4") }
        val view = Robolectric.buildActivity(Pdf_View::class.java, Intent().putExtra("PdfPath", pdf.absolutePath)).setup().get()
        val viewer = shadowOf(view).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, viewer.action)
        assertEquals("application/pdf", viewer.type)
        // The file is exposed through the app's FileProvider authority, with read permission
        // granted to the receiving viewer.
        assertEquals("com.telriro.marksheet.fileprovider", viewer.data!!.authority)
        assertTrue(viewer.flags and Intent.FLAG_GRANT_READ_URI_PERMISSION != 0)
        // Reading the URI through the content resolver returns the written text, which shows the
        // provider maps it back to this file.
        assertEquals("%PDF-1.4", app.contentResolver.openInputStream(viewer.data!!)!!.reader().use { it.readText() })
        // Pdf_View finishes as soon as it has handed the file to the viewer.
        assertTrue(view.isFinishing)
    }
}
