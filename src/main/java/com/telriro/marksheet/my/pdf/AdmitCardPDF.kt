/*
 * Renders one A4-sized admit card page (595 x 842 points) per student into a single PdfDocument,
 * then writes it to a Downloads subfolder under a name built from the class and a timestamp.
 * generate draws four stacked boxed sections on each page: the school header, student details with
 * photo, an exam timetable shared by every student, and fixed instructions. It then adds a QR
 * code, the issue date and a signature, and reports progress after each page. The saved file is
 * remembered in lastGeneratedFile, which the success dialog reads later to open the PDF through a
 * FileProvider URI.
 */
package com.telriro.marksheet.my.pdf

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.graphics.Typeface
import android.graphics.pdf.PdfDocument
import android.net.Uri
import android.os.Environment
import android.os.Handler
import android.os.Looper
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.core.content.FileProvider
import androidx.core.content.res.ResourcesCompat
import androidx.core.graphics.toColorInt
import androidx.core.graphics.withClip

import com.telriro.marksheet.R
import com.telriro.marksheet.databinding.CustomSuccessPopupBinding
import com.telriro.marksheet.entity.AdmitCardEntity
import com.telriro.marksheet.entity.ClassEntity
import com.telriro.marksheet.entity.SchoolEntity
import com.telriro.marksheet.entity.StudentEntity
import com.telriro.marksheet.my.qr.QrCodeGenerator

import java.io.File
import java.io.FileOutputStream
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

object AdmitCardPDF {

    /**
     * Set only after a successful write, so a failed save leaves the previous file in place. It is
     * read when the dialog button is clicked, not when the dialog is built.
     */
    private var lastGeneratedFile: File? = null

