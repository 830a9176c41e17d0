/*
 * Robolectric tests of the settings screens reached from HomeActivity, with results checked
 * through the db DAOs. settings opens Home, waits until it has seeded the school row and seven
 * grade boundaries, then clicks the settings button; open clicks one settings button and builds
 * the screen it starts. The forms load their values asynchronously, so each test waits for a
 * seeded default to appear before editing, then polls the DAO until the save lands. Image fields
 * go through the photo picker and a real uCrop activity, whose result is fed back to the form.
 */
package com.telriro.marksheet

import android.app.Activity
import android.app.AlertDialog
import android.content.ComponentName
import android.content.DialogInterface
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.os.Environment
import android.provider.MediaStore
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.telriro.marksheet.activity.ExamDurationActivity
import com.telriro.marksheet.activity.ExamTitleUpdateActivity
import com.telriro.marksheet.activity.FontSettingActivity
import com.telriro.marksheet.activity.GradeSettingActivity
import com.telriro.marksheet.activity.HelpAndSupportActivity
import com.telriro.marksheet.activity.HomeActivity
import com.telriro.marksheet.activity.OpenDaysActivity
import com.telriro.marksheet.activity.SettingsActivity
import com.telriro.marksheet.activity.UpdateSchoolActivity
import com.telriro.marksheet.databinding.ActivityExamDurationBinding
import com.telriro.marksheet.databinding.ActivityExamTitleUpdateBinding
import com.telriro.marksheet.databinding.ActivityFontSettingBinding
import com.telriro.marksheet.databinding.ActivityGradeSettingBinding
import com.telriro.marksheet.databinding.ActivityHelpAndSupportBinding
import com.telriro.marksheet.databinding.ActivityHomeBinding
import com.telriro.marksheet.databinding.ActivityOpenDaysBinding
import com.telriro.marksheet.databinding.ActivitySettingsBinding
import com.telriro.marksheet.databinding.ActivityUpdateSchoolBinding
import com.yalantis.ucrop.UCropActivity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.File

/** J18 to J25: the settings menu and the screens it leads to. */
@RunWith(RobolectricTestRunner::class)
class SettingsTest : AppTestBase() {

    /**
     * Reads from the test thread inside runBlocking; !! makes a missing school row fail at once.
     */
    private fun school() = runBlocking { db.schoolDao().getSchoolNow()!! }
    private fun grades() = runBlocking { db.gradeBoundaryDao().getAllNow() }

    /** Home (which seeds the school row and the grade scale), then its settings button. */
    private fun settings(beforeClick: () -> Unit = {}): SettingsActivity {
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        // Clicking only after both seeds exist keeps SettingsActivity from opening on an empty
        // database.
        waitUntil { runBlocking { db.schoolDao().getSchoolNow() } != null && grades().size == 7 }
        // The hook runs after seeding and before the click, so a test can change the school row
        // that SettingsActivity then loads.
        beforeClick()
        home.binding<ActivityHomeBinding>().btnSettings.performClick()
        val intent = shadowOf(home).nextStartedActivity
        assertEquals(SettingsActivity::class.java.name, intent.component!!.className)
        return Robolectric.buildActivity(SettingsActivity::class.java, intent).setup().get()
    }

    /** The screen that a settings button starts. */
    private fun <T : Activity> open(screen: Class<T>, button: ActivitySettingsBinding.() -> View): T {
        val menu = settings()
        menu.binding<ActivitySettingsBinding>().button().performClick()
        val intent = shadowOf(menu).nextStartedActivity
        assertEquals(screen.name, intent.component!!.className)
        return Robolectric.buildActivity(screen, intent).setup().get()
    }

