/*
 * Lists the exam subjects of one class for its admit card, lets the user add, edit and delete
 * them, and builds an admit-card PDF from them. onCreate reads the class from the launching
 * intent, builds the Room database and the admit-card and school view models, and sets up the list
 * adapter. It then observes the class's subjects so the list and the download button track the
 * database. Add, edit and delete run through dialogs that call the view model. Download reads
 * students, subjects and school on the IO dispatcher, then generates the PDF in the background
 * while a progress dialog updates on the main thread.
 */
package com.telriro.marksheet.activity

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.Toast
import androidx.activity.enableEdgeToEdge
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.room.Room
import com.telriro.marksheet.R
import com.telriro.marksheet.adapter.AdmitCardAdapter
import com.telriro.marksheet.databinding.ActivityAdmitCardBinding
import com.telriro.marksheet.databinding.AddAdmitCardSubjectPopupBinding
import com.telriro.marksheet.databinding.DeleteConfarmBinding
import com.telriro.marksheet.databinding.SelectOnePopupBinding
import com.telriro.marksheet.db.MARK_DB
import com.telriro.marksheet.entity.AdmitCardEntity
import com.telriro.marksheet.entity.ClassEntity
import com.telriro.marksheet.entity.SchoolEntity
import com.telriro.marksheet.entity.StudentEntity
import com.telriro.marksheet.factory.AdmitCardViewModelFactory
import com.telriro.marksheet.factory.SchoolViewModelFactory
import com.telriro.marksheet.my.pdf.AdmitCardPDF
import com.telriro.marksheet.my.progessBaar.ProgressDialogHelper
import com.telriro.marksheet.repo.AdmitCardRepository
import com.telriro.marksheet.repo.SchoolRepository
import com.telriro.marksheet.viewModel.AdmitCardViewModel
import com.telriro.marksheet.viewModel.SchoolViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Holds one class's subject list; every database action goes through admitCardViewModel, and the
 * UI refreshes only through the LiveData observed in observeSubjects.
 */
class AdmitCardActivity : AppCompatActivity() {

    /**
     * Set from the intent extra in receiveDataFromIntent. observeSubjects, downloadAdmitCard and
     * saveDataToDatabase all read its classId, so it must be assigned before they run.
     */
    lateinit var classEntity: ClassEntity
    private lateinit var binding: ActivityAdmitCardBinding
    /**
     * Shared by the add and edit dialogs. Each open re-inflates it, so click handlers read the
     * fields of the most recently opened popup.
     */
    private lateinit var popupBinding: AddAdmitCardSubjectPopupBinding
    lateinit var admitCardViewModel: AdmitCardViewModel
    /**
     * Filled by the school LiveData observer. PDF generation does not read this field; it fetches
     * the school again through the view model.
     */
    private var schoolEntity: SchoolEntity? = null
    private lateinit var adapter: AdmitCardAdapter
    private lateinit var schoolViewModel: SchoolViewModel

    /**
     * Lazy, so the helper is only built the first time a PDF is generated.
     */
    private val progressDialogHelper by lazy { ProgressDialogHelper(this) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        binding = ActivityAdmitCardBinding.inflate(layoutInflater)
        setContentView(binding.root)
        ViewCompat.setOnApplyWindowInsetsListener(binding.root) { v, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom)
            insets
        }

