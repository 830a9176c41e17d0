/*
 * Renders a report card PDF with one page per student, drawing text, images, coloured grade boxes
 * and a bar chart at fixed pixel coordinates on each page's canvas. It then writes the document to
 * shared Downloads through MediaStore. generate walks the student list, draws and finishes each
 * page, and reports progress through onProgress. It then calls savePdfWithMediaStore and, when
 * that returns a Uri, onSaved, which posts a dialog to the main thread if the context is an
 * Activity. The background bitmap is decoded once per instance and reused for every page.
 * Subclasses change the term-specific pieces by overriding the open members, while the drawing
 * code stays shared.
 */
package com.telriro.marksheet.my.pdf

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Typeface
import android.graphics.pdf.PdfDocument
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.provider.MediaStore
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.core.content.res.ResourcesCompat
import androidx.core.graphics.withRotation

import com.telriro.marksheet.R
import com.telriro.marksheet.databinding.CustomSuccessPopupBinding
import com.telriro.marksheet.entity.ExtraEntity
import com.telriro.marksheet.entity.GradeBoundaryEntity
import com.telriro.marksheet.entity.MarksEntity
import com.telriro.marksheet.entity.SchoolEntity
import com.telriro.marksheet.entity.StudentEntity
import com.telriro.marksheet.entity.SubjectEntity
import com.telriro.marksheet.my.qr.QrCodeGenerator

import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Builds one page per student from term-one marks, with fixed pixel positions on a 2480×3507 page.
 * It saves the result under Download/Mark Sheet/Term One. Term_Two_PDF and Single_PDF change the
 * term's values through the open members below.
 */
