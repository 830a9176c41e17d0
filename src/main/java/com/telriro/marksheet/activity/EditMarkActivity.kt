/*
 * Shows one student's marks and extra grades for editing and keeps a ready-to-use PDF generator
 * for that student. The class and student come in through the launching intent and must be read
 * before anything else, because later steps read them as lateinit fields. Mark edits in the list
 * go to MarksViewModel. Observers on subjects, the extra record, the school and the marks push
 * changes to the screen. Each of these observers also rebuilds pdfGenerator from the latest data,
 * so the PDF button renders whatever generator was built most recently.
 */
package com.telriro.marksheet.activity

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.widget.Toast
import androidx.activity.enableEdgeToEdge
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.telriro.marksheet.R
import com.telriro.marksheet.adapter.MarksAdapter
import com.telriro.marksheet.databinding.ActivityStudentBinding
import com.telriro.marksheet.db.MARK_DB
import com.telriro.marksheet.entity.ClassEntity
import com.telriro.marksheet.entity.ExtraEntity
import com.telriro.marksheet.entity.MarksEntity
import com.telriro.marksheet.entity.SchoolEntity
import com.telriro.marksheet.entity.StudentEntity
import com.telriro.marksheet.factory.SchoolViewModelFactory
import com.telriro.marksheet.my.pdf.Single_PDF
import com.telriro.marksheet.repo.SchoolRepository
import com.telriro.marksheet.viewModel.ExtraViewModel
import com.telriro.marksheet.viewModel.GradeBoundaryViewModel
import com.telriro.marksheet.viewModel.MarksViewModel
import com.telriro.marksheet.viewModel.SchoolViewModel
import com.telriro.marksheet.viewModel.StudentViewModel
import com.telriro.marksheet.viewModel.SubjectViewModel
import kotlinx.coroutines.launch
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

/**
 * Main-thread callbacks and coroutines started from lifecycleScope share the fields below, and
 * each rebuild of pdfGenerator replaces the previous one.
 */
class EditMarkActivity : AppCompatActivity() {

    private lateinit var binding: ActivityStudentBinding
    private lateinit var subjectViewModel: SubjectViewModel
    private lateinit var marksViewModel: MarksViewModel
    private lateinit var extraViewModel: ExtraViewModel
    private lateinit var schoolViewModel: SchoolViewModel
    lateinit var gradeViewModel: GradeBoundaryViewModel
    private lateinit var studentViewModel: StudentViewModel
    lateinit var classEntity: ClassEntity
    lateinit var studentEntity: StudentEntity
    /**
     * Stays null until the school observer first emits; a generator built before then gets a null
     * school.
     */
    var schoolEntity: SchoolEntity? = null
    /**
     * Null until the first rebuild completes, and the PDF button treats null as a failure.
     */
    var pdfGenerator: Single_PDF? = null
    /**
     * Last extra record seen by the extra observer; PDF builds fall back to an all-"A",
     * zero-attendance record while this is null.
     */
    var currentExtra: ExtraEntity? = null
    /**
     * Holds the marks LiveData currently observed, so it can be detached when the subject list
     * emits again.
     */
    private var observedMarks: LiveData<List<MarksEntity>>? = null
    private lateinit var adapter: MarksAdapter

