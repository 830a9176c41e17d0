/*
 * Covers the home screen's class list and a class's student list under Robolectric, checking each
 * action against the Room tables and the RecyclerViews. Classes and students are set up straight
 * through the DAOs. Each action is then driven through the UI: add or long-press dialogs, or the
 * activity a click starts, built from the recorded Intent. Photo picking is simulated by answering
 * the camera or gallery request with a result, and the stored image path is then read back through
 * the content resolver.
 */
package com.telriro.marksheet

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.provider.MediaStore
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.telriro.marksheet.activity.AddStudentActivity
import com.telriro.marksheet.activity.ClassActivity
import com.telriro.marksheet.activity.EditStudentActivity
import com.telriro.marksheet.activity.HomeActivity
import com.telriro.marksheet.databinding.ActivityAddStudentBinding
import com.telriro.marksheet.databinding.ActivityClassBinding
import com.telriro.marksheet.databinding.ActivityEditStudentBinding
import com.telriro.marksheet.databinding.ActivityHomeBinding
import com.telriro.marksheet.entity.ClassEntity
import com.telriro.marksheet.entity.StudentEntity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.File

/** J2 to J8: classes on the home screen, and a class's students. */
@RunWith(RobolectricTestRunner::class)
class ClassStudentTest : AppTestBase() {

    /**
     * Rebuilds entities from raw query rows; the columns come back as strings, hence toInt.
     */
    private fun classes() = rows("SELECT classId, className FROM class_table").map { ClassEntity(it[0]!!.toInt(), it[1]!!) }
    private fun students(classId: Int) = runBlocking { db.studentDao().getStudentsListByClass(classId) }
    private fun home() = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
    private fun classList(home: HomeActivity) = home.binding<ActivityHomeBinding>().recyclerView

    /**
     * The inserted row id becomes classId, so the returned entity matches the stored row.
     */
    private fun addClass(name: String): ClassEntity =
        ClassEntity(runBlocking { db.classDao().insertClass(ClassEntity(className = name)) }.toInt(), name)

    /**
     * Returns the student as read back from the DAO, matched by the inserted id, so callers get
     * its studentId; the father name is always "F " plus the student's name.
     */
    private fun addStudent(c: ClassEntity, name: String, roll: Int) = runBlocking {
        val id = db.studentDao().insertStudent(StudentEntity(classId = c.classId, studentName = name, fatherName = "F $name", rollNumber = roll, studentImagePath = null)).toInt()
        students(c.classId).first { it.studentId == id }
    }

    @Test
    fun addClassStoresItWithTenSubjects() {
        // A class already exists, so the new class is not the only row; the list's row 0 showing
        // "Class 5" then shows a new class is listed first.
        addClass("A earlier class")
        val home = home()
        home.binding<ActivityHomeBinding>().floatingBtnAdd.performClick()
        // A name of only spaces counts as empty: the toast appears and the dialog stays open.
        dialogView<EditText>(R.id.edt_class_name).setText("  ")
        dialogView<TextView>(R.id.btnCreateClass).performClick()
        assertEquals("Class name cannot be empty", lastToast())
        assertTrue(dialog().isShowing)

        dialogView<EditText>(R.id.edt_class_name).setText("Class 5")
        dialogView<TextView>(R.id.btnCreateClass).performClick()
        waitUntil { classes().size == 2 && classList(home).adapter!!.itemCount == 2 }
        val stored = classes().last()
        assertEquals("Class 5", stored.className)
        assertEquals("Class 5", classList(home).row(0).texts().first())
        // Creating a class adds 10 subjects, but only Hindi, English and Math are visible, in that
        // order.
        waitUntil { runBlocking { db.subjectDao().getSubjectsByClassList(stored.classId) }.size == 10 }
        val subjects = runBlocking { db.subjectDao().getSubjectsByClassList(stored.classId) }
        assertEquals(listOf("Hindi", "English", "Math"), subjects.filter { it.isVisible }.map { it.subjectName })
        assertEquals("Class Added with Default Subjects", lastToast())
        // The dialog closes only after a successful add.
        assertFalse(dialog().isShowing)
    }

