/*
 * Edits the exam duration stored in the school profile. setupViewModel builds a SchoolViewModel
 * over the database's school DAO and observes the profile. The observer caches the profile in
 * schoolEntity and fills the duration field and logo. The update button then writes back a copy of
 * that cached profile with only examDuration replaced, and closes the screen.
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
import com.telriro.marksheet.databinding.ActivityExamDurationBinding
import com.telriro.marksheet.db.MARK_DB
import com.telriro.marksheet.entity.SchoolEntity
import com.telriro.marksheet.factory.SchoolViewModelFactory
import com.telriro.marksheet.repo.SchoolRepository
import com.telriro.marksheet.viewModel.SchoolViewModel

class ExamDurationActivity : AppCompatActivity() {
    private lateinit var binding: ActivityExamDurationBinding
    private lateinit var schoolViewModel: SchoolViewModel
    /**
     * This stays null until the observer delivers a profile. updateSchoolData takes every field
     * except examDuration from it.
     */
    private var schoolEntity: SchoolEntity? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        binding = ActivityExamDurationBinding.inflate(layoutInflater)
        setContentView(binding.root)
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
        val factory = SchoolViewModelFactory(SchoolRepository(dao))
        schoolViewModel = ViewModelProvider(this, factory)[SchoolViewModel::class.java]

        // Active profile load karein aur fields ko populate karein
        schoolViewModel.school.observe(this) { school ->
            this.schoolEntity = school

            // A null profile leaves the duration field and logo as they are.
            school?.let {
                binding.edtExamTime.setText(it.examDuration)
                // R.drawable.logo shows while Glide loads the image at schoolLogoPath.
                Glide.with(this).load(it.schoolLogoPath).placeholder(R.drawable.logo).into(binding.imgSchoolLogo)
            }
        }
    }

    private fun setupListeners() {

        // Save karne par data update karein
        binding.btnUpdate.setOnClickListener {
            updateSchoolData()
        }
    }

    private fun updateSchoolData() {
        // If the button is pressed before a profile has loaded, nothing is saved and the screen
        // stays open.
        schoolEntity?.let { oldSchool ->


            val updatedSchool = oldSchool.copy(
                examDuration = binding.edtExamTime.text.toString().trim()
            )

            // The toast and finish follow this call at once, without waiting on any result from
            // updateSchool.
            schoolViewModel.updateSchool(updatedSchool)
            Toast.makeText(this, "School profile updated", Toast.LENGTH_SHORT).show()
            finish()
        }
    }
}
