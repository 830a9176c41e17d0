/*
 * Drives one class's admit-card screen under Robolectric and checks it against the database. Each
 * test reaches AdmitCardActivity the way a user would: it clicks the admit-card button on the
 * class menu and builds the screen from the Intent that click recorded. Exam rows go in either
 * straight through the admit-card DAO or through the add dialog. They are then checked both in
 * admit_card_table and in the screen's RecyclerView. The download test checks that a PDF with one
 * page per student is written under the public Downloads folder and opened through the app's
 * provider.
 */
package com.telriro.marksheet

import android.content.Intent
import android.os.Environment
import android.widget.EditText
import android.widget.TextView
import com.lowagie.text.pdf.PdfReader
import com.telriro.marksheet.activity.AdmitCardActivity
import com.telriro.marksheet.activity.SettingsActivity2
import com.telriro.marksheet.databinding.ActivityAdmitCardBinding
import com.telriro.marksheet.databinding.ActivitySettings2Binding
import com.telriro.marksheet.entity.AdmitCardEntity
import com.telriro.marksheet.entity.ClassEntity
import com.telriro.marksheet.entity.StudentEntity
import com.telriro.marksheet.repo.SchoolRepository
import com.telriro.marksheet.viewModel.SchoolViewModel
import kotlinx.coroutines.runBlocking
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

/** J16: a class's exam timetable and its admit cards. */
@RunWith(RobolectricTestRunner::class)
class AdmitCardTest : AppTestBase() {

    /**
     * Lazy, so the first helper that touches c inserts "Class 4" and keeps the returned row id as
     * classId; every later helper in the same test sees that one id.
     */
    private val c by lazy { ClassEntity(runBlocking { db.classDao().insertClass(ClassEntity(className = "Class 4")) }.toInt(), "Class 4") }
    /**
     * Each exam comes back as a list of three column values (subject, date, time) for this class
     * only, the shape the assertions compare against.
     */
    private fun exams() = rows("SELECT subjectName, examDate, examTime FROM admit_card_table WHERE classId = ?", c.classId)
    /**
     * Writes a row straight through the DAO with fixed date "02-03" and time "10 AM", skipping the
     * dialog; examType is set to the class name.
     */
    private fun addExam(subject: String) = runBlocking { db.admitCardDao().insertAdmitCard(AdmitCardEntity(classId = c.classId, examType = c.className, subjectName = subject, examDate = "02-03", examTime = "10 AM")) }

    /** The school's default row, as HomeActivity seeds it. */
    private fun seedSchool() {
        // Runs the same default insertion the home screen runs, then waits for exactly one school
        // row so that screens opened afterwards can read it.
        SchoolViewModel(SchoolRepository(db.schoolDao())).insertDefaultsIfNeeded()
        waitUntil { rows("SELECT id FROM school_table").size == 1 }
    }

    /** The class menu's admit-card button, and the screen its Intent starts. */
    private fun admitCards(): AdmitCardActivity {
        // The menu gets the class as a parcelable extra under "class_entity"; ClassMenuTest shows
        // the admit-card Intent passes it on under "CLASS_ENTITY".
        val menu = Robolectric.buildActivity(SettingsActivity2::class.java, Intent().putExtra("class_entity", c)).setup().get()
        menu.binding<ActivitySettings2Binding>().btnAdmitCard.performClick()
        // Robolectric records started Intents instead of launching them, so the target screen is
        // built from this captured Intent with whatever extras the menu put on it.
        val intent = shadowOf(menu).nextStartedActivity
        assertEquals(AdmitCardActivity::class.java.name, intent.component!!.className)
        return Robolectric.buildActivity(AdmitCardActivity::class.java, intent).setup().get()
    }

    private fun list(screen: AdmitCardActivity) = screen.binding<ActivityAdmitCardBinding>().recyclerViewSubjects

    /**
     * Fills whichever dialog is showing and presses its create button; the add and edit dialogs
     * share these view ids, so the edit test reuses this helper.
     */
    private fun fill(subject: String, date: String, time: String) {
        dialogView<EditText>(R.id.edt_subject_name).setText(subject)
        dialogView<EditText>(R.id.edt_exam_date).setText(date)
        dialogView<EditText>(R.id.edt_exam_time).setText(time)
        dialogView<TextView>(R.id.btnCreateSubjectForExam).performClick()
    }

    @Test
    fun opensWithClassTitleDurationAndExamRows() {
        seedSchool()
        addExam("Hindi")
        val screen = admitCards()
        val b = screen.binding<ActivityAdmitCardBinding>()
        // Both the row count and the exam-type header are awaited together, so none of the
        // assertions below reads a view that has not been filled yet.
        waitUntil { list(screen).adapter!!.itemCount == 1 && b.txtExamType.text.isNotEmpty() }
        assertEquals("Class 4", b.appTital.text.toString())
        assertEquals("Admit Card For 2025-26", b.txtExamType.text.toString())
        assertEquals("Time Duration: 02 : 30 Hours", b.txtTimeDuration.text.toString())
        // The expected text has two spaces on each side of the colon; assertEquals compares it
        // exactly.
        assertEquals("Subject  :  Hindi", list(screen).row(0).texts().first())
    }