    @Test
    fun renameClassFromLongPress() {
        addClass("Six")
        val home = home()
        waitUntil { classList(home).adapter!!.itemCount == 1 }
        classList(home).row(0).performLongClick()
        dialogView<TextView>(R.id.btn_edit).performClick()
        dialogView<EditText>(R.id.edt_class_name).setText("")
        dialogView<TextView>(R.id.btnUpdateClass).performClick()
        // The rename dialog has its own empty-name message, different from the create dialog's.
        assertEquals("Please enter class name", lastToast())
        dialogView<EditText>(R.id.edt_class_name).setText("Class 6")
        dialogView<TextView>(R.id.btnUpdateClass).performClick()
        // single() also proves the rename changed the row instead of adding one.
        waitUntil { classes().single().className == "Class 6" }
        assertEquals("Class Updated", lastToast())
    }

    @Test
    fun deleteClassRemovesItAndItsStudents() {
        val c = addClass("Seven")
        addStudent(c, "Asha", 1)
        val home = home()
        waitUntil { classList(home).adapter!!.itemCount == 1 }
        classList(home).row(0).performLongClick()
        dialogView<TextView>(R.id.btn_delete).performClick()
        dialogView<TextView>(R.id.btn_yes).performClick()
        waitUntil { classes().isEmpty() && classList(home).adapter!!.itemCount == 0 }
        // Deleting a class also removes its students.
        assertTrue(students(c.classId).isEmpty())
        assertEquals("Class & Students Deleted", lastToast())
    }

    @Test
    fun tappingAClassListsItsStudentsInRollOrder() {
        val c = addClass("Eight")
        // Inserted in reverse roll order (12 before 3), so the list can only show Asha first by
        // sorting on roll.
        addStudent(c, "Ravi", 12)
        addStudent(c, "Asha", 3)
        val home = home()
        waitUntil { classList(home).adapter!!.itemCount == 1 }
        classList(home).row(0).performClick()
        val intent = shadowOf(home).nextStartedActivity
        assertEquals(ClassActivity::class.java.name, intent.component!!.className)
        val screen = Robolectric.buildActivity(ClassActivity::class.java, intent).setup().get()
        val list = screen.binding<ActivityClassBinding>().recyclerView
        waitUntil { list.adapter!!.itemCount == 2 }
        // The third text shows roll 3 as "03", padded to two digits.
        assertEquals(listOf("Asha", "F Asha", "03"), list.row(0).texts().take(3))
        assertEquals("Ravi", list.row(1).texts().first())
        assertEquals("Eight", screen.binding<ActivityClassBinding>().txtClassName.text.toString())
    }

