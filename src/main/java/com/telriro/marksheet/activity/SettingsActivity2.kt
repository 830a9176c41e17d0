/*
 * Runs the settings screen for one class passed in through the launching Intent. From here the
 * user can open subject editing or admit cards, import students from a picked .xlsx file, or build
 * a term-one or term-two result PDF. onCreate must call receiveData before setupListeners, because
 * the listeners read classEntity, which is set only when the "class_entity" extra is present. Each
 * PDF path loads its data on a background dispatcher and pairs every student with their own marks
 * and with the class subject list. It then runs the generator and, back on the main thread, opens
 * the saved file through a FileProvider URI.
 */
package com.telriro.marksheet.activity

import android.content.ActivityNotFoundException
import android.content.Intent
import android.os.Bundle
import android.widget.Toast
import androidx.activity.enableEdgeToEdge
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.FileProvider
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.telriro.marksheet.databinding.ActivitySettings2Binding
import com.telriro.marksheet.db.MARK_DB
import com.telriro.marksheet.entity.ClassEntity
import com.telriro.marksheet.entity.StudentEntity
import com.telriro.marksheet.factory.SchoolViewModelFactory
import com.telriro.marksheet.my.excel.ImportExcel
import com.telriro.marksheet.my.pdf.Term_One_PDF
import com.telriro.marksheet.my.pdf.Term_Two_PDF
import com.telriro.marksheet.my.progessBaar.ProgressDialogHelper
import com.telriro.marksheet.repo.SchoolRepository
import com.telriro.marksheet.viewModel.ExtraViewModel
import com.telriro.marksheet.viewModel.GradeBoundaryViewModel
import com.telriro.marksheet.viewModel.MarksViewModel
import com.telriro.marksheet.viewModel.SchoolViewModel
import com.telriro.marksheet.viewModel.StudentViewModel
import com.telriro.marksheet.viewModel.SubjectViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Silences deprecation warnings for the whole class, such as the ones from the single-argument
 * getParcelableExtra calls in receiveData.
 */
@Suppress("DEPRECATION")
class SettingsActivity2 : AppCompatActivity() {

    private lateinit var binding: ActivitySettings2Binding

    private lateinit var extraViewModel: ExtraViewModel
    private lateinit var gradeBoundaryViewModel: GradeBoundaryViewModel
    private lateinit var studentViewModel: StudentViewModel
    private lateinit var subjectViewModel: SubjectViewModel
    private lateinit var marksViewModel: MarksViewModel
    private lateinit var schoolViewModel: SchoolViewModel

    /**
     * Reading this before receiveData assigns it throws UninitializedPropertyAccessException. If
     * the Intent lacks "class_entity", it stays unset and setupListeners fails when it reads
     * className.
     */
    private lateinit var classEntity: ClassEntity
    /**
     * Set only when both the class extra and the "student_entity" extra are present, otherwise
     * null.
     */
    private var studentEntity: StudentEntity? = null

    /**
     * Created at the end of onCreate, so it exists before any click can start a PDF task that
     * shows it.
     */
    lateinit var progressDialogHelper: ProgressDialogHelper

    /**
     * Registered in a property initializer so that registration happens before the activity
     * starts, which the Activity Result API requires. The callback gets a null uri when the user
     * backs out of the picker, and then nothing is imported.
     */
    private val pickExcelLauncher =
        registerForActivityResult(ActivityResultContracts.GetContent()) { uri ->
            uri?.let {
                // The importer is given this class's id and the student view model; classEntity
                // and studentViewModel are both set in onCreate before any pick can return.
                val helper = ImportExcel(this, studentViewModel, classEntity.classId)
                helper.importExcelFile(it)
            }
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        binding = ActivitySettings2Binding.inflate(layoutInflater)
        setContentView(binding.root)
        // With edge-to-edge enabled, content draws under the system bars, so the root view is
        // padded by the bar insets. The insets are returned unconsumed so child views still
        // receive them.
        ViewCompat.setOnApplyWindowInsetsListener(binding.root) { v, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom)
            insets
        }


        // The order matters: receiveData sets classEntity, setupViewModel creates the view models,
        // and only then do setupListeners and the launcher callbacks use them.
        receiveData()
        setupViewModel()
        setupListeners()

