/*
 * Robolectric tests of the Local_Database class, student, subject and admit card screens, plus the
 * helpers that the PDF tests share. old reads rows as text and oldExec runs a statement, and each
 * opens a fresh helper and closes the database when it is done. classFive seeds one class with two
 * students and opens All_Student with the extras that Class_Page passes. Most tests chain screens:
 * next takes the intent the current screen started, checks its class and builds that screen from
 * it, so the extras passed between screens are part of what is tested. Assertions check both the
 * table rows and the RecyclerView rows on screen.
 */
package com.telriro.marksheet

import android.Manifest
import android.app.Activity
import android.app.DatePickerDialog
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.EditText
import androidx.appcompat.widget.SearchView
import com.telriro.marksheet.databinding.ActivityAddStudentBinding
import com.telriro.marksheet.databinding.ActivityAddSubjectBinding
import com.telriro.marksheet.databinding.ActivityAdmitCardSettingBinding
import com.telriro.marksheet.databinding.ActivityAllStudentBinding
import com.telriro.marksheet.databinding.ActivityClassPageBinding
import com.telriro.marksheet.databinding.ActivityClassSubjectSettingBinding
import com.telriro.marksheet.databinding.ActivityStudentSubjectAddBinding
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowLooper
import java.util.Locale
import java.util.concurrent.TimeUnit

/** Rows of a query on the older version's database, Local_Database ("MarkSheet"), each column as text. */
fun AppTestBase.old(sql: String, vararg args: String): List<List<String?>> =
    Local_Database(app).readableDatabase.use { db -> db.rawQuery(sql, args).use { it.texts() } }
/**
 * Arguments are bound as SQL parameters and may be any type, while old takes strings only; execSQL
 * returns no rows, so reads always go through old.
 */
fun AppTestBase.oldExec(sql: String, vararg args: Any) = Local_Database(app).writableDatabase.use { it.execSQL(sql, args) }

/** Class "5" (ID 1) with Ravi (roll 12, marks 81 and 40) and Asha (roll 3), and its All_Student screen as Class_Page opens it. */
fun AppTestBase.classFive(): ActivityController<All_Student> {
    // The intent below hard-codes Class_ID "1", which matches this row only when the Class table
    // starts empty.
    oldExec("INSERT INTO Class(Class_name) VALUES ('5')")
    // The roll-12 student is inserted first with marks 81 and 40; the roll-3 student has NULL
    // marks and comes second in ID order.
    oldExec("INSERT INTO Student(Name, Father, Class, Roll, Class_id, S1, S2) VALUES ('Ravi', 'Mohan', '5', '12', '1', '81', '40'), ('Asha', 'Gopal', '5', '3', '1', NULL, NULL)")
    // Both extras are strings, and All_Student receives the class ID as text.
    val intent = Intent(app, All_Student::class.java).putExtra("Class_ID", "1").putExtra("Class_name", "5")
    // setup runs create, start and resume; the controller is returned so a test can pause and
    // resume the screen later.
    return Robolectric.buildActivity(All_Student::class.java, intent).setup()
}

/** The next screen [from] started: checks its class and returns its intent. */
fun nextScreen(from: Activity, type: Class<*>): Intent {
    // Consumes the oldest queued launch; when nothing was started the intent is null and the next
    // line throws, failing the test.
    val intent = shadowOf(from).nextStartedActivity
    assertEquals(type.name, intent.component!!.className)
    return intent
}

/** O1, O3 to O8: the older version's screens over Local_Database. O1 is also the README's start of the old splash. */
@RunWith(RobolectricTestRunner::class)
class OldVersionTest : AppTestBase() {

    /**
     * Builds the target screen from the exact started intent, so every extra the caller set
     * reaches it.
     */
    private fun <T : Activity> next(from: Activity, type: Class<T>): T = Robolectric.buildActivity(type, nextScreen(from, type)).setup().get()
    /**
     * Rows come in ID order, which is insertion order here, so a student added after classFive
     * sits at index 2.
     */
    private fun students() = old("SELECT Name, Father, Roll FROM Student ORDER BY ID")