open class Term_One_PDF(
    private val context: Context,
    protected val studentsWithMarks: List<Pair<StudentEntity, List<MarksEntity>>>,
    private val studentsWithSubject: List<Pair<StudentEntity, List<SubjectEntity>>>,
    private val school: SchoolEntity?,
    private val getClassName: (StudentEntity) -> String,
    private val gradeBoundaries: List<GradeBoundaryEntity>,
    private val extraMap: Map<Int, ExtraEntity>,
    private val onProgress: ((current: Int, total: Int) -> Unit)? = null
) {

    /**
     * generate reads each of these hooks, so an override changes the page background, the save
     * folder, the file name prefix, the dialog heading, the card title, which marks field feeds
     * the table and chart, and which attendance fields are used.
     */
    protected open val backgroundRes = R.drawable.bg_one_webp
    protected open val folder = "Term One"
    protected open val filePrefix = "term_one"
    protected open val savedTitle = "TERM ONE REPORT SAVED"
    protected open fun title(school: SchoolEntity) = school.progressCardTitle
    /**
     * A subject with no matching mark row counts as 0 obtained, both in the totals and in its
     * chart bar.
     */
    protected open fun termMarks(mark: MarksEntity?) = mark?.term1Marks ?: 0
    protected open fun present(extra: ExtraEntity) = extra.presentOne
    /**
     * Returns null when there is no school row, and generate then treats the total as 0.
     */
    protected open fun totalClasses(school: SchoolEntity?) = school?.totalClassesOne

    // 🔥 Background bitmap cache
    private var cachedBackgroundBitmap: Bitmap? = null

    /**
     * The resource is decoded at most once per instance, and later pages reuse the same bitmap. It
     * is scaled to exactly 2480×3507 so that drawing it at (0,0) fills the page. RGB_565 stores no
     * alpha channel. The !! throws if the resource cannot be decoded.
     */
    private fun getCachedBackground(): Bitmap? {
        if (cachedBackgroundBitmap == null) {
            val options = BitmapFactory.Options().apply {
                inPreferredConfig = Bitmap.Config.RGB_565 // 50% less memory
            }
            val rawBitmap = BitmapFactory.decodeResource(context.resources, backgroundRes, options)!!
            val pageWidth = 2480
            val pageHeight = 3507
            cachedBackgroundBitmap = Bitmap.createScaledBitmap(rawBitmap, pageWidth, pageHeight, false)
        }
        return cachedBackgroundBitmap
    }

    /**
     * Sorts the thresholds from high to low and picks the first one the percentage reaches, which
     * is the highest band met. Example with A at 80, B at 60 and C at 40: 72.5 gives B and 35
     * matches nothing, so it gives "F". An empty boundary list also gives "F".
     */
    private fun getGradeForPercentage(percentage: Float): String {
        return gradeBoundaries
            .sortedByDescending { it.minPercentage }
            .firstOrNull { percentage >= it.minPercentage }?.grade ?: "F"
    }

    /**
     * generate sets this only after savePdfWithMediaStore returns a non-null Uri.
     */
    var lastGeneratedUri: Uri? = null
    var lastGeneratedFile: File? = null

    // 🔥 MediaStore me PDF save karega
    private fun savePdfWithMediaStore(pdfDocument: PdfDocument, fileName: String): Uri? {

        val resolver = context.contentResolver

        // IS_PENDING = 1 keeps the new Downloads entry hidden from other apps while bytes are
        // written. The update after writeTo resets it to 0. RELATIVE_PATH places the file under
        // Download/Mark Sheet/ and the term's folder.
        val contentValues = ContentValues().apply {
            put(MediaStore.MediaColumns.DISPLAY_NAME, fileName)
            put(MediaStore.MediaColumns.MIME_TYPE, "application/pdf")
            put(MediaStore.MediaColumns.RELATIVE_PATH, "Download/Mark Sheet/$folder")
            put(MediaStore.Downloads.IS_PENDING, 1)
        }

        // insert returns null when the row cannot be created, and the caller then receives null.
        val uri = resolver.insert(
            MediaStore.Downloads.getContentUri(MediaStore.VOLUME_EXTERNAL_PRIMARY),
            contentValues
        ) ?: run {
            pdfDocument.close()
            return null
        }

        // The stream is closed by use once writeTo finishes, and only after that is the pending
        // flag cleared.
        try {
            resolver.openOutputStream(uri)?.use { out ->
                pdfDocument.writeTo(out)
            }

            contentValues.clear()
            contentValues.put(MediaStore.Downloads.IS_PENDING, 0)
            resolver.update(uri, contentValues, null, null)

        } catch (e: Exception) {
            // Ordinary exceptions are logged and turned into null, so generate shows its error
            // toast. Other Throwables close the document and are rethrown.
            e.printStackTrace()
            pdfDocument.close()
            return null
        } catch (e: Throwable) {
            pdfDocument.close()
            throw e
        }

        pdfDocument.close()
        return uri
    }

    /**
     * Draws every student passed to the constructor; the resulting Uri is not returned here.
     */
    fun generateOne() {
        generate(studentsWithMarks)
    }

    /** Writes one page for each of [students] and returns the saved file's Uri. */
    protected fun generate(students: List<Pair<StudentEntity, List<MarksEntity>>>): Uri? {

        // Page size matches the dimensions the cached background is scaled to. pageNumber is also
        // the progress counter.
        val pdfDocument = PdfDocument()
        var pageNumber = 0
        val pageWidth = 2480
        val pageHeight = 3507

        for ((student, marksForStudent) in students) {

            // Page numbers start at 1, with one page per entry of students.
            pageNumber++
            val pageInfo = PdfDocument.PageInfo.Builder(pageWidth, pageHeight, pageNumber).create()
            // Each startPage must be closed by finishPage at the end of the loop body before the
            // next page can be started.
            val page = pdfDocument.startPage(pageInfo)

            val canvas = page.canvas

            val background = getCachedBackground()

            background?.let {
                canvas.drawBitmap(it, 0f, 0f, null)
            }

            // Custom fonts
            val customBoldFont = ResourcesCompat.getFont(context, R.font.britannic_bold)

            val paint = Paint().apply {
                color = Color.parseColor("#111185")
                setTypeface(Typeface.create(Typeface.DEFAULT, Typeface.BOLD))
                typeface = customBoldFont
                isAntiAlias = true
                textAlign = Paint.Align.CENTER
            }

            val centerX = pageWidth / 2f

            // Separate paints exist because textAlign decides whether the x coordinate is the
            // text's left edge, right edge or centre. These paints are reused across sections, so
            // textSize is set again before each group of drawText calls.
            val blackPaint = Paint().apply {
                color = Color.BLACK
                isAntiAlias = true
            }

            // Is right paint ka use hum scattered spots ke liye karenge
            val blackRightPaint = Paint().apply {
                color = Color.BLACK
                isAntiAlias = true
                textAlign = Paint.Align.RIGHT
            }

            val boldPaint = Paint().apply {
                color = Color.BLACK
                setTypeface(Typeface.create(Typeface.DEFAULT, Typeface.BOLD))
                isAntiAlias = true
            }

            val boldRightPaint = Paint().apply {
                color = Color.BLACK
                setTypeface(Typeface.create(Typeface.DEFAULT, Typeface.BOLD))
                isAntiAlias = true
                textAlign = Paint.Align.RIGHT
            }

            val boldCenterPaint = Paint().apply {
                color = Color.BLACK
                setTypeface(Typeface.create(Typeface.DEFAULT, Typeface.BOLD))
                isAntiAlias = true
                textAlign = Paint.Align.CENTER
            }

            val blueCenterPaint = Paint().apply {
                color = Color.parseColor("#111185")
                setTypeface(Typeface.create(Typeface.DEFAULT, Typeface.BOLD))
                isAntiAlias = true
                textAlign = Paint.Align.CENTER
            }

            // White 36-pixel text used by drawGradeBox for the letter inside each conduct box.
            val gradePaint = Paint().apply {
                color = Color.parseColor("#ffffff")
                textSize = 36f
                setTypeface(Typeface.create(Typeface.DEFAULT, Typeface.BOLD))
                textAlign = Paint.Align.CENTER
            }

            // 🔹 SCHOOL LOGO
            val logoPath = school?.schoolLogoPath
            // The logo is forced to 375×375 without keeping its aspect ratio and drawn at
            // (150,100). decodeFile returns null for a missing or unreadable file, and then no
            // logo is drawn.
            val logoWidth = 375
            val logoHeight = 375
            if (logoPath != null) {
                val bitmap = BitmapFactory.decodeFile(logoPath)
                if (bitmap != null) {
                    val scaledBitmapLogo = Bitmap.createScaledBitmap(bitmap, logoWidth, logoHeight, false)
                    canvas.drawBitmap(scaledBitmapLogo, 150f, 100f, null)
                }
            }

            // 🔹 SCHOOL DETAILS (none without a school row)
            if (school != null) canvas.apply {
                // School Name
                val schoolTextColor = Color.parseColor(school.schoolTextColor)
                // Color.parseColor above throws IllegalArgumentException for a colour string it
                // cannot parse, which aborts the whole generation. The stored text size is
                // tripled, so a setting of 40 draws at 120 pixels.
                val schoolPaint = Paint().apply {
                    color = schoolTextColor
                    typeface = Typeface.create(Typeface.DEFAULT_BOLD, Typeface.BOLD)
                    typeface = customBoldFont
                    textSize = school.schoolTextSize.toFloat() * 3
                    isAntiAlias = true
                    textAlign = Paint.Align.CENTER
                }

                paint.textSize = 120f
                // The school lines are centred at x = 1240 + 150 = 1390, right of the page centre.
                canvas.drawText(school.schoolName, centerX + 150, 220f, schoolPaint)

                // Address
                val addressColor = Color.parseColor(school.addressTextColor)
                val addressPaint = Paint().apply {
                    color = addressColor
                    // The address size is scaled by 2.5, so a setting of 20 draws at 50 pixels.
                    textSize = school.addressTextSize.toFloat() * 2.5f
                    isAntiAlias = true
                    textAlign = Paint.Align.CENTER // 🔥 Middle align
                }

                canvas.drawText(school.schoolAddress, centerX + 150, 325f, addressPaint)
                boldCenterPaint.textSize = 55f
                canvas.drawText(school.mobileNo, centerX + 150, 425f, boldCenterPaint)

                // Progress Card Title
                blueCenterPaint.textSize = 45f
                canvas.drawText(title(school), centerX + 150, 505f, blueCenterPaint)

            }

            // 🔹 STUDENT IMAGE
            val imagePath = student.studentImagePath?.takeIf { it.isNotBlank() }
            // The path is parsed as a Uri and read through the ContentResolver. Any exception is
            // printed and skipped, so the page is still produced without a photo. A decoded image
            // is stretched to 280×332 at (2114,555).
            imagePath?.let { path ->
                val imageUri = Uri.parse(path)
                try {
                    val inputStream = context.contentResolver.openInputStream(imageUri)
                    val bitmap = BitmapFactory.decodeStream(inputStream)
                    if (bitmap != null) {
                        val scaledBitmap = Bitmap.createScaledBitmap(bitmap, 280, 332, false)
                        canvas.drawBitmap(scaledBitmap, 2114f, 555f, null)
                    }
                    inputStream?.close()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            // 🔹 LABELS (Left aligned rakhe hain starting)
            boldPaint.textSize = 45f
            // Labels start at x 135, colons sit at x 470 and values at x 510. The rows are 82
            // pixels apart from 610 to 856.
            canvas.drawText("Student Name", 135f, 610f, boldPaint)
            canvas.drawText("Father's Name", 135f, 692f, boldPaint)
            canvas.drawText("Class", 135f, 774f, boldPaint)
            canvas.drawText("Roll Number", 135f, 856f, boldPaint)

            // 🔷 ":" sign fix position pe
            boldPaint.textSize = 45f
            canvas.drawText(":", 470f, 610f, boldPaint)
            canvas.drawText(":", 470f, 692f, boldPaint)
            canvas.drawText(":", 470f, 774f, boldPaint)
            canvas.drawText(":", 470f, 856f, boldPaint)

            // 🔷 VALUES in middle (align properly)
            boldPaint.textSize = 45f
            canvas.drawText(student.studentName, 510f, 610f, boldPaint)
            canvas.drawText(student.fatherName, 510f, 692f, boldPaint)
            canvas.drawText(getClassName(student), 510f, 774f, boldPaint)
            // "%02d" pads short roll numbers: 7 becomes "07", while 123 stays "123".
            canvas.drawText(String.format("%02d", student.rollNumber), 510f, 856f, boldPaint)

            // 🔹 MARKS + GRADE TABLE
            var currentY = 1070f

            boldPaint.textSize = 45f
            canvas.drawText("Subject", 135f, 975f, boldPaint)
            canvas.drawText("Full Marks", 1060f, 975f, boldPaint)
            canvas.drawText("Obtained", 1440f, 975f, boldPaint)
            canvas.drawText("Percentage", 1790f, 975f, boldPaint)
            canvas.drawText("Grade", 2170f, 975f, boldPaint)


            // Subjects come from the first pair whose student has the same studentId. With no
            // match the list is empty, so no table rows or bars are drawn and both totals stay 0.
            val subjectsForStudent = studentsWithSubject.find { it.first.studentId == student.studentId }?.second ?: emptyList()
            // The table, the totals and the bar chart below all use this same filtered list, so
            // they always cover the same subjects.
            val visibleSubjects = subjectsForStudent.filter { it.isVisible }

            var totalMax = 0
            var totalObt = 0

            for (subject in visibleSubjects) {
                // When several mark rows share a subjectId, find takes the first one.
                val subjMark = marksForStudent.find { it.subjectId == subject.subjectId }
                val obtained = termMarks(subjMark)
                val full = subject.maxMarks

                totalObt += obtained
                totalMax += full

                // Right aligned paint use karenge
                blackRightPaint.textSize = 45f
                blackPaint.textSize = 45f

                canvas.drawText(subject.subjectName, 135f, currentY, blackPaint)

                // Simple RIGHT alignment (1220f becomes the alignment anchor line)
                canvas.drawText("${full}", 1220f, currentY, blackRightPaint)
                canvas.drawText("${obtained}", 1570f, currentY, blackRightPaint)

                // Example: 45 out of 60 gives 75.00%. A subject with maxMarks 0 shows 0% instead
                // of dividing by zero, and that 0% is graded like any other value.
                val perc = if (full > 0) ((obtained.toFloat()/full)*100f) else 0f
                canvas.drawText("${String.format("%.2f",perc)}%", 1980f, currentY, blackRightPaint)

                val gradeSubject = getGradeForPercentage(perc)
                val gradeBoxSize = 60f

                val gradeBoxRight = 2300f
                val gradeBoxLeft = 2200f

                // The grade box is 100 pixels wide (2200 to 2300) and 60 tall. For a row at y 1070
                // its top is 1070 − 10 − 30 = 1030 and its bottom is 1090.
                val gradeBoxTop = currentY - 10f - gradeBoxSize / 2f
                val gradeBoxBottom = gradeBoxTop + gradeBoxSize

                val gradeBoxPaint = Paint().apply {
                    color = getGradeColor(gradeSubject)
                    style = Paint.Style.FILL
                }
                canvas.drawRect(gradeBoxLeft, gradeBoxTop, gradeBoxRight, gradeBoxBottom, gradeBoxPaint)

                val whiteGradeTextPaint = Paint().apply {
                    color = Color.WHITE
                    textSize = 45f
                    typeface = Typeface.create(Typeface.DEFAULT, Typeface.BOLD)
                    textAlign = Paint.Align.CENTER
                }

                // ascent is negative, so subtracting half of (ascent + descent) from the box
                // centre moves the baseline down just enough to centre the glyphs vertically in
                // the box.
                val centerYLocalGrade =
                    (gradeBoxTop + gradeBoxBottom) / 2f -
                            ((whiteGradeTextPaint.descent() +
                                    whiteGradeTextPaint.ascent()) / 2f)

                canvas.drawText(gradeSubject, (gradeBoxLeft + gradeBoxRight) / 2f, centerYLocalGrade, whiteGradeTextPaint)

                // Rows are 90 pixels apart from 1070. The eleventh row lands at 1970, just above
                // the fixed totals row at 1990.
                currentY += 90
            }


            // 🔹 Final totals row
            val totalPercentage = if(totalMax>0) (totalObt.toFloat()/totalMax)*100f else 0f
            // The overall percentage comes from summed marks, not from an average of the subject
            // percentages. For example, 45/60 and 90/100 give 135/160 = 84.38%, not 82.5%.
            val totalGrade = getGradeForPercentage(totalPercentage)

            boldRightPaint.textSize = 45f
            boldPaint.textSize = 45f
            canvas.drawText("Total", 135f, 1990f, boldPaint)
            canvas.drawText("${totalMax}", 1220f, 1990f, boldRightPaint)
            canvas.drawText("${totalObt}", 1570f, 1990f, boldRightPaint)

            canvas.drawText("${String.format("%.2f",totalPercentage)}%", 1980f, 1990f, boldRightPaint)
            // 🔹 Total Grade Box near 1990f line
            val totalGradeBoxSize = 60f
            val totalGradeLeft = 2200f
            val totalGradeRight = 2300f
            // This box spans 1950 to 2010 around y 1980. It has no extra −10 offset like the
            // per-subject boxes.
            val totalGradeTop = 1980f - totalGradeBoxSize / 2
            val totalGradeBottom = totalGradeTop + totalGradeBoxSize

            val totalGradePaint = Paint().apply {
                color = getGradeColor(totalGrade)
                style = Paint.Style.FILL
            }

            canvas.drawRect(totalGradeLeft, totalGradeTop, totalGradeRight, totalGradeBottom, totalGradePaint)

            val whiteTotalGradePaint = Paint().apply {
                color = Color.WHITE
                textSize = 45f
                typeface = Typeface.create(Typeface.DEFAULT, Typeface.BOLD)
                textAlign = Paint.Align.CENTER
            }

            val centerYTotal = (totalGradeTop + totalGradeBottom) / 2 - (whiteTotalGradePaint.descent() + whiteTotalGradePaint.ascent()) / 2
            canvas.drawText(totalGrade, (totalGradeLeft + totalGradeRight) / 2f, centerYTotal, whiteTotalGradePaint)

            // 🔹 Grade Details
            boldPaint.textSize = 40f
            // The legend is drawn at x 900, starting at y 2380 and going down 80 pixels per
            // boundary.
            val startX = 900f
            var startY = 2380f

            canvas.drawText("Grade Details", 900f, 2280f, boldPaint)
            // Each band runs from its own threshold up to one below the closest higher threshold.
            // For example, with A at 80 and B at 60 the lines are "80 - 100 = A" and "60 - 79 =
            // B". toInt truncates, so 59.5 shows as 59. Two boundaries with the same minPercentage
            // get identical ranges, because the filter uses strictly greater.
            for (grade in gradeBoundaries.sortedByDescending { it.minPercentage }) {
                // Find if there is a higher grade with a greater minPercentage
                val nextHigher = gradeBoundaries
                    .filter { it.minPercentage > grade.minPercentage }
                    .minByOrNull { it.minPercentage } // closest higher threshold

                // Range ends one below the next higher grade
                val maxPercent = if (nextHigher != null) {
                    nextHigher.minPercentage.toInt() - 1
                } else {
                    100 // highest grade goes till 100
                }

                val minPercent = grade.minPercentage.toInt()
                val line = "$minPercent - $maxPercent = ${grade.grade.uppercase()}"

                // 🔥 Drawn at startX
                canvas.drawText(line, startX, startY, boldPaint)

                startY += 80f // Vertical spacing between each grade
            }



            // 🔹 Extra Data
            val extra = extraMap[student.studentId]
            // Without an extra row for this student, the attendance figures and conduct boxes are
            // left out.
            if(extra==null){
                canvas.drawText("No Extra Data Found",260f,2100f,blackPaint)
            }else{
                // A missing attendance value counts as 0.
                val present = present(extra) ?: 0   // अगर null है तो 0
                val total = totalClasses(school) ?: 0 // school भी null हो तो 0
                // Example: 200 classes and 180 present gives 20 absent. If present is greater than
                // total, the result is negative.
                val absent = total - present

                boldPaint.textSize = 40f
                canvas.drawText(" ${total}", 550f, 2170f, boldPaint)
                canvas.drawText(" ${present}", 820f, 2170f, boldPaint)
                canvas.drawText(" ${absent}", 1080f, 2170f, boldPaint)

                // The five conduct rows are 95 pixels apart from 2280 to 2660, each with a 70×50
                // box at x 700.
                drawGradeBox(canvas, boldPaint, 700f, 50f, 70f, gradePaint, "Work Education", extra.workEducation, 2280f)
                drawGradeBox(canvas, boldPaint, 700f, 50f, 70f, gradePaint, "Discipline", extra.discipline, 2375f)
                drawGradeBox(canvas, boldPaint, 700f, 50f, 70f, gradePaint, "Sincerity", extra.sincerity, 2470f)
                drawGradeBox(canvas, boldPaint, 700f, 50f, 70f, gradePaint, "Behaviour", extra.behaviour, 2565f)
                drawGradeBox(canvas, boldPaint, 700f, 50f, 70f, gradePaint, "Values", extra.values, 2660f)
            }

            // 🔶 Vertical Scale (100 to 0)
            boldRightPaint.textSize = 40f
            // The labels are 137 pixels apart: 2140, 2277, 2414, 2551 and 2688. The bars' baseline
            // at 2690 lines up with "0", and a full 550-pixel bar reaches 2140, next to "100".
            canvas.drawText("100", 1420f, 2140f, boldRightPaint)
            canvas.drawText("75", 1420f, 2140f + (137f * 1), boldRightPaint)
            canvas.drawText("50", 1420f, 2140f + (137f * 2), boldRightPaint)
            canvas.drawText("25", 1420f, 2140f + (137f * 3), boldRightPaint)
            canvas.drawText("0", 1420f, 2140f + (137f * 4), boldRightPaint)

            // 🔹 Bar Positioning Setup
            var startXGraph = 1450f

            val barHeightMax = 550f

            val labelPaint = Paint().apply {
                color = Color.BLACK
                textSize = 36f
                typeface = Typeface.create(Typeface.DEFAULT, Typeface.BOLD)
                textAlign = Paint.Align.LEFT
            }

            // Subject-wise colors
            val barColors = listOf(
                Color.parseColor("#0076C4"),
                Color.parseColor("#33CC99"),
                Color.parseColor("#EA61BD")
            )

            // Bars are 85 pixels wide and step 95 pixels from x 1450, so the third bar starts at
            // 1640. Colours cycle by index, and the fourth subject reuses the first colour.
            visibleSubjects.forEachIndexed { index, subject ->

                val subjMark = marksForStudent.find { it.subjectId == subject.subjectId }
                val obtained = termMarks(subjMark)
                val full = subject.maxMarks

                // This is a fraction, not a percentage. For example, 45/60 = 0.75 gives a bar
                // 412.5 pixels tall with its top at 2277.5.
                val percentage = if (full > 0) obtained.toFloat() / full else 0f
                val barHeight = barHeightMax * percentage

                val barWidth = 85f
                val barSpacing = 95f

                val barLeft = startXGraph
                val barRight = barLeft + barWidth

                // 🔺 Bar alag color se upar jaa rahi hai
                val barPaint = Paint().apply {
                    color = barColors[index % barColors.size]
                    style = Paint.Style.FILL
                }

                canvas.drawRect(barLeft, 2690f - barHeight, barRight, 2690f, barPaint)

                // 🔻 Text one line neeche, rotated
                val textX = barLeft + 30f
                val textY = 2705f
                // Rotating 90° around the label's start makes the subject name run downward below
                // its bar. withRotation restores the canvas afterwards.
                canvas.withRotation(90f, textX, textY) {
                    canvas.drawText(subject.subjectName, textX, textY, labelPaint)
                }
                startXGraph += barSpacing
            }

            // 🔹 Date
            val simpleDateFormat = SimpleDateFormat("dd MMM yyyy", Locale.ENGLISH)
            val currentDate = simpleDateFormat.format(Date())
            canvas.drawText("Date  $currentDate", 900f, 3000f, boldPaint)

            // 🔹 QR Code for Student Result

            val qrData = student.studentName +"\n" + String.format("%.2f", totalPercentage) +"\n" + totalGrade
            // The QR payload is the name, the overall percentage with two decimals and the overall
            // grade, on separate lines. It is drawn as a 250-pixel square at (120,3050).
            val qrSize = 250
            val qrBitmap = QrCodeGenerator.generate(qrData, qrSize)
            canvas.drawBitmap(qrBitmap, 120f, 3050f, null)

            // 🔹 Sign & Authority
            val signPath = school?.signaturePath
            // Both signature captions, including the class teacher's line, are drawn only when the
            // signature image decodes. school!! cannot fail here, because signPath came from
            // school?.
            signPath?.let { path ->
                val bitmap = BitmapFactory.decodeFile(path)
                if (bitmap != null) {
                    val signBitmap = Bitmap.createScaledBitmap(bitmap, 400, 150, false)
                    canvas.drawBitmap(signBitmap, 1850f, 3150f, null)

                    val signCenter = 2050f
                    val textY1 = 3320f
                    val textY2 = 3370f

                    // Sign Authority
                    boldCenterPaint.textSize = 45f
                    canvas.drawText("_____________________", signCenter, textY1, boldCenterPaint)
                    canvas.drawText(school!!.signAuthority, signCenter, textY2, boldCenterPaint)

                    val teacherCenter = 1030f

                    canvas.drawText("__________________________", teacherCenter, textY1, boldCenterPaint)
                    canvas.drawText("Class Teacher's Signature", teacherCenter, textY2, boldCenterPaint)
                }
            }

            // Progress is reported after the page is finished, with a 1-based count, so the last
            // call is (size, size). It runs on whichever thread called generate.
            pdfDocument.finishPage(page)
            onProgress?.invoke(pageNumber, students.size)
        }

        // The millisecond timestamp keeps repeated saves in the same folder from sharing a display
        // name.
        val fileName = "${filePrefix}_${System.currentTimeMillis()}.pdf"
        val uri = savePdfWithMediaStore(pdfDocument, fileName)
        pdfDocument.close()

        // On failure a short toast is shown and onSaved is not called.
        if (uri != null) {
            lastGeneratedUri = uri
            onSaved(fileName, uri)
        } else {
            Toast.makeText(context, "PDF Save Error", Toast.LENGTH_SHORT).show()
        }
        return uri
    }

    /**
     * The dialog is posted to the main looper so that generate can run off the UI thread. A
     * non-Activity context gets no dialog.
     */
    protected open fun onSaved(fileName: String, uri: Uri) {
        if (context is Activity) {
            Handler(Looper.getMainLooper()).post {
                showSuccessPopup(context, "PDF Save Successfully:\n$fileName", uri)
            }
        }
    }

    private fun showSuccessPopup(activity: Activity, message: String, uri: Uri) {

        val binding = CustomSuccessPopupBinding.inflate(activity.layoutInflater)

        val dialog = AlertDialog.Builder(activity)
            .setView(binding.root)
            .setCancelable(true)
            .create()

        // 🔥 text set
        binding.txtAllrady.text = savedTitle
        binding.txtMessage.text = message

        binding.btnOk.text = "SHOW PDF"

        // 🔥 PDF OPEN LOGIC
        binding.btnOk.setOnClickListener {

            // The dialog is dismissed before the viewer is launched, so it does not stay behind
            // the opened PDF.
            dialog.dismiss()

            // FLAG_GRANT_READ_URI_PERMISSION lets the receiving viewer read the MediaStore Uri for
            // this intent.
            val intent = Intent(Intent.ACTION_VIEW).apply {
                setDataAndType(uri, "application/pdf")
                addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            }

            // When no app can handle a PDF view intent, startActivity throws
            // ActivityNotFoundException, and a toast is shown instead.
            try {
                activity.startActivity(intent)
            } catch (e: ActivityNotFoundException) {
                Toast.makeText(activity, "कोई PDF देखने वाला ऐप नहीं मिला", Toast.LENGTH_SHORT).show()
            }
        }

        dialog.show()
    }

    /**
     * The match ignores case, so "a+" maps like "A+". Any grade not listed, including a custom
     * boundary name, is drawn light grey.
     */
    private fun getGradeColor(grade: String): Int {
        return when(grade.uppercase()) {
            "A+","A" -> Color.parseColor("#33CC99")
            "B+","B" -> Color.parseColor("#0076C4")
            "C+","C" -> Color.parseColor("#C8BC14")
            "D" -> Color.parseColor("#F4CD2A")
            "E" -> Color.parseColor("#EA61BD")
            "F" -> Color.parseColor("#D32F2F")
            else -> Color.LTGRAY
        }
    }

    /**
     * Draws the label at x 135 and a filled box at boxX, then centres the uppercased grade inside
     * the box with gradePaint, using the same ascent/descent centring as the marks table.
     */
    private fun drawGradeBox(canvas: Canvas, textPaint: Paint, boxX: Float, boxHeight: Float, boxWidth: Float, gradePaint: Paint,
        label: String, grade: String, y: Float) {
        canvas.drawText(label, 135f, y, textPaint)
        // At y 2280 with a height of 50, the box spans 2240 to 2290.
        val boxTop = y - 15f - boxHeight / 2f
        val boxBottom = boxTop + boxHeight
        val boxRight = boxX + boxWidth

        // Only A, B and C get a colour; every other value, including an empty string, gives a
        // light grey box.
        val gradeColor = when(grade.uppercase()) {
            "A" -> Color.parseColor("#0076C4")
            "B" -> Color.parseColor("#33CC99")
            "C" -> Color.parseColor("#C8BC14")
            else -> Color.LTGRAY
        }

        val paint = Paint().apply {
            color = gradeColor
            style = Paint.Style.FILL
        }

        canvas.drawRect(boxX, boxTop, boxRight, boxBottom, paint)

        val centerY = (boxTop + boxBottom) / 2f - ((gradePaint.descent() + gradePaint.ascent()) / 2f)

        canvas.drawText(
            grade.uppercase(),
            (boxX + boxRight) / 2f,
            centerY,
            gradePaint
        )
    }
}