    /**
     * The order matters: receiveData fills the lateinit entities that initViewModels' callers and
     * the observers read, and setupRecycler creates the adapter before setupObservers calls
     * adapter.updateList.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        binding = ActivityStudentBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Pads the root by the system bar insets so that edge-to-edge content is not drawn under
        // the status or navigation bars.
        ViewCompat.setOnApplyWindowInsetsListener(binding.root) { v, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom)
            insets
        }
        receiveData()
        initViewModels()

        setupRecycler()
        setupObservers()
        setupClicks()
    }

    private fun setupClicks() {

        // ================= EXTRA SETTING =================
        binding.txtExtra.setOnClickListener {
            // Only the student id is passed on; edits made there come back through the extra
            // observer in setupObservers when its LiveData emits.
            val intent = Intent(this, ExtraSettingActivity::class.java)
            intent.putExtra("studentId", studentEntity.studentId)
            startActivity(intent)
        }

        // ================= SUBJECT SETTING =================
        binding.btnSettings.setOnClickListener {
            val intent = Intent(this, EditSubjectActivity::class.java)
            // Uses the same "class_entity" key that receiveData reads, so the subject screen gets
            // the class as a parcelable.
            intent.putExtra("class_entity", classEntity)
            startActivity(intent)
        }
        // ================= VIEW PDF =================
        binding.btnViewPDF.setOnClickListener {

            // Builds from the most recent generator; if no rebuild has finished yet, uri is null
            // and the toast below is shown.
            val uri = pdfGenerator?.generateSingle(studentEntity.studentId)

            if (uri != null) {
                val intent = Intent(Intent.ACTION_VIEW)
                intent.setDataAndType(uri, "application/pdf")
                // The viewer app needs this flag to read the content URI returned by the
                // generator.
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                startActivity(intent)
            } else {
                Toast.makeText(
                    this,
                    "PDF \u0928\u0939\u0940\u0902 \u092c\u0928\u093e",
                    Toast.LENGTH_SHORT
                ).show()
            }
        }
    }

    private fun initViewModels() {
        subjectViewModel = ViewModelProvider(this)[SubjectViewModel::class.java]
        marksViewModel = ViewModelProvider(this)[MarksViewModel::class.java]
        extraViewModel = ViewModelProvider(this)[ExtraViewModel::class.java]
        gradeViewModel = ViewModelProvider(this)[GradeBoundaryViewModel::class.java]
        studentViewModel = ViewModelProvider(this)[StudentViewModel::class.java]
        // SchoolViewModel is the only view model here that needs a constructor argument, so it is
        // created through a factory wrapping a repository over the school DAO.
        val dao = MARK_DB.getInstance(application).schoolDao()
        val repo = SchoolRepository(dao)
        schoolViewModel = ViewModelProvider(
            this,
            SchoolViewModelFactory(repo)
        )[SchoolViewModel::class.java]
    }

    /* ================= RECYCLER SETUP ================= */


    private fun setupRecycler() {

        // The adapter starts empty and is filled by the subjects observer. Each save builds a mark
        // row for this student and subject and hands it to insertOrUpdateMark; subjectId must be
        // non-null or the !! throws.
        adapter = MarksAdapter(
            emptyList(),
            onSaveMarks = { subjectId, term1Marks, term2Marks ->

                val studentId = studentEntity.studentId

                val marksEntity = MarksEntity(
                    studentId = studentId,
                    subjectId = subjectId!!,
                    term1Marks = term1Marks,
                    term2Marks = term2Marks
                )

                marksViewModel.insertOrUpdateMark(marksEntity)
            }
        )

        binding.recyclerViewSubjects.layoutManager =
            LinearLayoutManager(this)

        binding.recyclerViewSubjects.adapter = adapter
    }

    /* ================= OBSERVERS ================= */

    private fun setupObservers() {


        // Subjects
        val subjects =
            subjectViewModel
                .getSubjectMarksForStudent(
                    classEntity.classId,
                    studentEntity.studentId
                )

        // Replaces the adapter's whole list each time the subject-with-marks query emits for this
        // class and student.
        subjects.observe(this) { list ->
            adapter.updateList(list)
        }


        // Extra (only update UI + refresh PDF, no insert here)
        val extraLive =
            extraViewModel.getExtraLive(studentEntity.studentId)

        // A null extra means no record is stored yet. The screen then shows defaults but does not
        // insert anything.
        extraLive.observe(this) { extra ->

            currentExtra = extra

            // Each grade falls back to "A"; for example, a record with a null discipline still
            // displays "A" for it.
            binding.txtWork.text = extra?.workEducation ?: "A"
            binding.txtDisipline.text = extra?.discipline ?: "A"
            binding.txtSincerity.text = extra?.sincerity ?: "A"
            binding.txtBehaviour.text = extra?.behaviour ?: "A"
            binding.txtValues.text = extra?.values ?: "A"

            // Attendance values are shown as numbers, or "--" when the record or the value is
            // null.
            binding.txtTermOneMarks.text =
                extra?.presentOne?.toString() ?: "--"

            binding.txtTermTwoMarks.text =
                extra?.presentTwo?.toString() ?: "--"

            // Rebuilds the generator so that a later PDF picks up the new extra grades.
            refreshPdf()
        }


        // School
        schoolViewModel.school.observe(this) { school ->
            schoolEntity = school
            // The school arriving later is the reason for this rebuild, since generators built
            // earlier captured a null school.
            refreshPdf()
        }


        // Marks -> PDF generator
        subjectViewModel
            .getSubjectsByClassId(classEntity.classId)
            .observe(this) { subjectsList ->

                val marksLive =
                    marksViewModel.getMarksByStudentLive(
                        studentEntity.studentId
                    )
                // The previous subject list's marks observer is dropped, so only one stays.
                observedMarks?.removeObservers(this)
                // Remembers the new source so the next subject emission can detach it.
                observedMarks = marksLive

                // Every marks emission rebuilds the generator using this emission's marks and the
                // subject list captured by the enclosing observer.
                marksLive.observe(this) { marks ->

                    lifecycleScope.launch {

                        // Suspends to read the grade boundaries once per rebuild instead of
                        // observing them.
                        val gradeList =
                            gradeViewModel.getAllGradeBoundariesNow()

                        // schoolEntity is read at build time; a generator built before the school
                        // observer fires gets null for school, and that observer rebuilds it.
                        pdfGenerator = Single_PDF(
                            context = this@EditMarkActivity,
                            students = listOf(studentEntity to marks),
                            subjects = listOf(studentEntity to subjectsList),
                            school = schoolEntity,
                            classNameProvider = { classEntity.className },
                            gradeList = gradeList,
                            studentExtras = mapOf(
                                studentEntity.studentId to
                                        (currentExtra ?: ExtraEntity(
                                            studentId = studentEntity.studentId,
                                            presentOne = 0,
                                            presentTwo = 0,
                                            workEducation = "A",
                                            discipline = "A",
                                            sincerity = "A",
                                            behaviour = "A",
                                            values = "A"
                                        ))
                            )
                        )
                    }
                }
            }
    }

