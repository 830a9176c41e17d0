/*
 * Shows the students of the one class passed in through the intent and keeps the list in step with
 * the view model. Taps open marks editing, long presses open an edit/delete popup, and buttons
 * open the add-student and settings screens. onCreate's setup order matters: the view model must
 * exist before observing, and classEntity must be read before listeners and observation use it.
 * Every screen started from here gets the same class under "class_entity", and the student screens
 * also get "student_entity". Deletion goes through a confirmation dialog before reaching the view
 * model.
 */
package com.telriro.marksheet.activity

import android.content.Intent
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
import androidx.recyclerview.widget.LinearLayoutManager
import com.telriro.marksheet.R
import com.telriro.marksheet.adapter.StudentAdapter
import com.telriro.marksheet.databinding.ActivityClassBinding
import com.telriro.marksheet.databinding.DeleteConfarmBinding
import com.telriro.marksheet.databinding.EditDeletePopupBinding
import com.telriro.marksheet.entity.ClassEntity
import com.telriro.marksheet.entity.StudentEntity
import com.telriro.marksheet.viewModel.StudentViewModel

class ClassActivity : AppCompatActivity() {

    private lateinit var binding: ActivityClassBinding
    private lateinit var classEntity: ClassEntity
    private lateinit var studentViewModel: StudentViewModel
    private lateinit var studentAdapter: StudentAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        binding = ActivityClassBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // After edge-to-edge, pads the root by the system bar insets so content is not drawn under
        // the status or navigation bars. The insets are returned unconsumed.
        ViewCompat.setOnApplyWindowInsetsListener(binding.root) { v, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom)
            insets
        }

        // Order is required: receiveData sets classEntity, which setupListeners and
        // observeStudents read, and observeStudents needs both the view model and the adapter.
        setupViewModel()
        receiveData()
        setupListeners()
        setupRecyclerView()
        observeStudents()
    }

    private fun setupViewModel() {
        studentViewModel = ViewModelProvider(this)[StudentViewModel::class.java]
    }

    private fun receiveData() {
        // The caller must put a ClassEntity under "class_entity"; every later step reads
        // classEntity.
        classEntity = intent.getParcelableExtra("class_entity") ?: return
    }

    private fun setupListeners() {
        binding.floatingBtnAdd.setOnClickListener {
            openAddActivity()
        }

        binding.btnSettings.setOnClickListener {
            openSettingsActivity2()
        }

        // The class name is set once here, so it does not refresh if the class is renamed while
        // this screen is alive.
        binding.txtClassName.text = classEntity.className
    }

    private fun openSettingsActivity2() {
        val intent = Intent(this, SettingsActivity2::class.java).apply {
            putExtra("class_entity", classEntity)
        }
        startActivity(intent)
    }

    private fun setupRecyclerView() {
        // Starts with an empty list; observeStudents supplies the real rows once the view model
        // emits.
        studentAdapter = StudentAdapter(
            emptyList(),
            onItemClick = { studentEntity ->
                val intent = Intent(this, EditMarkActivity::class.java).apply {
                    putExtra("class_entity", classEntity)
                    putExtra("student_entity", studentEntity)
                }
                startActivity(intent)
            },
            onItemLongClick = { studentEntity, view ->
                openEditDeletePopup(studentEntity, view)
            }
        )

        binding.recyclerView.layoutManager =
            LinearLayoutManager(this)
        binding.recyclerView.adapter = studentAdapter
    }

    private fun openEditDeletePopup(studentEntity: StudentEntity, anchorView: View) {
        // Inflated with no parent because the dialog attaches the view through setView.
        val popupBinding = DataBindingUtil.inflate<EditDeletePopupBinding>(
            LayoutInflater.from(this),
            R.layout.edit_delete_popup,
            null,
            false
        )
        val dialog = AlertDialog.Builder(this)
            .setView(popupBinding.root)
            .create()
        popupBinding.btnEdit.setOnClickListener {
            // Dismissed first so the popup is no longer showing when the user comes back from the
            // edit screen.
            dialog.dismiss()
            val intent = Intent(this, EditStudentActivity::class.java).apply {
                putExtra("class_entity", classEntity)
                putExtra("student_entity", studentEntity)
            }
            startActivity(intent)

        }
        popupBinding.btnDelete.setOnClickListener {
            dialog.dismiss()
            // The popup closes before the confirmation opens, so only one dialog is on screen at a
            // time.
            confirmDeleteStudent(studentEntity)
        }
        dialog.show()
    }

    private fun confirmDeleteStudent(studentEntity: StudentEntity) {
        // This local binding shadows the activity's binding field inside this method.
        val binding = DeleteConfarmBinding.inflate(layoutInflater)
        val dialog = AlertDialog.Builder(this)
            .setView(binding.root)
            .create()
        binding.txtAreYouSure.text = "Are you sure you want to delete this student?"
        binding.txtMessage.text = "If you delete this student, the data will be permanently removed."
        binding.btnYes.setOnClickListener {
            // The list is not changed here; the removal reaches the adapter through the observer
            // in observeStudents.
            studentViewModel.deleteStudent(studentEntity)
            Toast.makeText(this, "Student Deleted", Toast.LENGTH_SHORT).show()
            dialog.dismiss()
        }
        binding.btnNo.setOnClickListener {
            dialog.dismiss()
        }
        dialog.show()
    }

    private fun observeStudents() {
        // Observing with the activity as lifecycle owner stops updates when it is destroyed. Each
        // emission replaces the adapter's whole list.
        studentViewModel.getStudentsByClass(classEntity.classId).observe(this) { students ->
            studentAdapter.submitList(students)
        }
    }
    private fun openAddActivity() {
        val intent = Intent(this, AddStudentActivity::class.java).apply {
            putExtra("class_entity", classEntity)
        }
        startActivity(intent)
    }

}