    @Test
    fun oldSplashSeedsSubjectsOnceThenOpensHome() {
        val splash = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Advances the main looper by three seconds so the splash's delayed move to Home runs.
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS)
        assertTrue(splash.isFinishing)
        val home = next(splash, Home::class.java)
        println("Started ${MainActivity::class.java.name}: splash, then ${home.javaClass.name} shows ${home.texts()}")
        // Launching the splash a second time must not seed again: the count below stays at 10.
        Robolectric.buildActivity(MainActivity::class.java).setup()
        val subjects = old("SELECT Subject_name, full_marks, on_off FROM Subject")
        assertEquals(10, subjects.size)
        assertEquals(listOf("Subject 1", "100", "true"), subjects[0])
        // Seeding fills ten slots; the first is named, has 100 marks and is on, and the tenth is
        // blank and off.
        assertEquals(listOf("", "", "false"), subjects[9])
    }

    @Test
    fun classPageCreatesRenamesAndDeletesAClass() {
        val page = Robolectric.buildActivity(Class_Page::class.java).setup().get()
        val list = page.binding<ActivityClassPageBinding>().recyclerView
        page.binding<ActivityClassPageBinding>().floatingButton.performClick()
        dialogView<EditText>(R.id.edt_class_name).setText("5")
        dialogView<View>(R.id.button).performClick()
        assertEquals(listOf(listOf("5")), old("SELECT Class_name FROM Class"))
        // A new class row shows its name, a label and a student count of 0.
        assertEquals(listOf("Class - 5", "Students ", "0"), list.row(0).texts())

        // A long press opens the edit dialog instead of starting a screen.
        list.row(0).pressLong()
        assertNull(shadowOf(page).nextStartedActivity)
        dialogView<EditText>(R.id.edt_class_name).setText("6")
        dialogView<View>(R.id.button).performClick()
        // Renaming edits the single row in place, so there is still exactly one class.
        assertEquals(listOf(listOf("6")), old("SELECT Class_name FROM Class"))

        // Deleting takes two taps: the delete icon in the edit dialog, then the confirm button in
        // the next dialog.
        list.row(0).performLongClick()
        dialogView<View>(R.id.img_delete).performClick()
        dialogView<View>(R.id.delete).performClick()
        assertEquals(0, old("SELECT * FROM Class").size)
        // The adapter drops the row as well, not only the table.
        assertEquals(0, list.adapter!!.itemCount)
    }

    @Test
    fun allStudentListsInRollOrderAndSearchesByNameOrRoll() {
        val screen = classFive().get()
        val b = screen.binding<ActivityAllStudentBinding>()
        // Rows are sorted by roll as a number: compared as text, "12" would come before "3", yet
        // roll 3 is first.
        assertEquals(listOf("3", "Asha", "Gopal"), b.recyclerView.row(0).texts().take(3))
        assertEquals("Ravi", b.recyclerView.row(1).texts()[1])
        val search = b.toolbar.menu.findItem(R.id.action_search).actionView as SearchView
        // The name search ignores case: "rav" finds the student stored with a capital R.
        search.setQuery("rav", false)
        waitUntil { b.recyclerView.adapter!!.itemCount == 1 }
        assertEquals("Ravi", b.recyclerView.row(0).texts()[1])
        // A digit query matches the roll: "3" leaves only the roll-3 student, because "12" does
        // not contain 3. The list is polled until it updates.
        search.setQuery("3", false)
        waitUntil { b.recyclerView.adapter!!.itemCount == 1 && b.recyclerView.row(0).texts()[1] == "Asha" }
    }

    @Test
    fun addAndEditAStudentThroughAddStudent() {
        val controller = classFive()
        val screen = controller.get()
        val b = screen.binding<ActivityAllStudentBinding>()
        b.floatingButton.performClick()
        val add = next(screen, Add_Student::class.java)
        add.binding<ActivityAddStudentBinding>().apply {
            edtStudentName.setText("Meena"); edtFather.setText("Hari"); edtRollNo.setText("7"); btnSaveStudent.performClick()
        }
        assertEquals(listOf("Meena", "Hari", "7"), students()[2])
        // The new row's class name and class ID come from the extras All_Student passed to the
        // form.
        assertEquals(listOf("5", "1"), old("SELECT Class, Class_id FROM Student WHERE Name = 'Meena'")[0])
        assertTrue(add.isFinishing)

        // After the pause and resume the list includes the new student, and roll 7 lands at index
        // 1, between rolls 3 and 12.
        controller.pause().resume()
        b.recyclerView.row(1).pressLong()
        val edit = next(screen, Add_Student::class.java)
        // The long press started exactly one screen.
        assertNull(shadowOf(screen).nextStartedActivity)
        edit.binding<ActivityAddStudentBinding>().apply {
            assertEquals("Meena", edtStudentName.text.toString())
            // Editing rewrites the same row instead of inserting a new one, so index 2 still holds
            // the student, now renamed.
            edtStudentName.setText("Meena Devi"); btnSaveStudent.performClick()
        }
        assertEquals(listOf("Meena Devi", "Hari", "7"), students()[2])
    }

    @Test
    fun addStudentRefusesABlankFathersName() {
        // Opens the form directly in insert mode with a class name and ID, but no father's name is
        // entered.
        val intent = Intent(app, Add_Student::class.java).putExtra("Class_name", "5").putExtra("Class_Id", "1").putExtra("Type", "Insert")
        val add = Robolectric.buildActivity(Add_Student::class.java, intent).setup().get()
        add.binding<ActivityAddStudentBinding>().apply { edtStudentName.setText("Meena"); edtRollNo.setText("7"); btnSaveStudent.performClick() }
        // The save is refused with a toast, the form stays open and no row is written.
        assertEquals("Enter father's name", lastToast())
        assertFalse(add.isFinishing)
        assertEquals(0, students().size)
    }

    @Test
    fun importsStudentsFromAPickedCsvFile() {
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES)
        val screen = classFive().get()
        shadowOf(screen).clickMenuItem(R.id.Import_csv)
        val picker = shadowOf(screen).nextStartedActivityForResult
        // The import goes through ACTION_OPEN_DOCUMENT, so the file comes back as a content URI.
        assertEquals(Intent.ACTION_OPEN_DOCUMENT, picker.intent.action)
        val picked = Uri.parse("content://com.android.externalstorage.documents/document/primary%3Astudents.csv")
        // Serves the CSV bytes for that URI; the header line is skipped and each following line
        // becomes one student in the open class.
        shadowOf(app.contentResolver).registerInputStream(picked, "Name,Father,Roll\nKiran,Ram,1\nLata,Shyam,2\n".byteInputStream())
        shadowOf(screen).receiveResult(picker.intent, Activity.RESULT_OK, Intent().setData(picked))
        assertEquals(listOf(listOf("Kiran", "Ram", "1"), listOf("Lata", "Shyam", "2")), students().drop(2))
        // 2 seeded students + 2 imported ones = 4 rows in the list.
        assertEquals(4, screen.binding<ActivityAllStudentBinding>().recyclerView.adapter!!.itemCount)
    }

    @Test
    fun studentMarksAreSavedShownAgainAndTheStudentDeleted() {
        val screen = classFive().get()
        // The slots are inserted after All_Student opens; the marks screen reads them when it
        // starts.
        for (i in 1..10) oldExec("INSERT INTO MarksheetSetting (SubjectN, Fullmarks, ONOFF, Class_ID) VALUES (?, '100', ?, '1')", "Sub $i", if (i <= 2) "true" else "false")
        // Row 0 is the roll-3 student, because the list is sorted by roll, so the marks are saved
        // for that student.
        screen.binding<ActivityAllStudentBinding>().recyclerView.row(0).performClick()
        val intent = shadowOf(screen).nextStartedActivity
        val marks = Robolectric.buildActivity(Student_Subject_Add::class.java, intent).setup().get()
        marks.binding<ActivityStudentSubjectAddBinding>().apply {
            // Cards follow the slots that are on: two are on, so card 2 is visible and card 3 is
            // hidden.
            assertEquals(listOf(View.VISIBLE, View.GONE), listOf(cardTop2.visibility, cardTop3.visibility))
            assertEquals("Sub 2", txtSubjectName2.text.toString())
            edtObtainedMarks1.setText("71"); edtObtainedMarks2.setText("64"); saveDetails.performClick()
        }
        // Marks are stored in S1 and S2 in slot order.
        assertEquals(listOf("71", "64"), old("SELECT S1, S2 FROM Student WHERE Name = 'Asha'")[0])

        // Reopening with the same intent shows the stored mark again.
        val again = Robolectric.buildActivity(Student_Subject_Add::class.java, intent).setup().get()
        assertEquals("64", again.binding<ActivityStudentSubjectAddBinding>().edtObtainedMarks2.text.toString())
        shadowOf(again).clickMenuItem(R.id.delete)
        // After the confirm, only the roll-12 student remains.
        dialogView<View>(R.id.delete).performClick()
        assertEquals(listOf(listOf("Ravi", "Mohan", "12")), students())
    }

    @Test
    fun globalSubjectSlotsAreSavedFromHomesMenu() {
        // The splash seeds the ten global slots first; Home's settings menu then opens Add_subject
        // on them.
        Robolectric.buildActivity(MainActivity::class.java).setup()
        val home = Robolectric.buildActivity(Home::class.java).setup().get()
        shadowOf(home).clickMenuItem(R.id.setting)
        val screen = next(home, Add_subject::class.java)
        screen.binding<ActivityAddSubjectBinding>().apply {
            assertEquals("Subject 1", edtSubject.text.toString())
            // Slot 7 is row index 6 in table order.
            edtSubject7.setText("Sanskrit"); edtFmarks7.setText("50"); switchButton7.isChecked = true; save.performClick()
        }
        waitUntil { screen.isFinishing }
        assertEquals(listOf("Sanskrit", "50", "true"), old("SELECT Subject_name, full_marks, on_off FROM Subject")[6])
        // Saving rewrites the existing slots without adding rows, so there are still ten.
        assertEquals(10, old("SELECT * FROM Subject").size)
    }

    @Test
    fun classSubjectSlotsAreSaved() {
        val screen = classFive().get()
        shadowOf(screen).clickMenuItem(R.id.S_setting)
        val setting = next(screen, Class_subject_setting::class.java)
        setting.binding<ActivityClassSubjectSettingBinding>().apply {
            edtSubject.setText("Math"); edtFmarks.setText("80"); switchButton.isChecked = true; save.performClick()
        }
        waitUntil { setting.isFinishing }
        val rows = old("SELECT SubjectN, Fullmarks, ONOFF FROM MarksheetSetting WHERE Class_ID = '1'")
        // Saving writes all ten slots for the class even though only the first was filled; empty
        // slots are stored as blank and "false".
        assertEquals(10, rows.size)
        assertEquals(listOf("Math", "80", "true"), rows[0])
        assertEquals(listOf("", "", "false"), rows[1])
    }

    @Test
    fun admitCardRowsAreAddedUpToTenEditedAndDeleted() {
        val screen = classFive().get()
        shadowOf(screen).clickMenuItem(R.id.admit_card_setting)
        val admit = next(screen, AdmitCard_Setting::class.java)
        val b = admit.binding<ActivityAdmitCardSettingBinding>()
        b.floatingButton.performClick()
        dialogView<EditText>(R.id.edt_subject_name).setText("Math")
        dialogView<EditText>(R.id.edt_date).setText("02-Mar-2026 10:00 AM")
        dialogView<View>(R.id.button).performClick()
        // The date text is stored exactly as typed, together with the class ID.
        assertEquals(listOf(listOf("Math", "02-Mar-2026 10:00 AM", "1")), old("SELECT SubjectN, SubjectDateTime, Class_ID FROM AdmitCard"))
        // A row shows its serial number, the subject and the date text.
        assertEquals(listOf("1", "Math", "02-Mar-2026 10:00 AM"), b.recyclerView.row(0).texts())

        // Here a plain tap, not a long press, opens the edit dialog.
        b.recyclerView.row(0).performClick()
        dialogView<EditText>(R.id.edt_subject_name).setText("Maths")
        dialogView<View>(R.id.button).performClick()
        assertEquals("Maths", old("SELECT SubjectN FROM AdmitCard")[0][0])
        // The stored month is an English abbreviation; with a German default locale the picker
        // must still get the right year, month and day. The finally block restores the locale so
        // later tests are unaffected.
        val english = Locale.getDefault()
        Locale.setDefault(Locale.GERMANY)
        try {
            val later = Robolectric.buildActivity(AdmitCard_Setting::class.java, admit.intent).setup().get().binding<ActivityAdmitCardSettingBinding>()
            waitUntil { later.recyclerView.adapter?.itemCount == 1 }
            later.recyclerView.row(0).performClick()
            dialogView<View>(R.id.edt_date).performClick()
            val picker = (dialog() as DatePickerDialog).datePicker
            // DatePicker months count from zero, so 2 is the third month.
            assertEquals(listOf(2026, 2, 2), listOf(picker.year, picker.month, picker.dayOfMonth))
            dialog().dismiss()
        } finally {
            Locale.setDefault(english)
        }

        // Adds nine more rows, bringing class 1 to the ten-row limit.
        for (i in 2..10) oldExec("INSERT INTO AdmitCard (SubjectN, SubjectDateTime, Class_ID) VALUES (?, 'soon', '1')", "Paper $i")
        b.floatingButton.performClick()
        dialogView<EditText>(R.id.edt_subject_name).setText("Extra")
        dialogView<EditText>(R.id.edt_date).setText("03-Mar-2026 10:00 AM")
        dialogView<View>(R.id.button).performClick()
        // An eleventh row is refused with this toast, and the dialog stays open, so it is
        // dismissed by hand.
        assertEquals("Maximum\nYou cannot add more than 10 subjects.", lastToast())
        dialog().dismiss()

        b.recyclerView.row(0).performClick()
        dialogView<View>(R.id.img_delete).performClick()
        dialogView<View>(R.id.delete).performClick()
        // Deleting row 0 leaves nine rows, and the next row moves up to the top.
        assertEquals(9, old("SELECT * FROM AdmitCard").size)
        assertEquals("Paper 2", b.recyclerView.row(0).texts()[1])
    }
}
