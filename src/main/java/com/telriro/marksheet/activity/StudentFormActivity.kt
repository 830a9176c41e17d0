package com.telriro.marksheet.activity

import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.activity.enableEdgeToEdge
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.FileProvider
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.lifecycle.ViewModelProvider
import com.bumptech.glide.Glide
import com.telriro.marksheet.R
import com.telriro.marksheet.databinding.DialogImagePickerBinding
import com.telriro.marksheet.entity.ClassEntity
import com.telriro.marksheet.viewModel.StudentViewModel
import java.io.File

/**
 * The student form that AddStudentActivity and EditStudentActivity share: name, father's name,
 * roll number and a photo from the camera or the gallery, kept in the app's Students folder as a Uri string.
 */
abstract class StudentFormActivity : AppCompatActivity() {

    /** The views of activity_add_student and activity_edit_student, which have the same ids. */
    class Form(
        val root: View,
        val txtClassName: TextView,
        val studentImage: ImageView,
        val edtStudentName: EditText,
        val edtFather: EditText,
        val edtRollNo: EditText,
        val btnSaveStudent: View
    )

    protected lateinit var form: Form
    protected lateinit var studentViewModel: StudentViewModel
    protected lateinit var classEntity: ClassEntity
    protected var studentImagePath: String? = null
    private var cameraUri: Uri? = null

    private val takePicture = registerForActivityResult(ActivityResultContracts.TakePicture()) { saved ->
        if (saved) showImage(cameraUri.toString())
    }

    private val pickMedia = registerForActivityResult(ActivityResultContracts.PickVisualMedia()) { uri ->
        if (uri != null) {
            // The read grant on the picked Uri ends when the app stops, so the form keeps a copy.
            val copy = newPhotoUri()
            contentResolver.openInputStream(uri)?.use { input -> contentResolver.openOutputStream(copy)?.use { input.copyTo(it) } }
            showImage(copy.toString())
        }
    }

    /** Inflates the screen's binding and returns its views. */
    abstract fun createForm(): Form

    /** Stores the checked values; the roll is 0 when it is not a number. */
    abstract fun save(name: String, father: String, roll: Int)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        form = createForm()
        setContentView(form.root)
        ViewCompat.setOnApplyWindowInsetsListener(form.root) { v, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom)
            insets
        }

        studentViewModel = ViewModelProvider(this)[StudentViewModel::class.java]
        classEntity = intent.getParcelableExtra("class_entity") ?: return finish()
        form.txtClassName.text = classEntity.className
        form.studentImage.setOnClickListener { openImagePicker() }
        form.btnSaveStudent.setOnClickListener { checkAndSave() }
    }

    protected fun showImage(path: String?) {
        studentImagePath = path
        Glide.with(this)
            .load(path?.let { Uri.parse(it) })
            .placeholder(R.drawable.profile_img)
            .error(R.drawable.profile_img)
            .into(form.studentImage)
    }

    /** The FileProvider Uri of a new file for a student's photo in the app's Students folder. */
    private fun newPhotoUri(): Uri {
        val photo = File(getExternalFilesDir("Students"), "student_${System.currentTimeMillis()}.jpg")
        photo.parentFile?.mkdirs()
        return FileProvider.getUriForFile(this, "$packageName.fileprovider", photo)
    }

    private fun openImagePicker() {
        val pickerBinding = DialogImagePickerBinding.inflate(layoutInflater)
        val dialog = AlertDialog.Builder(this)
            .setView(pickerBinding.root)
            .create()
        pickerBinding.btnTakePhoto.setOnClickListener {
            dialog.dismiss()
            // The camera app writes the photo into a file of ours, shared through the FileProvider.
            cameraUri = newPhotoUri()
            takePicture.launch(cameraUri!!)
        }
        pickerBinding.btnChooseGallery.setOnClickListener {
            dialog.dismiss()
            pickMedia.launch(PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly))
        }
        pickerBinding.btnCancel.setOnClickListener { dialog.dismiss() }
        dialog.show()
    }

    /** The same checks as the older Add_Student form: name, father and roll, first empty one only. */
    private fun checkAndSave() {
        val name = form.edtStudentName.text.toString().trim()
        val father = form.edtFather.text.toString().trim()
        val roll = form.edtRollNo.text.toString().trim()
        when {
            name.isEmpty() -> Toast.makeText(this, "Enter name", Toast.LENGTH_SHORT).show()
            father.isEmpty() -> Toast.makeText(this, "Enter father's name", Toast.LENGTH_SHORT).show()
            roll.isEmpty() -> Toast.makeText(this, "Enter Roll", Toast.LENGTH_SHORT).show()
            else -> save(name, father, roll.toIntOrNull() ?: 0)
        }
    }
}
