/*
 * Lets the user edit the four title strings of the school record (progress card, admit card, term
 * one, term two) and save them. onCreate sets up edge-to-edge padding, builds the view model from
 * the database's school DAO through a repository and factory, and wires the update button. Each
 * observed school record fills the fields and logo and is kept in schoolEntity. A click copies
 * that cached record with the trimmed field text, hands it to the view model, shows a toast and
 * closes the screen.
 */
package com.telriro.marksheet.activity

import android.os.Bundle
import android.widget.Toast
import androidx.activity.enableEdgeToEdge
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.lifecycle.ViewModelProvider
import com.bumptech.glide.Glide
import com.telriro.marksheet.R
import com.telriro.marksheet.databinding.ActivityExamTitleUpdateBinding
import com.telriro.marksheet.db.MARK_DB
import com.telriro.marksheet.entity.SchoolEntity
import com.telriro.marksheet.factory.SchoolViewModelFactory
import com.telriro.marksheet.repo.SchoolRepository
import com.telriro.marksheet.viewModel.SchoolViewModel

class ExamTitleUpdateActivity : AppCompatActivity() {

    private lateinit var binding: ActivityExamTitleUpdateBinding
    private lateinit var schoolViewModel: SchoolViewModel
    /**
     * Holds the latest record emitted by the view model; it stays null until the first non-null
     * emission, and while it is null the update button does nothing.
     */
    private var schoolEntity: SchoolEntity? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        binding = ActivityExamTitleUpdateBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Pads the root by the system bar insets so content drawn edge-to-edge is not hidden under
        // the status or navigation bars.
        ViewCompat.setOnApplyWindowInsetsListener(binding.root) { v, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom)
            insets
        }

        setupViewModel()
        setupListeners()
    }

    private fun setupViewModel() {
        val dao = MARK_DB.getInstance(this).schoolDao()
        val repository = SchoolRepository(dao)
        val factory = SchoolViewModelFactory(repository)

        schoolViewModel = ViewModelProvider(this, factory)[SchoolViewModel::class.java]

        // Runs on every emission while the activity is active, so a later change to the record
        // overwrites any text already typed into the fields.
        schoolViewModel.school.observe(this) { school ->
            schoolEntity = school
            school?.let {
                // Load school data into edit fields
                binding.edtExamTitle.setText(it.progressCardTitle)
                binding.edtAdmitCarsTitle.setText(it.admitCardTitle)
                binding.edtTermOneTitle.setText(it.termOneTitle)
                binding.edtTermTwoTitle.setText(it.termTwoTitle)

                Glide.with(this).load(it.schoolLogoPath).placeholder(R.drawable.logo).into(binding.imgSchoolLogo)
            }
        }
    }

    private fun setupListeners() {
        binding.btnUpdate.setOnClickListener {
            updateSchoolData()
        }
    }

    private fun updateSchoolData() {
        schoolEntity?.let { school ->
            val progressCardTitle = binding.edtExamTitle.text.toString().trim()
            val admitCardTitle = binding.edtAdmitCarsTitle.text.toString().trim()
            val termOneTitle = binding.edtTermOneTitle.text.toString().trim()
            val termTwoTitle = binding.edtTermTwoTitle.text.toString().trim()


            val updatedSchool = school.copy(
                progressCardTitle = progressCardTitle,
                admitCardTitle = admitCardTitle,
                termOneTitle = termOneTitle,
                termTwoTitle = termTwoTitle,

            )

            // The toast and finish follow immediately, without waiting for any result from the
            // view model.
            schoolViewModel.updateSchool(updatedSchool)

            Toast.makeText(
                this, "School profile updated", Toast.LENGTH_SHORT
            ).show()

            // Close activity after update
            finish()
        }
    }
}