    /**
     * Only the size matters here; the pixels keep their default value.
     */
    private fun png(name: String, w: Int, h: Int) = File(app.cacheDir, name).apply {
        outputStream().use { Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
    }

    @Test
    fun settingsShowsTheSchoolLogo() {
        val logo = png("logo.png", 80, 40)
        val image = settings { runBlocking { db.schoolDao().updateSchool(school().copy(schoolLogoPath = logo.path)) } }.binding<ActivitySettingsBinding>().imgSchoolLogo
        // The placeholder (drawable/logo) is square; the stored logo is twice as wide as high.
        waitUntil { (image.drawable as? BitmapDrawable)?.bitmap?.let { it.width == 2 * it.height } == true }
    }

    /** Picks a 900×600 photo with the photo picker, and runs the uCrop screen that the form starts on it. */
    private fun pickAndCrop(form: Activity, view: View) {
        // Clicking the image view starts the system photo picker.
        view.performClick()
        val picker = shadowOf(form).nextStartedActivityForResult
        assertEquals(MediaStore.ACTION_PICK_IMAGES, picker.intent.action)
        val photo = Uri.fromFile(png("photo.png", 900, 600))
        shadowOf(form).receiveResult(picker.intent, Activity.RESULT_OK, Intent().setData(photo))
        // The picked photo makes the form start uCrop next.
        val crop = shadowOf(form).nextStartedActivityForResult
        assertEquals(UCropActivity::class.java.name, crop.intent.component!!.className)
        // Runs uCrop on the form's intent and passes whatever result code and intent it set back
        // to the form.
        val cropper = shadowOf(Robolectric.buildActivity(UCropActivity::class.java, crop.intent).setup().get())
        shadowOf(form).receiveResult(crop.intent, cropper.resultCode, cropper.resultIntent)
    }

    /**
     * inJustDecodeBounds reads only the header, so the pixel size is returned without decoding the
     * image.
     */
    private fun size(path: String) = BitmapFactory.Options().apply { inJustDecodeBounds = true; BitmapFactory.decodeFile(path, this) }.let { listOf(it.outWidth, it.outHeight) }

    @Test
    fun schoolProfileSavesFieldsAndCroppedLogoAndSignature() {
        val form = open(UpdateSchoolActivity::class.java) { btnProfile }
        val b = form.binding<ActivityUpdateSchoolBinding>()
        // Waits until the form shows the seeded school name, so its load has finished before any
        // field is edited.
        waitUntil { b.edtSchoolName.text.toString() == "My School" }
        pickAndCrop(form, b.imgSchoolLogo)
        pickAndCrop(form, b.imgSignView)
        b.edtSchoolName.setText("Sunrise School")
        b.edtSchoolAdd.setText("Main Road")
        b.edtMobile.setText("9876543210")
        b.edtSignAuthority.setText("Head Master")
        b.btnUpdate.performClick()
        waitUntil { school().schoolName == "Sunrise School" }
        assertEquals("School profile updated", lastToast())
        val s = school()
        assertEquals(listOf("Main Road", "9876543210", "Head Master"), listOf(s.schoolAddress, s.mobileNo, s.signAuthority))
        // Cropped images are saved into Logo and Signature folders under this Downloads path.
        val documents = File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "Mark Sheet/School Documents")
        assertEquals(File(documents, "Logo"), File(s.schoolLogoPath).parentFile)
        assertEquals(File(documents, "Signature"), File(s.signaturePath).parentFile)
        // From the 900×600 photo the logo is cropped to 600×600, and the signature to 600×200,
        // three times as wide as it is tall.
        assertEquals(listOf(600, 600), size(s.schoolLogoPath))
        assertEquals(listOf(600, 200), size(s.signaturePath))
    }

