/*
 * Lists the subjects of one class, received in the intent as a ClassEntity, and lets each be shown
 * or hidden with a switch or renamed and given new maximum marks through a popup. onCreate reads
 * the class, creates the SubjectViewModel, then observes that class's subjects. Every write made
 * through updateSubject, from the switch or the popup, comes back through the same LiveData and
 * rebuilds the list.
 */
package com.telriro.marksheet.activity

import android.os.Bundle
import android.view.LayoutInflater
import androidx.activity.enableEdgeToEdge
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.telriro.marksheet.adapter.SubjectAdapter
import com.telriro.marksheet.databinding.ActivityEditSubjectBinding
import com.telriro.marksheet.databinding.PopupEditSubjectBinding
import com.telriro.marksheet.entity.ClassEntity
import com.telriro.marksheet.entity.SubjectEntity
import com.telriro.marksheet.viewModel.SubjectViewModel

class EditSubjectActivity : AppCompatActivity() {
    private lateinit var binding: ActivityEditSubjectBinding
    private lateinit var subjectViewModel: SubjectViewModel
    private lateinit var classEntity: ClassEntity

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        binding = ActivityEditSubjectBinding.inflate(layoutInflater)
        setContentView(binding.root)
        ViewCompat.setOnApplyWindowInsetsListener(binding.root) { v, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom)
            insets
        }

        // Order matters: observeSubjects reads both classEntity and subjectViewModel, which are
        // lateinit, so receiveData and viewModel must run first.
        receiveData()
        viewModel()
        observeSubjects()
    }

    private fun viewModel() {
        subjectViewModel = ViewModelProvider(this)[SubjectViewModel::class.java]
    }

    private fun receiveData() {
        // Without the "class_entity" extra the let block is skipped and classEntity stays
        // uninitialized.
        intent.getParcelableExtra<ClassEntity>("class_entity")?.let {
            classEntity = it
        }
    }

    private fun observeSubjects() {
        // Each emission builds a fresh adapter over the new list and attaches it with a new layout
        // manager, so switch and popup edits appear without a manual refresh. The switch writes a
        // copy with only isVisible changed, and the view passed to the long-press callback is not
        // used.
        subjectViewModel.getSubjectsByClassId(classEntity.classId).observe(this) { subjects ->
            val subjectAdapter = SubjectAdapter(
                subjectList = subjects,
                onItemLongClick = { subject , view ->
                    showEditPopup(subject)
                },
                onSwitchToggle = { subject, isChecked ->
                    val updatedSubject = subject.copy(isVisible = isChecked)
                    subjectViewModel.updateSubject(updatedSubject)
                }
            )
            binding.recyclerViewSubjects.layoutManager = LinearLayoutManager(this)
            binding.recyclerViewSubjects.adapter = subjectAdapter
        }
    }

    private fun showEditPopup(subject: SubjectEntity) {
        val popupBinding = PopupEditSubjectBinding.inflate(LayoutInflater.from(this))
        popupBinding.txtClass.text = "E d i t    S u b j e c t"

        // Set current data into EditText fields
        popupBinding.edtSubjectName.setText(subject.subjectName)
        popupBinding.edtMaxMark.setText(subject.maxMarks.toString())

        // The dialog is not cancelable, so back presses and outside taps leave it open. Only the
        // close icon or a successful update dismisses it.
        val dialog = AlertDialog.Builder(this)
            .setView(popupBinding.root)
            .setCancelable(false)
            .create()

        popupBinding.imgClose.setOnClickListener {
            dialog.dismiss()
        }

        popupBinding.btnUpdateClass.setOnClickListener {
            val name = popupBinding.edtSubjectName.text.toString().trim()
            // Blank or non-numeric input falls back to 100. For example, " 80 " gives 80, while
            // "abc" or "" gives 100.
            val maxMarks = popupBinding.edtMaxMark.text.toString().trim().toIntOrNull() ?: 100

            if (name.isNotEmpty()) {
                // Copy the subject with the edited name and max marks
                val updatedSubject = subject.copy(
                    subjectName = name,
                    maxMarks = maxMarks
                )

                // The copy keeps every other field of subject, including isVisible, so only the
                // name and maximum marks change.
                subjectViewModel.updateSubject(updatedSubject)
                dialog.dismiss()

                // The LiveData observer in observeSubjects() refreshes the RecyclerView.
            } else {
                // The dialog stays open with the error shown, so the user can correct the name.
                popupBinding.edtSubjectName.error = "Subject Name cannot be empty"
            }
        }

        dialog.show()
    }
}
