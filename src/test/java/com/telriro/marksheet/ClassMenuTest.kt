/*
 * Exercises the class menu (SettingsActivity2): its links to subject editing and admit cards, the
 * two term report PDFs, and importing students from an .xlsx file. It extends ClassFixture, so
 * each test first calls seed to create "Class 5" with its subjects and students, then opens the
 * menu with that class as the "class_entity" extra. Each report PDF is read back through the Uri
 * in the viewer Intent and measured by page count and by pixel colours, using ClassFixture's
 * helpers. The Excel import is driven by answering the file picker's request with a file Uri.
 */
package com.telriro.marksheet

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.widget.TextView
import com.telriro.marksheet.activity.AdmitCardActivity
import com.telriro.marksheet.activity.ClassActivity
import com.telriro.marksheet.activity.EditSubjectActivity
import com.telriro.marksheet.activity.SettingsActivity2
import com.telriro.marksheet.databinding.ActivityClassBinding
import com.telriro.marksheet.databinding.ActivitySettings2Binding
import com.telriro.marksheet.entity.ClassEntity
import org.apache.poi.xssf.usermodel.XSSFWorkbook
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import java.io.File

/** J13 to J15 and J17: the class menu, the term report cards and the Excel import. */
@RunWith(RobolectricTestRunner::class)
class ClassMenuTest : ClassFixture() {

    /**
     * Defaults to the seeded klass, which is lateinit, so seed must run before this is called.
     */
    private fun menu(c: ClassEntity = klass) =
        Robolectric.buildActivity(SettingsActivity2::class.java, Intent().putExtra("class_entity", c)).setup().get()

    @Test
    fun classMenuShowsTheClassAndLeadsOn() {
        seed()
        // The menu is reached from the class screen's settings button, which proves that Intent
        // carries the class through to the menu.
        val classScreen = Robolectric.buildActivity(ClassActivity::class.java, Intent().putExtra("class_entity", klass)).setup().get()
        classScreen.binding<ActivityClassBinding>().btnSettings.performClick()
        val intent = shadowOf(classScreen).nextStartedActivity
        assertEquals(SettingsActivity2::class.java.name, intent.component!!.className)
        val menu = Robolectric.buildActivity(SettingsActivity2::class.java, intent).setup().get()
        val b = menu.binding<ActivitySettings2Binding>()
        assertEquals("Class 5", b.textView5.text.toString())
        b.btnSubject.performClick()
        shadowOf(menu).nextStartedActivity.let {
            assertEquals(EditSubjectActivity::class.java.name, it.component!!.className)
            // Subject editing reads the class under "class_entity", and admit cards under
            // "CLASS_ENTITY" (checked next); the keys are case-sensitive, so each must match
            // exactly.
            assertEquals(klass, it.getParcelableExtra<ClassEntity>("class_entity"))
        }
        b.btnAdmitCard.performClick()
        shadowOf(menu).nextStartedActivity.let {
            assertEquals(AdmitCardActivity::class.java.name, it.component!!.className)
            assertEquals(klass, it.getParcelableExtra<ClassEntity>("CLASS_ENTITY"))
        }
    }