    @Test
    fun fontSizesAndColoursAreSaved() {
        val screen = open(FontSettingActivity::class.java) { btnFontSize }
        val b = screen.binding<ActivityFontSettingBinding>()
        // The seeded school font size, 45, is shown before anything changes.
        waitUntil { b.txtSchoolFontSizeValue.text.toString() == "45" }
        // Progress 5 is stored as size 30, and the address bar at its maximum as 35.
        b.seekSchoolFontSize.progress = 5
        b.seekAddressFontSize.progress = b.seekAddressFontSize.max
        // The green preset is stored as #2E7D32.
        b.btnSchoolGreen.performClick()
        // The AmbilWarna picker: a touch at the top right of its square takes the full colour of its hue (blue).
        b.btnPickColorAdd.performClick()
        val picker = dialog() as AlertDialog
        val square = picker.findViewById<View>(yuku.ambilwarna.R.id.ambilwarna_viewSatBri)
        // The square has no width until layout, so the touch waits for it.
        waitUntil { square.width > 0 }
        // ACTION_DOWN at x = width, y = 0, the top right corner.
        square.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, square.width.toFloat(), 0f, 0))
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        waitUntil { !picker.isShowing }
        b.btnUpdate.performClick()
        // Update saves every setting together; the test polls on one of them.
        waitUntil { school().schoolTextSize == 30 }
        val s = school()
        assertEquals(listOf(30, 35, "#2E7D32", "#0000FF"), listOf(s.schoolTextSize, s.addressTextSize, s.schoolTextColor, s.addressTextColor))
        assertEquals("Font setting updated", lastToast())
    }

    @Test
    fun titlesAreSaved() {
        val screen = open(ExamTitleUpdateActivity::class.java) { btnExamTitle }
        val b = screen.binding<ActivityExamTitleUpdateBinding>()
        // Waits until the seeded admit card title is shown before editing.
        waitUntil { b.edtAdmitCarsTitle.text.toString() == "Admit Card For 2025-26" }
        b.edtExamTitle.setText("Progress Card 2026")
        b.edtAdmitCarsTitle.setText("Admit Card 2026")
        b.edtTermOneTitle.setText("Half Yearly")
        b.edtTermTwoTitle.setText("Annual")
        b.btnUpdate.performClick()
        waitUntil { school().termTwoTitle == "Annual" }
        val s = school()
        assertEquals(listOf("Progress Card 2026", "Admit Card 2026", "Half Yearly"), listOf(s.progressCardTitle, s.admitCardTitle, s.termOneTitle))
        // Update closes the screen.
        assertTrue(screen.isFinishing)
    }

    @Test
    fun workingDaysAreSaved() {
        val screen = open(OpenDaysActivity::class.java) { btnOpenDays }
        val b = screen.binding<ActivityOpenDaysBinding>()
        // The seeded term-one working days are 0.
        waitUntil { b.edtOpenClassTermOne.text.toString() == "0" }
        b.edtOpenClassTermOne.setText("96")
        b.edtOpenClassTermTwo.setText("104")
        b.btnUpdate.performClick()
        waitUntil { school().totalClassesTwo == 104 }
        assertEquals(96, school().totalClassesOne)
    }

    @Test
    fun examDurationIsSaved() {
        val screen = open(ExamDurationActivity::class.java) { btnExamDuration }
        val b = screen.binding<ActivityExamDurationBinding>()
        // The seeded duration is shown in this text form, and the edited text is stored as typed.
        waitUntil { b.edtExamTime.text.toString() == "02 : 30 Hours" }
        b.edtExamTime.setText("03 : 00 Hours")
        b.btnUpdate.performClick()
        waitUntil { school().examDuration == "03 : 00 Hours" }
    }

    private fun gradeScale(): RecyclerView {
        val list = open(GradeSettingActivity::class.java) { btnGradeSetting }.binding<ActivityGradeSettingBinding>().recyclerView
        // The seeded scale has seven grades.
        waitUntil { list.adapter!!.itemCount == 7 }
        return list
    }

    @Test
    fun gradeScaleListsHighestFirstAndLongPressEdits() {
        val list = gradeScale()
        // The highest grade comes first, with its percent shown to one decimal after a leading
        // space.
        assertEquals(listOf("A+", " 90.0 %"), list.row(0).texts())
        assertEquals("F", list.row(6).texts().first())
        // A long press opens the edit dialog filled with that grade's current percent.
        list.row(1).performLongClick()
        assertEquals("80.0", dialogView<EditText>(R.id.edtPercent).text.toString())
        dialogView<EditText>(R.id.edtGrade).setText("A1")
        dialogView<EditText>(R.id.edtPercent).setText("85")
        dialogView<View>(R.id.btnUpdateClass).performClick()
        waitUntil { grades()[1].let { it.grade == "A1" && it.minPercentage == 85f } }
        // The list row is rewritten after the save, so both the DAO and the screen are polled.
        waitUntil { list.row(1).texts() == listOf("A1", " 85.0 %") }
    }

    @Test
    fun gradeEditRefusesBlankGradeOrNonNumericPercent() {
        val list = gradeScale()
        list.row(1).performLongClick()
        // A grade of a single space counts as blank and is refused with the same toast as a
        // non-numeric percent.
        dialogView<EditText>(R.id.edtGrade).setText(" ")
        dialogView<View>(R.id.btnUpdateClass).performClick()
        assertEquals("सही डेटा भरें", lastToast())
        dialogView<EditText>(R.id.edtGrade).setText("A1")
        dialogView<EditText>(R.id.edtPercent).setText("eighty")
        dialogView<View>(R.id.btnUpdateClass).performClick()
        assertEquals("सही डेटा भरें", lastToast())
        // A refused edit leaves the dialog open.
        assertTrue(dialog().isShowing)
        // A short pause, so a write that did happen would be visible before the check that the
        // seeded grade is unchanged.
        Thread.sleep(200)
        assertEquals("A", grades()[1].grade)
    }

    /** WhatsApp installed as far as the package manager can tell: it has a launcher activity. */
    private fun install(pkg: String) {
        // Registering a launcher activity makes package queries treat the package as installed.
        val pm = shadowOf(app.packageManager)
        val main = ComponentName(pkg, "$pkg.Main")
        pm.addActivityIfNotPresent(main)
        pm.addIntentFilterForActivity(main, IntentFilter(Intent.ACTION_MAIN).apply { addCategory(Intent.CATEGORY_LAUNCHER) })
    }

    @Test
    fun whatsAppOpensTheWebLinkOneAppOrAChooser() {
        val screen = open(HelpAndSupportActivity::class.java) { btnHelpSupport }
        val button = screen.binding<ActivityHelpAndSupportBinding>().btnWhatsapp
        val link = Uri.parse("https://api.whatsapp.com/send?phone=910000000000")
        // Each call consumes one launch and reduces it to its action, URI and target package.
        fun started() = shadowOf(screen).nextStartedActivity.let { Triple(it.action, it.data, it.`package`) }

        button.performClick()
        // With neither app installed, the link opens with no package, so any handler can take it.
        assertEquals(Triple(Intent.ACTION_VIEW, link, null), started())
        install("com.whatsapp.w4b")
        button.performClick()
        // With only the business package installed, the link is sent to that package.
        assertEquals(Triple(Intent.ACTION_VIEW, link, "com.whatsapp.w4b"), started())
        install("com.whatsapp")
        button.performClick()
        // With both packages installed, a chooser lists the standard app first and the business
        // app second.
        val chooser = shadowOf(dialog() as AlertDialog)
        assertEquals(listOf("WhatsApp", "WhatsApp Business"), chooser.items.map { it.toString() })
        chooser.clickOnItem(0)
        assertEquals(Triple(Intent.ACTION_VIEW, link, "com.whatsapp"), started())
    }

    @Test
    fun mailAndWebStartTheirIntents() {
        val screen = open(HelpAndSupportActivity::class.java) { btnHelpSupport }
        val b = screen.binding<ActivityHelpAndSupportBinding>()
        b.btnMail.performClick()
        val mail = shadowOf(screen).nextStartedActivity
        // Mail uses ACTION_SENDTO with a mailto URI and a subject extra.
        assertEquals(Intent.ACTION_SENDTO, mail.action)
        assertEquals(Uri.parse("mailto:support@marksheet.example"), mail.data)
        assertEquals("Id Approved", mail.getStringExtra(Intent.EXTRA_SUBJECT))
        b.btnWeb.performClick()
        val web = shadowOf(screen).nextStartedActivity
        assertEquals(listOf(Intent.ACTION_VIEW, "http://marksheet.example"), listOf(web.action, web.dataString))
        // The web button opens the site with ACTION_VIEW and the BROWSABLE category.
        assertTrue(web.hasCategory(Intent.CATEGORY_BROWSABLE))
    }
}