        // The order matters. classEntity must exist before observeSubjects queries by classId, and
        // the adapter must exist before the observer calls adapter.updateData.
        receiveDataFromIntent()
        viewModelSetup()
        setupRecyclerView()
        observeSubjects()
        setupListeners()
    }

    /**
     * Builds the database named mark_database and wires two repository/factory/view-model chains.
     * The admit-card repository gets the admit-card, student and school DAOs so it can serve the
     * PDF's data as well.
     */
    private fun viewModelSetup() {
        // Database setup
        val db = Room.databaseBuilder(
            applicationContext, MARK_DB::class.java, "mark_database"
        ).build()

        // Repositories setup
        val admitCardRepository = AdmitCardRepository(
            db.admitCardDao(), db.studentDao(), db.schoolDao()
        )

        val admitCardViewModelFactory = AdmitCardViewModelFactory(admitCardRepository)
        admitCardViewModel =
            ViewModelProvider(this, admitCardViewModelFactory).get(AdmitCardViewModel::class.java)

        val schoolRepository = SchoolRepository(db.schoolDao())
        val schoolViewModelFactory = SchoolViewModelFactory(schoolRepository)
        schoolViewModel = ViewModelProvider(
            this,
            schoolViewModelFactory
        ).get(SchoolViewModel::class.java)

        // The header fields change only when a non-null school arrives. A null value leaves the
        // previous title and duration on screen.
        schoolViewModel.schoolLiveData.observe(this) { school ->
            if (school != null) {
                schoolEntity = school
                binding.txtExamType.setText(school.admitCardTitle)
                binding.txtTimeDuration.setText("Time Duration: ${school.examDuration}")
            }
        }
    }

    private fun receiveDataFromIntent() {
        // If the extra is absent, the method returns before the title is set and classEntity stays
        // unassigned.
        classEntity = intent.getParcelableExtra("CLASS_ENTITY") ?: return
        binding.appTital.setText(classEntity.className)
    }

    private fun setupRecyclerView() {
        // The list starts empty and is filled by the observer. A tap on delete removes the row
        // with no confirmation, while a long press offers edit or delete through
        // confirmDeleteAdmitCard.
        adapter = AdmitCardAdapter(
            subjects = emptyList(),
            onEditClick = { subject ->
                openEditSubjectPopup(subject)
            },
            onDeleteClick = { subject ->
                admitCardViewModel.deleteAdmitCard(subject)
            },
            onLongClick = { subject ->
                openEditDeletePopup(subject)
            }
        )

        binding.recyclerViewSubjects.layoutManager = LinearLayoutManager(this)
        binding.recyclerViewSubjects.adapter = adapter
    }

    /**
     * Prefills the shared popup with the subject's current values and relabels it for updating.
     */
    private fun openEditSubjectPopup(admitCardEntity: AdmitCardEntity) {
        val builder = AlertDialog.Builder(this)
        popupBinding = AddAdmitCardSubjectPopupBinding.inflate(layoutInflater)
        builder.setView(popupBinding.root)
        val dialog = builder.create()

        popupBinding.txtClass.text = "Update Subject"
        popupBinding.btnCreateSubjectForExam.text = "Update"
        popupBinding.edtSubjectName.setText(admitCardEntity.subjectName)
        popupBinding.edtExamDate.setText(admitCardEntity.examDate)
        popupBinding.edtExamTime.setText(admitCardEntity.examTime)

        // Close button logic
        popupBinding.imgClose.setOnClickListener {
            dialog.dismiss()
        }

        // Save button logic
        popupBinding.btnCreateSubjectForExam.setOnClickListener {
            val subjectName = popupBinding.edtSubjectName.text.toString().trim()
            val examDate = popupBinding.edtExamDate.text.toString().trim()
            val examTime = popupBinding.edtExamTime.text.toString().trim()

            // copy keeps every property not named here, such as classId and examType. Only the
            // three edited fields change in the record passed to updateAdmitCard.
            val  updatedEntity = admitCardEntity.copy(
                subjectName = subjectName,
                examDate = examDate,
                examTime = examTime
            )

            admitCardViewModel.updateAdmitCard(updatedEntity)
            Toast.makeText(this, "Subject अपडेट किया गया", Toast.LENGTH_SHORT).show()

            dialog.dismiss()
        }

        dialog.show()
    }

    private fun observeSubjects() {
        // The LiveData re-emits on every insert, update or delete for this classId. The list and
        // the download button's visibility therefore follow the stored rows without manual
        // refresh.
        admitCardViewModel.getAdmitCardsByClassId(classEntity.classId).observe(this) { subjects ->
            adapter.updateData(subjects)
            // ✅ अगर लिस्ट खाली है तो बटन hide
            binding.btnDownloadAdmitCard.visibility = if (subjects.isEmpty()) View.GONE else View.VISIBLE
        }
    }

    private fun setupListeners() {
        binding.floatingBtnAdd.setOnClickListener {
            openAddSubjectPopup()
        }

        binding.btnDownloadAdmitCard.setOnClickListener {
            downloadAdmitCard()
        }
    }

    /**
     * The three reads run one after another on the IO dispatcher. Generation starts only if the
     * class has at least one student, at least one subject and a school record; otherwise a short
     * toast is shown.
     */
    private fun downloadAdmitCard() {
        lifecycleScope.launch {
            val students = withContext(Dispatchers.IO) {
                admitCardViewModel.getStudentsByClassId(classEntity.classId)
            }

            val subjects = withContext(Dispatchers.IO) {
                admitCardViewModel.getAdmitCardsByClassIdOnce(classEntity.classId)
            }

            val school = withContext(Dispatchers.IO) {
                admitCardViewModel.getSchoolData()
            }

            if (students.isNotEmpty() && subjects.isNotEmpty() && school != null) {
                generateAdmitCardPdf(students, subjects, school, classEntity)
            } else {
                Toast.makeText(
                    this@AdmitCardActivity,
                    "डाटा उपलब्ध नहीं है",
                    Toast.LENGTH_SHORT
                )
                    .show()
            }
        }
    }

    /**
     * Shows the progress dialog on the main thread before switching to the Default dispatcher. All
     * UI calls from the worker are posted back to Main.
     */
    private fun generateAdmitCardPdf(
        students: List<StudentEntity>,
        subjects: List<AdmitCardEntity>,
        school: SchoolEntity,
        classEntity: ClassEntity
    ) {

        // प्रोग्रेस डायलॉग शुरू करें
        progressDialogHelper.show()

        // PDF जनरेट करें
        lifecycleScope.launch(Dispatchers.Default) {
            // Any exception from AdmitCardPDF.generate becomes a long toast with its message
            // instead of crashing the coroutine.
            try {
                AdmitCardPDF.generate(
                    context = this@AdmitCardActivity,
                    students = students,
                    subjects = subjects,
                    school = school,
                    classEntity = classEntity,
                    progressCallback = object : AdmitCardPDF.ProgressCallback {
                        override fun onProgressUpdate(current: Int, total: Int) {
                            // The callback may fire on the worker thread, so each update is
                            // launched on Main. For example, (3, 10) asks the helper to show the
                            // third of ten steps.
                            lifecycleScope.launch(Dispatchers.Main) {
                                progressDialogHelper.updateProgress(current, total)
                            }
                        }
                    }
                )
            } catch (e: Exception) {
                withContext(Dispatchers.Main) {
                    Toast.makeText(
                        this@AdmitCardActivity,
                        "PDF Error: ${e.message}",
                        Toast.LENGTH_LONG
                    ).show()
                }
            } finally {
                // प्रोग्रेस डायलॉग बंद करें
                withContext(Dispatchers.Main) {
                    // Runs on success and on failure, so the progress dialog is always closed once
                    // generation ends.
                    progressDialogHelper.dismiss()
                }
            }
        }
    }

    /**
     * Uses the same popup layout as the edit dialog, with default labels switched to add. Saving
     * is delegated to saveDataToDatabase, which closes the dialog only after a valid insert.
     */
    private fun openAddSubjectPopup() {
        val builder = AlertDialog.Builder(this)
        popupBinding = AddAdmitCardSubjectPopupBinding.inflate(layoutInflater)
        builder.setView(popupBinding.root)
        val dialog = builder.create()

        popupBinding.txtClass.text = "Add Subject"
        popupBinding.btnCreateSubjectForExam.text = "Add"
        // Close button logic
        popupBinding.imgClose.setOnClickListener {
            dialog.dismiss()
        }

        // Save button logic
        popupBinding.btnCreateSubjectForExam.setOnClickListener {
            saveDataToDatabase(dialog)
        }

        dialog.show()
    }

    /**
     * A long-press menu that dismisses itself before opening the edit dialog or the delete
     * confirmation for the same entity.
     */
    private fun openEditDeletePopup(admitCardEntity: AdmitCardEntity) {
        val binding = DataBindingUtil.inflate<SelectOnePopupBinding>(
            LayoutInflater.from(this),
            R.layout.select_one_popup,
            null,
            false
        )

        val dialog = AlertDialog.Builder(this).setView(binding.root).create()

        binding.btnOne.text = "E d i t"
        binding.btnTwo.text = "D e l e t e"

        binding.btnOne.setOnClickListener {
            dialog.dismiss()
            openEditSubjectPopup(admitCardEntity)
        }
        binding.btnTwo.setOnClickListener {
            dialog.dismiss()
            confirmDeleteAdmitCard(admitCardEntity)
        }
        dialog.show()
    }

    /**
     * On yes, only the given admit-card row is passed to deleteAdmitCard; on no, nothing changes.
     */
    private fun confirmDeleteAdmitCard(admitCardEntity: AdmitCardEntity) {
        val binding = DeleteConfarmBinding.inflate(layoutInflater)
        val dialog = AlertDialog.Builder(this).setView(binding.root).create()

        binding.txtAreYouSure.text = "Are you sure you want to delete this Class ?"
        binding.txtMessage.text =
            "If you delete the Class, then all the students associated with it will also be deleted."

        binding.btnYes.setOnClickListener {
            admitCardViewModel.deleteAdmitCard(admitCardEntity)
            Toast.makeText(this, "Class & Students Deleted", Toast.LENGTH_SHORT).show()
            dialog.dismiss()
        }
        binding.btnNo.setOnClickListener {
            dialog.dismiss()
        }
        dialog.show()
    }

    /**
     * Reads the trimmed fields from the current popupBinding. If any field is blank after
     * trimming, for example a date of only spaces, the method shows a toast and returns with the
     * dialog still open.
     */
    private fun saveDataToDatabase(dialog: AlertDialog) {
        val subjectName = popupBinding.edtSubjectName.text.toString().trim()
        val examDate = popupBinding.edtExamDate.text.toString().trim()
        val examTime = popupBinding.edtExamTime.text.toString().trim()

        if (subjectName.isEmpty() || examDate.isEmpty() || examTime.isEmpty()) {
            Toast.makeText(this, "कृपया सभी फ़ील्ड भरें", Toast.LENGTH_SHORT).show()
            return
        }

        // The class name is stored as the examType of each subject entry.
        val admitCard = AdmitCardEntity(
            classId = classEntity.classId,
            examType = classEntity.className,
            subjectName = subjectName,
            examDate = examDate,
            examTime = examTime
        )

        // The new row appears in the list through the observer in observeSubjects, not through a
        // direct adapter update.
        admitCardViewModel.insertAdmitCard(admitCard)
        Toast.makeText(this, "Subject जोड़ा गया", Toast.LENGTH_SHORT).show()
        dialog.dismiss()
    }
}