    @Test
    fun addStudentWithCameraPhoto() {
        val c = addClass("Nine")
        // The class screen is kept alive so that its list can be checked after the form saves.
        val classScreen = Robolectric.buildActivity(ClassActivity::class.java, Intent().putExtra("class_entity", c)).setup().get()
        classScreen.binding<ActivityClassBinding>().floatingBtnAdd.performClick()
        val intent = shadowOf(classScreen).nextStartedActivity
        assertEquals(AddStudentActivity::class.java.name, intent.component!!.className)

        val form = Robolectric.buildActivity(AddStudentActivity::class.java, intent).setup().get()
        val b = form.binding<ActivityAddStudentBinding>()
        b.studentImage.performClick()
        // The camera choice must start ACTION_IMAGE_CAPTURE with an EXTRA_OUTPUT Uri.
        dialogView<android.view.View>(R.id.btnTakePhoto).performClick()
        val camera = shadowOf(form).nextStartedActivityForResult
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.intent.action)
        val photoUri = camera.intent.getParcelableExtra<Uri>(MediaStore.EXTRA_OUTPUT)!!
        // The camera is played by writing a 4x4 JPEG to that output Uri, then returning RESULT_OK
        // with an empty Intent, because the picture lives at the Uri and not in the result.
        form.contentResolver.openOutputStream(photoUri)!!.use {
            Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it)
        }
        shadowOf(form).receiveResult(camera.intent, Activity.RESULT_OK, Intent())

        b.edtStudentName.setText("Meena")
        b.edtFather.setText("Mohan")
        // An empty roll is refused with a toast and nothing is saved.
        b.edtRollNo.setText("")
        b.btnSaveStudent.performClick()
        assertEquals("Enter Roll", lastToast())
        b.edtRollNo.setText("4")
        b.btnSaveStudent.performClick()
        // The form finishes after a successful save.
        waitUntil { form.isFinishing }
        val stored = students(c.classId).single()
        assertEquals(listOf("Meena", "Mohan", "4"), listOf(stored.studentName, stored.fatherName, stored.rollNumber.toString()))
        // The stored image path is the camera's output Uri string itself.
        assertEquals(photoUri.toString(), stored.studentImagePath)
        val list = classScreen.binding<ActivityClassBinding>().recyclerView
        waitUntil { list.adapter!!.itemCount == 1 }
        assertEquals("Meena", list.row(0).texts().first())
    }

    @Test
    fun editStudentFromLongPressWithGalleryPhoto() {
        val c = addClass("Eleven")
        addStudent(c, "Kiran", 7)
        val classScreen = Robolectric.buildActivity(ClassActivity::class.java, Intent().putExtra("class_entity", c)).setup().get()
        val list = classScreen.binding<ActivityClassBinding>().recyclerView
        waitUntil { list.adapter!!.itemCount == 1 }
        list.row(0).performLongClick()
        dialogView<TextView>(R.id.btn_edit).performClick()
        val intent = shadowOf(classScreen).nextStartedActivity
        assertEquals(EditStudentActivity::class.java.name, intent.component!!.className)

        val form = Robolectric.buildActivity(EditStudentActivity::class.java, intent).setup().get()
        val b = form.binding<ActivityEditStudentBinding>()
        assertEquals("Kiran", b.edtStudentName.text.toString())
        assertEquals("7", b.edtRollNo.text.toString())
        b.studentImage.performClick()
        dialogView<android.view.View>(R.id.btnChooseGallery).performClick()
        val picker = shadowOf(form).nextStartedActivityForResult
        // The picked file is deleted right after the result, so the photo read back below can only
        // come from the app's own copy.
        val picked = File(form.cacheDir, "kiran.png").apply { writeText("kiran's photo") }
        shadowOf(form).receiveResult(picker.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(picked)))
        picked.delete()
        b.edtStudentName.setText("Kiran Kumar")
        b.btnSaveStudent.performClick()
        waitUntil { students(c.classId).single().studentName == "Kiran Kumar" }
        val kept = Uri.parse(students(c.classId).single().studentImagePath)
        // The Uri is passed as the failure message; the kept copy must sit behind the fileprovider
        // authority under a /Students/ path.
        assertTrue(kept.toString(), kept.authority == "com.telriro.marksheet.fileprovider" && kept.path!!.contains("/Students/"))
        assertEquals("kiran's photo", form.contentResolver.openInputStream(kept)!!.reader().use { it.readText() })
        waitUntil { list.row(0).texts().first() == "Kiran Kumar" }
    }

    @Test
    fun deleteStudentFromLongPress() {
        val c = addClass("Twelve")
        addStudent(c, "Gita", 2)
        val classScreen = Robolectric.buildActivity(ClassActivity::class.java, Intent().putExtra("class_entity", c)).setup().get()
        val list: RecyclerView = classScreen.binding<ActivityClassBinding>().recyclerView
        waitUntil { list.adapter!!.itemCount == 1 }
        list.row(0).performLongClick()
        dialogView<TextView>(R.id.btn_delete).performClick()
        dialogView<TextView>(R.id.btn_yes).performClick()
        // The row must leave both the table and the list.
        waitUntil { students(c.classId).isEmpty() && list.adapter!!.itemCount == 0 }
        assertEquals("Student Deleted", lastToast())
    }
}
