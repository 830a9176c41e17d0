/*
 * Reuses the shared student form to change an existing student. After the base onCreate has built
 * the form and read the class, onCreate reads the student from the Intent and fills the fields and
 * the photo. save copies that student with the new values, so every field the form does not edit
 * keeps its stored value.
 */
package com.telriro.marksheet.activity

import android.os.Bundle
import android.widget.Toast
import androidx.lifecycle.lifecycleScope
import com.telriro.marksheet.databinding.ActivityEditStudentBinding
import com.telriro.marksheet.entity.StudentEntity
import kotlinx.coroutines.launch

/** Edits the student that ClassActivity hands over in "student_entity". */
class EditStudentActivity : StudentFormActivity() {

    private lateinit var studentEntity: StudentEntity

    private lateinit var binding: ActivityEditStudentBinding

    override fun createForm(): Form {
        binding = ActivityEditStudentBinding.inflate(layoutInflater)
        return Form(binding.root, binding.txtClassName, binding.studentImage, binding.edtStudentName,
            binding.edtFather, binding.edtRollNo, binding.btnSaveStudent)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without the extra, the screen closes before any field is filled.
        studentEntity = intent.getParcelableExtra("student_entity") ?: return finish()
        form.edtStudentName.setText(studentEntity.studentName)
        form.edtFather.setText(studentEntity.fatherName)
        form.edtRollNo.setText(studentEntity.rollNumber.toString())
        // showImage also sets studentImagePath, so saving without picking a new photo keeps the
        // stored one.
        showImage(studentEntity.studentImagePath)
    }

    override fun save(name: String, father: String, roll: Int) {
        val student = studentEntity.copy(
            studentName = name,
            fatherName = father,
            rollNumber = roll,
            studentImagePath = studentImagePath
        )
        // Waits for the write: finishing clears the view model, which would cancel it.
        lifecycleScope.launch {
            studentViewModel.updateStudent(student).join()
            Toast.makeText(this@EditStudentActivity, "Student Updated", Toast.LENGTH_SHORT).show()
            finish()
        }
    }
}