    private fun receiveData() {
        // Both extras are required: a missing parcelable makes the !! throw, and the activity
        // fails to start.
        classEntity = intent.getParcelableExtra("class_entity")!!
        studentEntity = intent.getParcelableExtra("student_entity")!!

        binding.txtClassName.text = classEntity.className
        binding.txtStudentName.text = studentEntity.studentName
        binding.txtStudentFatherName.text = studentEntity.fatherName
        // Pads the roll number to two digits, so 7 shows as "07" and 123 stays "123".
        binding.txtRollNumber.text = "%02d".format(studentEntity.rollNumber)

        val imagePath = studentEntity.studentImagePath
        // A null or blank path skips Glide and shows the placeholder directly; a path that fails
        // to load also ends on the same drawable.
        if (!imagePath.isNullOrBlank()) {
            Glide.with(this)
                .load(Uri.parse(imagePath))
                .placeholder(R.drawable.profile_img)
                .error(R.drawable.profile_img)
                .into(binding.imgStudentRow)
        } else {
            binding.imgStudentRow.setImageResource(R.drawable.profile_img)
        }
    }


    /* ================= SUSPEND OBSERVE ================= */

    private suspend fun <T> awaitValue(liveData: LiveData<T>): T =
        suspendCoroutine { cont ->

            val observer = object : Observer<T> {
                override fun onChanged(value: T) {
                    cont.resume(value)
                    liveData.removeObserver(this)
                }
            }
            liveData.observeForever(observer)
        }

    /**
     * Unlike the marks observer, this fetches subjects and marks as one-off lists at call time.
     * Each call starts its own coroutine, so overlapping calls race and whichever finishes last
     * sets pdfGenerator.
     */
    private fun refreshPdf() {
        lifecycleScope.launch {

            val subjects =
                subjectViewModel.getSubjectsByClassList(classEntity.classId)

            val marks =
                marksViewModel.getMarksByStudentList(studentEntity.studentId)

            val gradeList =
                gradeViewModel.getAllGradeBoundariesNow()

            // Uses the same constructor arguments and the same fallback extra record as the marks
            // observer, so both paths produce equivalent generators for the same data.
            pdfGenerator = Single_PDF(
                context = this@EditMarkActivity,
                students = listOf(studentEntity to marks),
                subjects = listOf(studentEntity to subjects),
                school = schoolEntity,
                classNameProvider = { classEntity.className },
                gradeList = gradeList,
                studentExtras = mapOf(
                    studentEntity.studentId to
                            (currentExtra ?: ExtraEntity(
                                studentId = studentEntity.studentId,
                                presentOne = 0,
                                presentTwo = 0,
                                workEducation = "A",
                                discipline = "A",
                                sincerity = "A",
                                behaviour = "A",
                                values = "A"
                            ))
                )
            )
        }
    }

}
