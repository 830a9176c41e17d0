/*
 * ClassFixture seeds one class the way the app would: defaults from HomeActivity, then subjects
 * and students written through the DAOs. It also provides helpers for marks and for measuring the
 * PDFs the app renders. MarksTest uses the fixture to reach the mark screen from the class list.
 * It then checks term marks, the co-scholastic grades and attendance screen, one student's report
 * PDF, and subject visibility, name and maximum marks. Changes made in the subject editor must
 * show up on the mark screen, which is still open.
 */
package com.telriro.marksheet

import android.content.Intent
import android.net.Uri
import android.widget.EditText
import android.widget.TextView
import com.lowagie.text.pdf.PdfName
import com.lowagie.text.pdf.PdfReader
import com.lowagie.text.pdf.PRStream
import com.telriro.marksheet.activity.ClassActivity
import com.telriro.marksheet.activity.EditMarkActivity
import com.telriro.marksheet.activity.EditSubjectActivity
import com.telriro.marksheet.activity.ExtraSettingActivity
import com.telriro.marksheet.activity.HomeActivity
import com.telriro.marksheet.databinding.ActivityClassBinding
import com.telriro.marksheet.databinding.ActivityEditSubjectBinding
import com.telriro.marksheet.databinding.ActivityExtraSettingBinding
import com.telriro.marksheet.databinding.ActivityStudentBinding
import com.telriro.marksheet.databinding.ItemSubjectBinding
import com.telriro.marksheet.entity.ClassEntity
import com.telriro.marksheet.entity.StudentEntity
import com.telriro.marksheet.entity.SubjectEntity
import com.telriro.marksheet.my.pdf.Single_PDF
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

/** A class of three subjects (one hidden) and one student, as the app stores them. */
abstract class ClassFixture : AppTestBase() {
    /**
     * Set by seed; student is set only when seed adds at least one student, so seed(emptyList())
     * leaves it unset.
     */
    lateinit var klass: ClassEntity
    lateinit var student: StudentEntity

    /** Seeds school and grades the way the app does (HomeActivity), then a class, subjects and a student. */
    fun seed(studentNames: List<String> = listOf("Asha")) {
        // HomeActivity is built only for its seeding: the test waits for 7 grade boundary rows and
        // one school row, then destroys it.
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup()
        waitUntil { rows("SELECT * FROM grade_boundary_table").size == 7 && rows("SELECT * FROM school_table").size == 1 }
        home.destroy()
        runBlocking {
            klass = ClassEntity(db.classDao().insertClass(ClassEntity(className = "Class 5")).toInt(), "Class 5")
            // Hindi (max 100) and Math (max 50) are visible and Art is hidden, so the mark screen
            // lists 2 subjects and the subject editor 3.
            db.subjectDao().insertSubjects(listOf(
                SubjectEntity(classId = klass.classId, subjectName = "Hindi", maxMarks = 100, isVisible = true),
                SubjectEntity(classId = klass.classId, subjectName = "Math", maxMarks = 50, isVisible = true),
                SubjectEntity(classId = klass.classId, subjectName = "Art", maxMarks = 100, isVisible = false)))
            // Rolls follow list position, starting at 1.
            studentNames.forEachIndexed { i, name ->
                db.studentDao().insertStudent(StudentEntity(classId = klass.classId, studentName = name, fatherName = "Father of $name",
                    rollNumber = i + 1, studentImagePath = null))
            }
            // firstOrNull leaves student unset when the class has no students.
            db.studentDao().getStudentsListByClass(klass.classId).firstOrNull()?.let { student = it }
        }
    }

    /**
     * Looks the name up across all classes; single() requires exactly one subject with that name,
     * which holds after one seed.
     */
    fun subjectId(name: String) = rows("SELECT subjectId FROM subject_table WHERE subjectName = ?", name).single()[0]!!.toInt()

    /**
     * Writes both terms for one subject through the marks DAO; either term may be null.
     */
    fun markStudent(s: StudentEntity, subject: String, term1: Int?, term2: Int?) = runBlocking {
        db.marksDao().insertOrUpdateMark(com.telriro.marksheet.entity.MarksEntity(s.studentId, subjectId(subject), term1, term2))
    }

    /**
     * Reads the whole stream into memory before PdfReader parses it.
     */
    fun pdfPages(uri: Uri): PdfReader = PdfReader(app.contentResolver.openInputStream(uri)!!.use { it.readBytes() })