        progressDialogHelper = ProgressDialogHelper(this)


    }

    private fun setupListeners() {

        binding.btnSubject.setOnClickListener { openEditSubjectActivity() }
        binding.btnTermOnePdf.setOnClickListener { downloadTermOnePdf() }
        binding.btnTermTwoPdf.setOnClickListener { downloadTermTwoPdf() }
        binding.btnAdmitCard.setOnClickListener {
            openAdmitCardActivity(classEntity)
        }

        // The header shows the class name, which is why classEntity must already be assigned here.
        binding.textView5.text = classEntity.className
        // GetContent receives the MIME type as its input, and the system picker offers only
        // matching documents.
        binding.btnExcel.setOnClickListener {
            // .xlsx ऎक्सेल फाइल्स चुनने के लिए फिल्टर
            pickExcelLauncher.launch("application/vnd.openxmlformats-officedocument.spreadsheetml.sheet")
        }

    }

    private fun openAdmitCardActivity(classEntity: ClassEntity) {
        val intent = Intent(this, AdmitCardActivity::class.java)
        // AdmitCardActivity receives the class under the key "CLASS_ENTITY", while
        // EditSubjectActivity gets it under "class_entity", so each receiver must read its own
        // key.
        intent.putExtra("CLASS_ENTITY", classEntity)
        startActivity(intent)
    }

    private fun openEditSubjectActivity() {
        val intent = Intent(this, EditSubjectActivity::class.java)
        intent.putExtra("class_entity", classEntity)
        startActivity(intent)

    }

    private fun receiveData() {
        // The student extra is read only when the class extra is present; with no class extra,
        // both fields stay unset.
        intent.getParcelableExtra<ClassEntity>("class_entity")?.let { entity ->
            classEntity = entity
            intent.getParcelableExtra<StudentEntity>("student_entity")?.let { studentEntity = it }
        }
    }

    /**
     * SchoolViewModel needs a factory because it takes a repository built on the Room DAO. The
     * other view models come from the default factory. All of them are scoped to this activity.
     */
    private fun setupViewModel() {
        val dao = MARK_DB.getInstance(application).schoolDao()
        val repository = SchoolRepository(dao)
        val factory = SchoolViewModelFactory(repository)
        schoolViewModel = ViewModelProvider(this, factory)[SchoolViewModel::class.java]
        extraViewModel = ViewModelProvider(this)[ExtraViewModel::class.java]
        studentViewModel = ViewModelProvider(this)[StudentViewModel::class.java]
        subjectViewModel = ViewModelProvider(this)[SubjectViewModel::class.java]
        marksViewModel = ViewModelProvider(this)[MarksViewModel::class.java]
        gradeBoundaryViewModel = ViewModelProvider(this)[GradeBoundaryViewModel::class.java]
    }

    /**
     * Launched on Dispatchers.Default so the synchronous "Now" and "List" queries below run off
     * the main thread. The dialog is shown through Main because views may only be touched there.
     */
    private fun downloadTermOnePdf() {
        lifecycleScope.launch(Dispatchers.Default) {
            withContext(Dispatchers.Main) { progressDialogHelper.show() }

            // No class id goes into the marks query; the per-student filter below keeps only each
            // student's marks.
            val students = studentViewModel.getStudentsListByClass(classEntity.classId)
            val marks = marksViewModel.getAllMarksList()
            val subjects = subjectViewModel.getSubjectsByClassList(classEntity.classId)
            val school = schoolViewModel.getSchoolNow()

            val extras = extraViewModel.getAllExtrasNow() // ये List है ना कि LiveData
            // associateBy keeps the last extra for a repeated studentId, and students with no
            // extra have no key in the map.
            val extraMap = extras.associateBy { it.studentId }
            val gradeBoundaries = gradeBoundaryViewModel.getAllGradeBoundariesNow()

            // हर student के साथ उसके marks
            val studentMarksPairs = students.map { student ->
                Pair(student, marks.filter { it.studentId == student.studentId })
            }

            // हर student के लिए वही subjects list
            val studentSubjectsPairs = students.map { student ->
                Pair(student, subjects)
            }

            // There is one pair per student, so this is empty only when the class has no students.
            // For example, 3 students with 0 marks still give 3 pairs, and the PDF is still built.
            if (studentMarksPairs.isNotEmpty()) {
                // The generator may report progress from its own thread, so each update is posted
                // through runOnUiThread. getClassName reads classEntity each time the generator
                // calls it.
                val pdf = Term_One_PDF(
                    context = this@SettingsActivity2,
                    studentsWithMarks = studentMarksPairs,
                    studentsWithSubject = studentSubjectsPairs,
                    school = school,
                    getClassName = { classEntity.className },
                    gradeBoundaries = gradeBoundaries,
                    extraMap = extraMap,
                    onProgress = { current, total ->
                        runOnUiThread { progressDialogHelper.updateProgress(current, total) }
                    }
                )

                // Called on the Default dispatcher, so PDF generation stays off the main thread.
                pdf.generateOne()

                withContext(Dispatchers.Main) {
                    progressDialogHelper.dismiss()
                    // When no file was produced, the dialog is dismissed and no toast or viewer
                    // appears.
                    val file = pdf.lastGeneratedFile
                    if (file != null) {
                        Toast.makeText(this@SettingsActivity2, "PDF सेव हुआ: ${file.name}", Toast.LENGTH_LONG).show()

                        // PDF खोलने के लिए Intent
                        val uri = FileProvider.getUriForFile(
                            this@SettingsActivity2,
                            "${packageName}.fileprovider",
                            file
                        )

                        // The URI comes from FileProvider under the "<package>.fileprovider"
                        // authority, which must match a provider declared in the manifest.
                        // getUriForFile throws IllegalArgumentException for a file outside that
                        // provider's configured paths.
                        val intent = Intent(Intent.ACTION_VIEW).apply {
                            setDataAndType(uri, "application/pdf")
                            // Assigning flags replaces any existing flags; the read grant lets the
                            // viewer app open the content URI without having file access.
                            flags = Intent.FLAG_GRANT_READ_URI_PERMISSION
                        }

                        // startActivity throws ActivityNotFoundException when no installed app
                        // handles application/pdf, so the user gets a toast instead of a crash.
                        try {
                            startActivity(intent)
                        } catch (e: ActivityNotFoundException) {
                            Toast.makeText(this@SettingsActivity2, "कोई PDF ऐप नहीं मिला", Toast.LENGTH_SHORT).show()
                        }
                    }
                }
            } else {
                // The no-data branch also dismisses the dialog that was shown at the start.
                withContext(Dispatchers.Main) {
                    progressDialogHelper.dismiss()
                    Toast.makeText(
                        this@SettingsActivity2,
                        "कोई डेटा नहीं मिला",
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }
        }
    }

    /**
     * Follows downloadTermOnePdf step for step and differs only in using Term_Two_PDF, so a change
     * to one path usually needs the same change in the other.
     */
    private fun downloadTermTwoPdf() {
        lifecycleScope.launch(Dispatchers.Default) {
            withContext(Dispatchers.Main) { progressDialogHelper.show() }

            val students = studentViewModel.getStudentsListByClass(classEntity.classId)
            val marks = marksViewModel.getAllMarksList()
            val subjects = subjectViewModel.getSubjectsByClassList(classEntity.classId)
            val school = schoolViewModel.getSchoolNow()

            val extras = extraViewModel.getAllExtrasNow() // ये List है ना कि LiveData
            val extraMap = extras.associateBy { it.studentId }
            val gradeBoundaries = gradeBoundaryViewModel.getAllGradeBoundariesNow()

            // हर student के साथ उसके marks
            val studentMarksPairs = students.map { student ->
                Pair(student, marks.filter { it.studentId == student.studentId })
            }

            // हर student के लिए वही subjects list
            val studentSubjectsPairs = students.map { student ->
                Pair(student, subjects)
            }

            // As in term one, this is false only for a class with no students, not for students
            // who have no marks.
            if (studentMarksPairs.isNotEmpty()) {
                val pdf = Term_Two_PDF(
                    context = this@SettingsActivity2,
                    studentsWithMarks = studentMarksPairs,
                    studentsWithSubject = studentSubjectsPairs,
                    school = school,
                    getClassName = { classEntity.className },
                    gradeBoundaries = gradeBoundaries,
                    extraMap = extraMap,
                    onProgress = { current, total ->
                        runOnUiThread { progressDialogHelper.updateProgress(current, total) }
                    }
                )

                // Runs on the Default dispatcher; progress callbacks reach the dialog through
                // runOnUiThread.
                pdf.generateOne()

                withContext(Dispatchers.Main) {
                    progressDialogHelper.dismiss()
                    val file = pdf.lastGeneratedFile
                    // A null file means generation produced nothing to open, and only the dialog
                    // is dismissed.
                    if (file != null) {
                        Toast.makeText(this@SettingsActivity2, "PDF सेव हुआ: ${file.name}", Toast.LENGTH_LONG).show()

                        // PDF खोलने के लिए Intent
                        val uri = FileProvider.getUriForFile(
                            this@SettingsActivity2,
                            "${packageName}.fileprovider",
                            file
                        )

                        val intent = Intent(Intent.ACTION_VIEW).apply {
                            setDataAndType(uri, "application/pdf")
                            flags = Intent.FLAG_GRANT_READ_URI_PERMISSION
                        }

                        // Opening fails gracefully when no PDF viewer is installed.
                        try {
                            startActivity(intent)
                        } catch (e: ActivityNotFoundException) {
                            Toast.makeText(this@SettingsActivity2, "कोई PDF ऐप नहीं मिला", Toast.LENGTH_SHORT).show()
                        }
                    }
                }
            } else {
                // Dismissing here keeps the dialog from staying open when the class has no
                // students.
                withContext(Dispatchers.Main) {
                    progressDialogHelper.dismiss()
                    Toast.makeText(
                        this@SettingsActivity2,
                        "कोई डेटा नहीं मिला",
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }
        }
    }
}
