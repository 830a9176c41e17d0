/*
 * Supplies the add-student layout to the shared student form and, on save, inserts a new student
 * into the class that was handed over. The base class runs the field checks and the photo picking.
 * save builds a StudentEntity from the class ID, the checked values and the current photo path,
 * then inserts it through the view model in a coroutine before it toasts and closes.
 */
package com.telriro.marksheet.activity

import android.widget.Toast
import androidx.lifecycle.lifecycleScope
import com.telriro.marksheet.databinding.ActivityAddStudentBinding
import com.telriro.marksheet.entity.StudentEntity
import kotlinx.coroutines.launch

/** Adds a student to the class that ClassActivity hands over in "class_entity". */
class AddStudentActivity : StudentFormActivity() {

    private lateinit var binding: ActivityAddStudentBinding

    /**
     * The base onCreate calls this before setContentView, so binding is set before any view is
     * used.
     */
    override fun createForm(): Form {
        binding = ActivityAddStudentBinding.inflate(layoutInflater)
        return Form(binding.root, binding.txtClassName, binding.studentImage, binding.edtStudentName,
            binding.edtFather, binding.edtRollNo, binding.btnSaveStudent)
    }

    override fun save(name: String, father: String, roll: Int) {
        val student = StudentEntity(
            classId = classEntity.classId,
            studentName = name,
            fatherName = father,
            rollNumber = roll,
            studentImagePath = studentImagePath
        )
        lifecycleScope.launch {
            studentViewModel.insertStudentAndReturnId(student)
            Toast.makeText(this@AddStudentActivity, "Student Added", Toast.LENGTH_SHORT).show()
            finish()
        }
    }
}