    /** Pixels of a page's pictures that [match] picks by colour (the page is one picture, drawn by the app). */
    fun pixels(reader: PdfReader, page: Int, match: (Int, Int, Int) -> Boolean): Int {
        // Takes the page's XObject resources, which are the pictures drawn on it.
        val xobjects = reader.getPageN(page).getAsDict(PdfName.RESOURCES).getAsDict(PdfName.XOBJECT)
        // Each stream's decoded bytes are read as unsigned values and counted in RGB triples; with
        // 6 bytes the loop visits indices 0 and 3, and a trailing group of fewer than three bytes
        // is ignored.
        return xobjects.keys.sumOf { key ->
            val b = PdfReader.getStreamBytes(PdfReader.getPdfObject(xobjects.get(key as PdfName)) as PRStream).map { it.toInt() and 0xff }
            (0 until b.size - 2 step 3).count { i -> match(b[i], b[i + 1], b[i + 2]) }
        }
    }

    /** Dark pixels: the text drawn on a page, over its light background. */
    fun darkPixels(reader: PdfReader, page: Int) = pixels(reader, page) { r, g, b -> r < 80 && g < 80 && b < 80 }
}

/** J9 to J12: marks, co-scholastic grades, one student's report, a class's subjects. */
@RunWith(RobolectricTestRunner::class)
class MarksTest : ClassFixture() {

    /**
     * Opens the class list and taps its only row, so this helper expects the default one-student
     * seed.
     */
    private fun markScreen(): EditMarkActivity {
        val classScreen = Robolectric.buildActivity(ClassActivity::class.java, Intent().putExtra("class_entity", klass)).setup().get()
        val list = classScreen.binding<ActivityClassBinding>().recyclerView
        waitUntil { list.adapter!!.itemCount == 1 }
        list.row(0).performClick()
        val intent = shadowOf(classScreen).nextStartedActivity
        assertEquals(EditMarkActivity::class.java.name, intent.component!!.className)
        return Robolectric.buildActivity(EditMarkActivity::class.java, intent).setup().get()
    }

    @Test
    fun enterTermMarks() {
        seed()
        val screen = markScreen()
        val list = screen.binding<ActivityStudentBinding>().recyclerViewSubjects
        waitUntil { list.adapter!!.itemCount == 2 }
        // The filter keeps the subject name, its max label and the "--" shown for each empty term.
        assertEquals(listOf("Hindi", "Max : 100", "--", "--"), list.row(0).texts().filter { it in listOf("Hindi", "Max : 100", "--") })
        list.row(1).performClick()
        // Row 1 is Math; 41 and 45 fit under its maximum of 50.
        dialogView<EditText>(R.id.edt_mark_term_1).setText("41")
        dialogView<EditText>(R.id.edt_mark_term_2).setText("45")
        dialogView<TextView>(R.id.btn_update_mark).performClick()
        waitUntil { rows("SELECT term1Marks, term2Marks FROM marks_table WHERE subjectId = ?", subjectId("Math")) == listOf(listOf("41", "45")) }
        waitUntil { list.row(1).texts().containsAll(listOf("41", "45")) }
    }

