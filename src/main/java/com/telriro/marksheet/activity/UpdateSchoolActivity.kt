/*
 * Lets the user edit a stored school profile. The observed school fills the form, and tapping
 * either image opens the photo picker and then a uCrop screen. The cropped PNG is copied into the
 * public Downloads folder, and its path is put on the in-memory entity. currentImageType, set by
 * the tap, decides the file name, the crop shape and which path field changes, so it must be set
 * before the picker opens. Pressing update copies the trimmed text onto the held entity, calls the
 * view model's update from a coroutine, then shows a toast and closes.
 */
package com.telriro.marksheet.activity

import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.widget.Toast
import androidx.activity.enableEdgeToEdge
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.bumptech.glide.Glide
import com.telriro.marksheet.R
import com.telriro.marksheet.databinding.ActivityUpdateSchoolBinding
import com.telriro.marksheet.db.MARK_DB
import com.telriro.marksheet.entity.SchoolEntity
import com.telriro.marksheet.factory.SchoolViewModelFactory
import com.telriro.marksheet.repo.SchoolRepository
import com.telriro.marksheet.viewModel.SchoolViewModel
import com.yalantis.ucrop.UCrop
import java.io.File
import java.io.FileOutputStream
import kotlinx.coroutines.launch

class UpdateSchoolActivity : AppCompatActivity() {

    private lateinit var binding: ActivityUpdateSchoolBinding
    private lateinit var schoolViewModel: SchoolViewModel
    /**
     * Holds the latest observed school plus any new image paths. It stays null until the observer
     * delivers a school, and while it is null, image edits and the update button change nothing
     * stored.
     */
    private var schoolEntity: SchoolEntity? = null

    enum class ImageType { LOGO, SIGNATURE }
    /**
     * This is a plain field that is not saved in instance state, so after the activity is
     * recreated it may be null and the fallback branches below apply.
     */
    private var currentImageType: ImageType? = null

    // Gallery Picker
    private val pickMedia = registerForActivityResult(ActivityResultContracts.PickVisualMedia()) { uri ->
        if (uri != null) {
            // A null uri means the picker was dismissed without a choice, so no crop starts.
            startCrop(uri)
        }
    }