    /** Clicks a report button and opens the saved PDF through the saved popup's button. */
    private fun report(button: (ActivitySettings2Binding) -> TextView, title: String): com.lowagie.text.pdf.PdfReader {
        val menu = menu()
        button(menu.binding()).performClick()
        // The popup title tells the two term reports apart, and waiting for it also waits for the
        // PDF to be written.
        waitUntil(30) { ShadowDialog.getLatestDialog()?.findViewById<TextView>(R.id.txt_allrady)?.text == title }
        dialogView<TextView>(R.id.btnOk).performClick()
        val view = shadowOf(menu).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW to "application/pdf", view.action to view.type)
        // Parses the bytes behind the Uri that a PDF viewer would open.
        return pdfPages(view.data!!)
    }

    /** The first subject's bar in the chart (#0076C4): its height is that term's marks. */
    private fun firstBar(pdf: com.lowagie.text.pdf.PdfReader, page: Int) = pixels(pdf, page) { r, g, b -> r == 0x00 && g == 0x76 && b == 0xC4 }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun termReportCardsOnePagePerStudentWithEachTermsMarks() {
        // Two students with rolls 1 and 2; only student, the first one seed reads back, gets Hindi
        // marks: 10 in term one and 90 in term two.
        seed(listOf("Asha", "Ravi"))
        markStudent(student, "Hindi", 10, 90)
        val one = report({ it.btnTermOnePdf }, "TERM ONE REPORT SAVED")
        assertEquals(2, one.numberOfPages)
        // More than 1000 dark pixels shows text was drawn, not a blank page.
        assertTrue(darkPixels(one, 1) > 1000)
        val two = report({ it.btnTermTwoPdf }, "TERM TWO REPORT SAVED")
        assertEquals(2, two.numberOfPages)
        // For page 1 the bar should grow about ninefold (90 against 10); the test asks for more
        // than five times, leaving room for bar edges and rounding.
        assertTrue(firstBar(two, 1) > 5 * firstBar(one, 1))
        // The second student has no marks, so that page's bar is the same in both terms.
        assertEquals(firstBar(one, 2), firstBar(two, 2))
    }

    @Test
    fun reportButtonsWithoutStudentsSayNoData() {
        seed(emptyList())
        val menu = menu()
        menu.binding<ActivitySettings2Binding>().btnTermOnePdf.performClick()
        waitUntil { lastToast() == "कोई डेटा नहीं मिला" }
        // Clears the recorded toasts, so the next wait cannot pass on the toast the first button
        // left behind.
        org.robolectric.shadows.ShadowToast.reset()
        menu.binding<ActivitySettings2Binding>().btnTermTwoPdf.performClick()
        waitUntil { lastToast() == "कोई डेटा नहीं मिला" }
    }

    private fun pickFile(menu: Activity, file: File) {
        menu.findViewById<TextView>(R.id.btn_excel).performClick()
        // The Excel button must ask for ACTION_GET_CONTENT; the result is then delivered by hand
        // with the test file's Uri as its data.
        val picker = shadowOf(menu).nextStartedActivityForResult
        assertEquals(Intent.ACTION_GET_CONTENT, picker.intent.action)
        shadowOf(menu).receiveResult(picker.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(file)))
    }

    @Test
    fun importStudentsFromExcel() {
        seed(emptyList())
        val sheet = File(app.cacheDir, "students.xlsx")
        XSSFWorkbook().use { book ->
            val rows = book.createSheet()
            // A header row is followed by three students; roll cells mix numbers (3.0, 9.0) and
            // text ("7"), so the import must read both cell types.
            listOf(listOf("Roll", "Name", "Father"), listOf(3.0, "Asha", "Mohan"), listOf("7", "Ravi", "Kumar"), listOf(9.0, "Gita", "Das"))
                .forEachIndexed { i, cells ->
                    val row = rows.createRow(i)
                    cells.forEachIndexed { j, v -> if (v is Double) row.createCell(j).setCellValue(v) else row.createCell(j).setCellValue(v as String) }
                }
            sheet.outputStream().use { book.write(it) }
        }
        pickFile(menu(), sheet)
        // Three stored rows show the header row is skipped.
        assertEquals("Excel Import Successful!", lastToast())
        waitUntil { rows("SELECT * FROM student_table").size == 3 }
        // Rolls come back as "3", not "3.0", and every student gets the menu's classId.
        assertEquals(listOf(listOf("3", "Asha", "Mohan", klass.classId.toString()), listOf("7", "Ravi", "Kumar", klass.classId.toString()), listOf("9", "Gita", "Das", klass.classId.toString())),
            rows("SELECT rollNumber, studentName, fatherName, classId FROM student_table ORDER BY rollNumber"))
        val classScreen = Robolectric.buildActivity(ClassActivity::class.java, Intent().putExtra("class_entity", klass)).setup().get()
        waitUntil { classScreen.binding<ActivityClassBinding>().recyclerView.adapter!!.itemCount == 3 }
    }

    @Test
    fun unreadableExcelFileEndsInError() {
        seed(emptyList())
        // Plain text is not a valid workbook, so the import must fail.
        val bad = File(app.cacheDir, "bad.xlsx").apply { writeText("not a workbook") }
        pickFile(menu(), bad)
        assertTrue(lastToast()!!.startsWith("Error: "))
        // The failed import leaves student_table empty.
        assertTrue(rows("SELECT * FROM student_table").isEmpty())
    }
}