    @Test
    fun coScholasticGradesAndAttendance() {
        seed()
        val screen = markScreen()
        screen.binding<ActivityStudentBinding>().txtExtra.performClick()
        val intent = shadowOf(screen).nextStartedActivity
        assertEquals(ExtraSettingActivity::class.java.name, intent.component!!.className)
        val extra = Robolectric.buildActivity(ExtraSettingActivity::class.java, intent).setup().get()
        val b = extra.binding<ActivityExtraSettingBinding>()
        // B1 sets work education to "B" and C5 sets values to "C"; discipline is left alone and
        // stays "A", which the reopened screen shows as A2 checked.
        b.radioB1.isChecked = true
        b.radioC5.isChecked = true
        b.editPresentOne.setText("180")
        // An empty second attendance is stored as null.
        b.editPresentTwo.setText("")
        b.btnSave.performClick()
        assertEquals("Saved successfully", lastToast())
        waitUntil { rows("SELECT * FROM extra_table").size == 1 }
        // values is in backquotes because VALUES is an SQL keyword.
        assertEquals(listOf("180", null, "B", "A", "C"), rows("SELECT presentOne, presentTwo, workEducation, discipline, `values` FROM extra_table").single())

        // A fresh screen built from the same Intent must load the saved row back.
        val again = Robolectric.buildActivity(ExtraSettingActivity::class.java, intent).setup().get().binding<ActivityExtraSettingBinding>()
        waitUntil { again.radioB1.isChecked }
        assertTrue(again.radioC5.isChecked && again.radioA2.isChecked)
        assertEquals("180", again.editPresentOne.text.toString())
        // The mark screen, still open, picks up the new work-education grade.
        waitUntil { screen.binding<ActivityStudentBinding>().txtWork.text == "B" }
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun oneStudentsReportPdf() {
        seed()
        markStudent(student, "Hindi", 88, 70)
        val screen = markScreen()
        // Waits for pdfGenerator before clicking; the subject list is awaited in the same
        // condition.
        waitUntil { screen.pdfGenerator != null && screen.binding<ActivityStudentBinding>().recyclerViewSubjects.adapter!!.itemCount == 2 }
        screen.binding<ActivityStudentBinding>().btnViewPDF.performClick()
        val view = shadowOf(screen).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, view.action)
        assertEquals("application/pdf", view.type)
        val pdf = pdfPages(view.data!!)
        assertEquals(1, pdf.numberOfPages)
        assertTrue(darkPixels(pdf, 1) > 1000)

        // A generator built before the school row has loaded still writes the report.
        val subjects = runBlocking { db.subjectDao().getSubjectsByClassList(klass.classId) }
        val grades = runBlocking { db.gradeBoundaryDao().getAllNow() }
        // The generator gets the student with an empty list, the student with its subjects, the
        // class name as a lambda and an empty map; the only check is a non-null result.
        assertNotNull(Single_PDF(app, listOf(student to emptyList()), listOf(student to subjects), null, { "Class 5" }, grades, emptyMap()).generateSingle(student.studentId))
    }

    @Test
    fun subjectsVisibilityNameAndMaxMarks() {
        seed()
        val screen = markScreen()
        screen.binding<ActivityStudentBinding>().btnSettings.performClick()
        val intent = shadowOf(screen).nextStartedActivity
        assertEquals(EditSubjectActivity::class.java.name, intent.component!!.className)
        val subjects = Robolectric.buildActivity(EditSubjectActivity::class.java, intent).setup().get()
        val list = subjects.binding<ActivityEditSubjectBinding>().recyclerViewSubjects
        waitUntil { list.adapter?.itemCount == 3 }
        // Switching off the first row hides Hindi, which is stored as "0".
        ItemSubjectBinding.bind(list.row(0)).switchVisibility.isChecked = false
        waitUntil { rows("SELECT isVisible FROM subject_table WHERE subjectName = 'Hindi'").single()[0] == "0" }

        // Waits for the list to hold its three rows again before row 1 is long-pressed.
        waitUntil { list.adapter?.itemCount == 3 }
        val math = subjectId("Math")
        list.row(1).performLongClick()
        // Long-pressing Math opens the name and max dialog, whose save button is btnUpdateClass.
        dialogView<EditText>(R.id.edt_subject_name).setText("Maths")
        dialogView<EditText>(R.id.edt_max_mark).setText("80")
        dialogView<TextView>(R.id.btnUpdateClass).performClick()
        waitUntil { rows("SELECT subjectName, maxMarks FROM subject_table WHERE subjectId = ?", math) == listOf(listOf("Maths", "80")) }

        val marks = screen.binding<ActivityStudentBinding>().recyclerViewSubjects
        // With Hindi and Art hidden, the mark screen shows a single row carrying the new name and
        // max.
        waitUntil { marks.adapter!!.itemCount == 1 && marks.row(0).texts().containsAll(listOf("Maths", "Max : 80")) }
    }

    @Test
    fun emptySubjectNameIsRefused() {
        seed()
        val subjects = Robolectric.buildActivity(EditSubjectActivity::class.java, Intent().putExtra("class_entity", klass)).setup().get()
        val list = subjects.binding<ActivityEditSubjectBinding>().recyclerViewSubjects
        waitUntil { list.adapter?.itemCount == 3 }
        list.row(0).performLongClick()
        dialogView<EditText>(R.id.edt_subject_name).setText(" ")
        dialogView<TextView>(R.id.btnUpdateClass).performClick()
        // The refusal appears as an error on the field, not as a toast; the dialog stays open and
        // the stored name stays "Hindi".
        assertEquals("Subject Name cannot be empty", dialogView<EditText>(R.id.edt_subject_name).error.toString())
        assertTrue(dialog().isShowing)
        assertEquals("Hindi", rows("SELECT subjectName FROM subject_table ORDER BY subjectId").first()[0])
    }
}