    /**
     * Parses the string as a URI and reads it through the ContentResolver. Any exception, such as
     * a bad URI, missing permission or unreadable stream, is printed and gives null. A null stream
     * or undecodable data also gives null, so callers skip the image.
     */
    private fun getBitmapFromUri(context: Context, uriString: String): Bitmap? {
        return try {
            val uri = Uri.parse(uriString)
            val inputStream = context.contentResolver.openInputStream(uri)
            inputStream?.use { BitmapFactory.decodeStream(it) }
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    /**
     * Runs on the calling thread and posts all UI work (popup, toast) to the main looper.
     * progressCallback is invoked on the calling thread after each page is finished.
     */
    fun generate(
        context: Context,
        students: List<StudentEntity>,
        subjects: List<AdmitCardEntity>,
        school: SchoolEntity,
        classEntity: ClassEntity,
        progressCallback: ProgressCallback? = null
    ) {
        val pdfDocument = PdfDocument()

        val paint = Paint()
        // Shared by every page. Its textAlign is only ever set to LEFT, so the student-name line
        // drawn before the table header looks the same as later uses.
        val boldText = Paint().apply {
            textSize = 14f
            typeface = Typeface.create(Typeface.DEFAULT_BOLD, Typeface.BOLD)
            color = Color.BLACK
        }
        // Decoded once for the whole run. An unreadable path yields null, and the logo is then
        // left out on every page.
        val schoolLogoBitmap = BitmapFactory.decodeFile(school.schoolLogoPath)

        students.forEachIndexed { index, student ->
            val pageInfo = PdfDocument.PageInfo.Builder(595, 842, index + 1).create()
            val page = pdfDocument.startPage(pageInfo)
            val canvas = page.canvas

            // Pairs a box height with a rect that the layout loop fills in, so later drawing code
            // can read each section's bounds.
            data class Section(val height: Float, val rect: RectF)

            val boxPaint = Paint().apply {
                style = Paint.Style.STROKE
                strokeWidth = 1f
                color = Color.rgb(48, 25, 100)
            }

            val normalText = Paint().apply {
                textSize = 13f
                color = Color.BLACK
            }

            // Margins are in PDF points. With a page width of 595, the boxes span x 30 to 565.
            val left = 30f
            val top = 80f
            val right = pageInfo.pageWidth - left
            val spacing = 5f

            // Section heights
            val section1Height = 110f
            val section2Height = 117f
            val section3Height = 260f
            val section4Height = 105f

            val sections = listOf(
                Section(section1Height, RectF()),
                Section(section2Height, RectF()),
                Section(section3Height, RectF()),
                Section(section4Height, RectF())
            )

            // Stacks the boxes downward with 5 pt gaps: section 1 spans y 80–190, section 2 spans
            // 195–312, section 3 spans 317–577 and section 4 spans 582–687. This leaves the lower
            // part of the page for the QR code, date and signature.
            var currentTop = top
            for (section in sections) {
                val currentBottom = currentTop + section.height
                canvas.drawRect(left, currentTop, right, currentBottom, boxPaint)
                section.rect.set(left, currentTop, right, currentBottom)
                currentTop += section.height + spacing
            }

            // ---------------- Section 1: Logo + Title + Name + Address + Phone -----------------
            val r1 = sections[0].rect
            // Equals (30 + 565) / 2 = 297.5.
            val centerX = (r1.left + r1.right) / 2

            val headerPaint = Paint().apply {
                textSize = 14f
                typeface = Typeface.create(Typeface.DEFAULT_BOLD, Typeface.BOLD)
                color = Color.rgb(0, 51, 153)
                textAlign = Paint.Align.CENTER
            }

            // Draw logo (left) as CIRCLE-SHAPED IMAGE
            if (schoolLogoBitmap != null) {
                val padding = 10f // Padding from left of the rect
                val logoSize = 100f // Circle diameter

                // Padding is added only to left and top, so the circle is 90 pt across (x 40–130,
                // y 90–180), not logoSize.
                val logoRect = RectF(
                    r1.left + padding,
                    r1.top + padding,
                    r1.left + logoSize,
                    r1.top + logoSize
                )

                // Create a circular path
                val clipPath = Path().apply {
                    addOval(logoRect, Path.Direction.CW)
                }

                // Clip canvas to circle path
                canvas.withClip(clipPath) {
                    drawBitmap(schoolLogoBitmap, null, logoRect, null)
                }
            }

            // Draw title "Admit Card" at center top
            val titleY = r1.top - 15f // Move the title slightly above the section
            headerPaint.textSize = 16f
            canvas.drawText(school.admitCardTitle, centerX, titleY, headerPaint)

            // Underline below the title
            val underlineY = titleY + 6f
            // Both endpoints are half the measured title width either side of centerX, so the line
            // matches the centered title at 16 pt.
            canvas.drawLine(
                centerX - headerPaint.measureText(school.admitCardTitle) / 2,
                underlineY,
                centerX + headerPaint.measureText(school.admitCardTitle) / 2,
                underlineY,
                headerPaint
            )

            val schoolNameFont = ResourcesCompat.getFont(context, R.font.britannic_bold)

            // A malformed color string makes toColorInt throw. That exception is not caught inside
            // generate, so the run stops before any file is written.
            val schoolNameColor = school.schoolTextColor.toColorInt()
            val schoolNamePaint = Paint().apply {
                color = schoolNameColor
                typeface = schoolNameFont
                textSize = school.schoolTextSize / 1.4f
                isAntiAlias = true
                textAlign = Paint.Align.CENTER
            }

            val addressColor = school.addressTextColor.toColorInt()
            val addressPaint = Paint().apply {
                color = addressColor
                textSize = school.addressTextSize / 1.5f
                isAntiAlias = true
                textAlign = Paint.Align.CENTER
            }

            // Name, address and phone are centered at x 337.5, which is 40 pt right of the box
            // center to clear the logo. Their baselines are 40, 70 and 97 below the box top.
            canvas.drawText(school.schoolName, centerX + 40f, r1.top + 40f, schoolNamePaint)

            canvas.drawText(school.schoolAddress, centerX + 40f, r1.top + 70f, addressPaint)

            // paint is shared across pages, but these fields are set to the same values before
            // each page's phone line.
            paint.textSize = 16f
            paint.isAntiAlias = true
            paint.textAlign = Paint.Align.CENTER
            canvas.drawText(school.mobileNo, centerX + 40f, r1.top + 97f, paint)

            // ---------------- Section 2: Student Info ----------------
            val r2 = sections[1].rect
            // Baselines run at y 220, 245, 270 and 295. Values start at absolute x 150, after the
            // labels at x 50.
            val baseY2 = r2.top + 25f

            normalText.textAlign = Paint.Align.LEFT
            normalText.textSize = 14f
            canvas.drawText("Student Name", r2.left + 20, baseY2, normalText)
            canvas.drawText(":    ${student.studentName}", 150f, baseY2, boldText)
            canvas.drawText("Father’s Name", r2.left + 20, baseY2 + 25, normalText)
            canvas.drawText(":    ${student.fatherName}", 150f, baseY2 + 25, normalText)
            canvas.drawText("Class", r2.left + 20, baseY2 + 50, normalText)
            canvas.drawText(":    ${classEntity.className}", 150f, baseY2 + 50, normalText)
            // Single digits get a leading zero, so roll 7 prints "07" while 123 stays "123".
            val rollNumber = student.rollNumber.toString().padStart(2, '0')
            canvas.drawText("Roll Number.", r2.left + 20, baseY2 + 75, normalText)
            canvas.drawText(":    $rollNumber", 150f, baseY2 + 75, normalText)

            // Null or blank paths are dropped here, so getBitmapFromUri is only attempted for
            // non-blank values.
            val studentPhoto = student.studentImagePath.takeIf { !it.isNullOrBlank() }
            // Draw student image
            studentPhoto?.let { path ->
                val photoBitmap = getBitmapFromUri(context, path)
                photoBitmap?.let {
                    // x 475 on the page. The 85 x 107 image covers y 200–307, which lies inside
                    // section 2 (195–312).
                    val imgX = r2.right - 90f
                    val imgY = 200f
                    val imgWidth = 85
                    val imgHeight = 107
                    drawImageWithMatrix(canvas, it, imgX, imgY, imgWidth, imgHeight)
                }
            }

            // ---------------- Section 3: Subjects Table ----------------
            val r3 = sections[2].rect
            // The header baseline is y 342. Columns sit at x 50, 90, 230, 340 and 450.
            val baseY3 = r3.top + 25f
            val col1 = r3.left + 20f
            val col2 = r3.left + 60f
            val col3 = r3.left + 200f
            val col4 = r3.left + 320f
            val col5 = r3.left + 430f

            boldText.textAlign = Paint.Align.LEFT
            canvas.drawText("Sl.", col1, baseY3, boldText)
            canvas.drawText("SUBJECT", col2, baseY3, boldText)
            canvas.drawText("DATE", col3, baseY3, boldText)
            canvas.drawText("TIME", col4, baseY3, boldText)
            canvas.drawText("DURATION", col5, baseY3, boldText)

            normalText.textSize = 14f
            // Rows start at y 367 and step by 22, so the tenth row's baseline is y 565, just above
            // the box bottom at 577.
            var subY = baseY3 + 25
            subjects.forEachIndexed { idx, subject ->
                val slNumber = (idx + 1).toString().padStart(2, '0')
                canvas.drawText(slNumber, col1, subY, normalText)
                canvas.drawText(subject.subjectName, col2, subY, normalText)
                canvas.drawText(subject.examDate, col3, subY, normalText)
                canvas.drawText(subject.examTime, col4, subY, normalText)
                // The duration comes from the school, so every row shows the same value.
                canvas.drawText(school.examDuration, col5, subY, normalText)
                subY += 22f
            }

            // ---------------- Section 4: Instructions ----------------
            val r4 = sections[3].rect
            // The four instruction lines sit at baselines y 607, 629, 651 and 673, inside the box
            // that ends at 687.
            val baseY4 = r4.top + 25f
            val leftX = r4.left + 20f

            normalText.textSize = 13f
            val lineHeight = 22f
            canvas.drawText(
                "01.  Do not bring any type of electronic gadget ( Smart Phones, smart watch,  etc.).",
                leftX,
                baseY4,
                normalText
            )
            canvas.drawText(
                "02.  Reach the examination hall at least half an hour before the exam time.",
                leftX,
                baseY4 + lineHeight,
                normalText
            )
            canvas.drawText(
                "03.  No entry will be allowed in the examination hall without uniform.",
                leftX,
                baseY4 + (2 * lineHeight),
                normalText
            )
            canvas.drawText(
                "04.  Do not bring anything with you except pen and pencil.",
                leftX,
                baseY4 + (3 * lineHeight),
                normalText
            )

            // ---------------- QR CODE -----------------
            try {
                // Encodes the student and father names separated by a space and a newline.
                val qrText = buildString {
                    append(student.studentName)
                    append(" \n")
                    append(student.fatherName)
                }
                val qrBitmap = QrCodeGenerator.generate(qrText, 80)
                canvas.drawBitmap(qrBitmap, 40f, 700f, null)
            } catch (e: Exception) {
                e.printStackTrace()
            }

            // ---------------- Issue Date -----------------
            val currentDate = SimpleDateFormat("dd MMM yyyy", Locale.ENGLISH).format(Date())
            canvas.drawText(currentDate, 40f, 800f, boldText)

            // ---------------- Signature -----------------
            val signatureBitmap = BitmapFactory.decodeFile(school.signaturePath)
            if (signatureBitmap != null) {
                // Places the signature at x 415, y 722. Scaled to 150 x 40, it covers x 415–565
                // and y 722–762.
                val sigX = pageInfo.pageWidth - 180f
                val sigY = pageInfo.pageHeight - 120f

                val sigWidth = 150
                val sigHeight = 40

                drawImageWithMatrix(
                    canvas = canvas,
                    bitmap = signatureBitmap,
                    x = sigX,
                    y = sigY,
                    targetWidth = sigWidth,
                    targetHeight = sigHeight
                )

            }

            val signText = school.signAuthority
            // Drawn left-aligned with boldText, so the text starts at x 485 on baseline y 782,
            // below the signature image.
            val signTextX = pageInfo.pageWidth - 110f
            val signTextY = pageInfo.pageHeight - 60f

            canvas.drawText(signText, signTextX, signTextY, boldText)
            pdfDocument.finishPage(page)
            // Reported after finishPage, so current runs from 1 to students.size.
            progressCallback?.onProgressUpdate(index + 1, students.size)
        }

        // File saving
        val currentDateTime =
            SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(Date())
        val className = classEntity.className
        val fileName = "${className}_${currentDateTime}.pdf"
        val pdfFolder =
            File(
                Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS),
                "Mark Sheet/Admit Card"
            )
        // mkdirs creates both nested folders, and its result is ignored. A missing folder then
        // shows up as an exception from FileOutputStream, which the catch below handles.
        if (!pdfFolder.exists()) pdfFolder.mkdirs()
        val pdfFile = File(pdfFolder, fileName)

        try {
            // use closes the stream after writeTo. lastGeneratedFile is updated only after the
            // write returns without an exception.
            FileOutputStream(pdfFile).use { pdfDocument.writeTo(it) }
            lastGeneratedFile = pdfFile
            pdfDocument.close()

            // Show the success popup on the UI thread
            if (context is Activity) {
                Handler(Looper.getMainLooper()).post {
                    showSuccessPopup(
                        context,
                        "PDF is save successfully : \n${pdfFile.absolutePath}"
                    )
                }
            }
        } catch (e: Exception) {
            // The document is closed on the failure path too, so it is released whether or not the
            // write succeeds. The toast is posted because generate may run off the main thread.
            pdfDocument.close()
            Handler(Looper.getMainLooper()).post {
                Toast.makeText(context, "PDF Error: ${e.localizedMessage}", Toast.LENGTH_LONG)
                    .show()
            }
        }
    }

    /**
     * Builds UI views, so it must run on the main thread; generate reaches it through a posted
     * Runnable.
     */
    private fun showSuccessPopup(activity: Activity, message: String) {
        val popup = CustomSuccessPopupBinding.inflate(activity.layoutInflater)
        val dialog = AlertDialog.Builder(activity)
            .setView(popup.root)
            .setCancelable(true)
            .create()

        popup.txtAllrady.text = "ADMIT CARD SAVED"
        popup.txtMessage.text = message
        popup.btnOk.text = "SHOW PDF"
        // lastGeneratedFile is read at click time. If another generate has saved a file since this
        // dialog opened, the newer file is the one opened.
        popup.btnOk.setOnClickListener {
            dialog.dismiss()
            lastGeneratedFile?.let {
                // The authority must match a FileProvider declared for packageName + ".provider".
                // Otherwise getUriForFile throws.
                val uri = FileProvider.getUriForFile(
                    activity,
                    activity.packageName + ".provider",
                    it
                )
                val intent = Intent(Intent.ACTION_VIEW)
                intent.setDataAndType(uri, "application/pdf")
                // Lets the viewer app read the content URI without storage permission of its own.
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)

                try {
                    activity.startActivity(intent)
                } catch (e: ActivityNotFoundException) {
                    // Thrown when no installed app handles ACTION_VIEW for application/pdf.
                    Toast.makeText(activity, "No App Find for PDF View", Toast.LENGTH_SHORT).show()
                }
            }
        }

        dialog.show()
    }

    /**
     * Scales width and height independently, so aspect ratio is not kept. For example, a 300 x 400
     * photo gets scales 85/300 ≈ 0.283 and 107/400 ≈ 0.268.
     */
    private fun drawImageWithMatrix(
        canvas: Canvas,
        bitmap: Bitmap,
        x: Float,
        y: Float,
        targetWidth: Int,
        targetHeight: Int
    ) {
        val matrix = Matrix()
        val scaleX = targetWidth.toFloat() / bitmap.width
        val scaleY = targetHeight.toFloat() / bitmap.height
        matrix.postScale(scaleX, scaleY)       // Scale
        // Translating after scaling puts the image's top-left corner exactly at (x, y).
        // Translating first would scale the offset too.
        matrix.postTranslate(x, y)             // Translate
        val paint = Paint(Paint.ANTI_ALIAS_FLAG)
        canvas.drawBitmap(bitmap, matrix, paint)
    }

    /**
     * Called once per finished page with the pages done so far and the total student count.
     */
    interface ProgressCallback {
        fun onProgressUpdate(current: Int, total: Int)
    }
}