    @Test
    fun addExamRowStoresAndListsIt() {
        val screen = admitCards()
        screen.binding<ActivityAdmitCardBinding>().floatingBtnAdd.performClick()
        fill("Math", "05-03-2026", "9 AM")
        // Waits on the table and on the adapter, because the stored row and the refreshed list are
        // checked separately.
        waitUntil { exams().size == 1 && list(screen).adapter!!.itemCount == 1 }
        assertEquals(listOf("Math", "05-03-2026", "9 AM"), exams().single())
        assertEquals("Subject जोड़ा गया", lastToast())
        // The row's second text puts date and time on one line, separated by a run of spaces.
        assertEquals("Exam Date : 05-03-2026,        Time : 9 AM", list(screen).row(0).texts()[1])
    }

    @Test
    fun addRefusesAnEmptyField() {
        val screen = admitCards()
        screen.binding<ActivityAdmitCardBinding>().floatingBtnAdd.performClick()
        // A date made of only a space counts as empty: the toast appears, the dialog stays open
        // and nothing is stored.
        fill("Math", " ", "9 AM")
        assertEquals("कृपया सभी फ़ील्ड भरें", lastToast())
        assertTrue(dialog().isShowing)
        // An absence cannot be waited for, so a fixed pause gives any write the click might have
        // started time to land before the table is checked.
        Thread.sleep(200)
        assertTrue(exams().isEmpty())
    }

    @Test
    fun editExamRowFromLongPress() {
        addExam("Hindi")
        val screen = admitCards()
        waitUntil { list(screen).adapter!!.itemCount == 1 }
        // A long press opens an options dialog; btn_one is the edit choice here and btn_two the
        // delete choice in the next test.
        list(screen).row(0).performLongClick()
        dialogView<TextView>(R.id.btn_one).performClick()
        // The edit dialog arrives prefilled with the row's current subject before fill overwrites
        // it.
        assertEquals("Hindi", dialogView<EditText>(R.id.edt_subject_name).text.toString())
        fill("Hindi A", "06-03", "11 AM")
        // single() also proves the edit changed the existing row instead of adding a second one.
        waitUntil { exams().single() == listOf("Hindi A", "06-03", "11 AM") }
        waitUntil { list(screen).row(0).texts().first() == "Subject  :  Hindi A" }
    }

    @Test
    fun deleteExamRowFromLongPress() {
        addExam("Hindi")
        val screen = admitCards()
        waitUntil { list(screen).adapter!!.itemCount == 1 }
        list(screen).row(0).performLongClick()
        dialogView<TextView>(R.id.btn_two).performClick()
        // Delete goes through a confirmation dialog, and btn_yes confirms it.
        dialogView<TextView>(R.id.btn_yes).performClick()
        waitUntil { exams().isEmpty() && list(screen).adapter!!.itemCount == 0 }
    }

    /**
     * NATIVE graphics mode makes Robolectric draw with real Android graphics, so the pages drawn
     * into the PDF contain actual pixels.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun downloadWritesOneAdmitCardPagePerStudentAndShowsIt() {
        seedSchool()
        addExam("Hindi")
        addExam("English")
        val screen = admitCards()
        val download = screen.binding<ActivityAdmitCardBinding>().btnDownloadAdmitCard
        waitUntil { list(screen).adapter!!.itemCount == 2 }
        // The first download runs before any student exists, so it must end in the no-data toast
        // and write no file; that is why the folder later holds exactly one PDF.
        download.performClick()
        waitUntil { lastToast() == "डाटा उपलब्ध नहीं है" }

        // withIndex gives roll numbers 1, 2 and 3 to the three students.
        for ((roll, name) in listOf("Asha", "Ravi", "Gita").withIndex())
            runBlocking { db.studentDao().insertStudent(StudentEntity(classId = c.classId, studentName = name, fatherName = "F", rollNumber = roll + 1, studentImagePath = null)) }
        download.performClick()
        // Completion is detected by the latest dialog's OK button reading "SHOW PDF"; a larger
        // wait limit is passed for this slower step.
        waitUntil(60) { ShadowDialog.getLatestDialog()?.findViewById<TextView>(R.id.btnOk)?.text == "SHOW PDF" }
        val downloads = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)
        val folder = File(downloads, "Mark Sheet/Admit Card")
        val pdf = folder.listFiles()!!.single()
        // Three students and two exams give 3 pages, so pages follow students, not exam rows.
        assertEquals(3, PdfReader(pdf.path).numberOfPages)

        dialogView<TextView>(R.id.btnOk).performClick()
        // The SHOW PDF click is checked through the recorded ACTION_VIEW Intent.
        val view = shadowOf(screen).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, view.action)
        assertEquals("application/pdf", view.type)
        // The Uri's authority is the package name plus ".provider"; reading it back and matching
        // the byte count with the file on disk shows it points at that file.
        assertEquals("${screen.packageName}.provider", view.data!!.authority)
        assertEquals(pdf.length(), screen.contentResolver.openInputStream(view.data!!)!!.use { it.readBytes().size.toLong() })
    }
}