    // Crop Result Handler
    private val cropResultLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == RESULT_OK) {
            // A cancelled or failed crop returns a non-OK code and is ignored, so the old image
            // stays.
            handleCropResult(result.data)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        binding = ActivityUpdateSchoolBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // With edge-to-edge on, the root is padded by the system bar insets so that the form is
        // not drawn under the status or navigation bars.
        ViewCompat.setOnApplyWindowInsetsListener(binding.root) { v, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom)
            insets
        }

        setupViewModel()
        setupListeners()
    }

    private fun setupViewModel() {
        val database = MARK_DB.getInstance(this)
        val repository = SchoolRepository(database.schoolDao())
        val factory = SchoolViewModelFactory(repository)
        schoolViewModel = ViewModelProvider(this, factory)[SchoolViewModel::class.java]

        // Every emission overwrites schoolEntity and the form fields. A later emission therefore
        // replaces any unsaved image path or typed text.
        schoolViewModel.school.observe(this) { school ->
            schoolEntity = school
            school?.let {
                binding.edtSchoolName.setText(it.schoolName)
                binding.edtSchoolAdd.setText(it.schoolAddress)
                binding.edtMobile.setText(it.mobileNo)
                binding.edtSignAuthority.setText(it.signAuthority)

                Glide.with(this)
                    .load(it.schoolLogoPath)
                    .placeholder(R.drawable.logo)
                    .into(binding.imgSchoolLogo)

                Glide.with(this)
                    .load(it.signaturePath)
                    .placeholder(R.drawable.signature)
                    .into(binding.imgSignView)
            }
        }
    }

    private fun setupListeners() {
        binding.imgSchoolLogo.setOnClickListener {
            currentImageType = ImageType.LOGO
            openPhotoPicker()
        }

        binding.imgSignView.setOnClickListener {
            currentImageType = ImageType.SIGNATURE
            openPhotoPicker()
        }

        binding.btnUpdate.setOnClickListener {
            updateSchoolData()
        }
    }

    private fun openPhotoPicker() {
        pickMedia.launch(PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly))
    }

    private fun startCrop(sourceUri: Uri) {
        // The millisecond timestamp keeps each crop target distinct, for example
        // logo_<millis>.png, so earlier crops are not overwritten.
        val fileName = when (currentImageType) {
            ImageType.LOGO -> "logo_${System.currentTimeMillis()}.png"
            ImageType.SIGNATURE -> "signature_${System.currentTimeMillis()}.png"
            else -> "image_${System.currentTimeMillis()}.png"
        }

        val destinationUri = Uri.fromFile(File(getExternalFilesDir(null), fileName))

        val uCropOptions = UCrop.Options().apply {
            setCompressionFormat(Bitmap.CompressFormat.PNG)
            setCompressionQuality(100)
            setToolbarTitle("Crop ${currentImageType?.name}")
        }

        val intent = UCrop.of(sourceUri, destinationUri)
            .withOptions(uCropOptions)
            .apply {
                // A signature is cropped to 3:1 with a 600x200 cap. A logo, or a null type, is
                // cropped square with a 600x600 cap.
                if (currentImageType == ImageType.SIGNATURE) {
                    withAspectRatio(3f, 1f)
                    withMaxResultSize(600, 200)
                } else {
                    withAspectRatio(1f, 1f)
                    withMaxResultSize(600, 600)
                }
            }
            .getIntent(this)

        cropResultLauncher.launch(intent)
    }

    private fun handleCropResult(data: Intent?) {
        // UCrop.getOutput reads the output URI from the result intent. When it is null, nothing is
        // saved.
        val resultUri = UCrop.getOutput(data!!)
        resultUri?.let { uri ->
            val targetName = if (currentImageType == ImageType.LOGO) "Logo" else "Signature"

            // Copy the cropped image into the public Downloads folder
            val savedPath = saveImageToDownloads(uri, targetName)

            if (currentImageType == ImageType.LOGO) {
                schoolEntity = schoolEntity?.copy(schoolLogoPath = savedPath)
                Glide.with(this).load(savedPath).into(binding.imgSchoolLogo)
            } else if (currentImageType == ImageType.SIGNATURE) {
                schoolEntity = schoolEntity?.copy(signaturePath = savedPath)
                Glide.with(this).load(savedPath).into(binding.imgSignView)
            }
        }
    }

    private fun saveImageToDownloads(uri: Uri, folderName: String): String {
        // Files land in Download/Mark Sheet/School Documents/Logo or .../Signature under shared
        // storage.
        val downloadsDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)
        // Mark Sheet > School Documents > (Logo/Signature)
        val targetDir = File(downloadsDir, "Mark Sheet/School Documents/$folderName")

        // mkdirs creates every missing level of the nested path, and its result is not checked.
        if (!targetDir.exists()) {
            targetDir.mkdirs()
        }

        // The name uses only the current milliseconds, so two saves into one folder in the same
        // millisecond would share a file.
        val fileName = "${System.currentTimeMillis()}.png"
        val destinationFile = File(targetDir, fileName)

        // use closes both streams even if the copy throws. If openInputStream returns null,
        // nothing is written but the path is still returned.
        contentResolver.openInputStream(uri)?.use { input ->
            FileOutputStream(destinationFile).use { output ->
                input.copyTo(output)
            }
        }
        return destinationFile.absolutePath
    }

    private fun updateSchoolData() {
        // If no school has been loaded yet, the button does nothing.
        val oldEntity = schoolEntity ?: return
        val name = binding.edtSchoolName.text.toString().trim()
        val address = binding.edtSchoolAdd.text.toString().trim()
        val mobile = binding.edtMobile.text.toString().trim()
        val sign = binding.edtSignAuthority.text.toString().trim()

        // copy keeps the id and both image paths from schoolEntity, including any set by
        // handleCropResult, and replaces only the four text fields.
        val updatedEntity = oldEntity.copy(
            schoolName = name,
            schoolAddress = address,
            mobileNo = mobile,
            signAuthority = sign
        )

        // lifecycleScope cancels this block if the activity is destroyed. The toast and finish run
        // only after updateSchool returns.
        lifecycleScope.launch {
            schoolViewModel.updateSchool(updatedEntity)
            Toast.makeText(this@UpdateSchoolActivity, "School profile updated", Toast.LENGTH_SHORT).show()
            finish()
        }
    }
}
