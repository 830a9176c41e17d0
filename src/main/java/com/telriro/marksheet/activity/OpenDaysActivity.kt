/*
 * Lets the user edit how many classes were held in term one and term two for the stored school.
 * The school comes in through SchoolViewModel's LiveData, which fills both fields and the logo and
 * caches the entity in schoolEntity. The update button reads that cached entity, copies it with
 * the two new totals and hands it back to the view model. Until the observer has delivered a
 * non-null school, pressing update does nothing.
 */
package com.telriro.marksheet.activity

import android.os.Bundle
import android.widget.Toast
import androidx.activity.enableEdgeToEdge
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import com.bumptech.glide.Glide
import com.telriro.marksheet.R
import com.telriro.marksheet.databinding.ActivityOpenDaysBinding
import com.telriro.marksheet.db.MARK_DB
import com.telriro.marksheet.entity.SchoolEntity
import com.telriro.marksheet.factory.SchoolViewModelFactory
import com.telriro.marksheet.repo.SchoolRepository
import com.telriro.marksheet.viewModel.SchoolViewModel
import androidx.lifecycle.ViewModelProvider

class OpenDaysActivity : AppCompatActivity() {
    private lateinit var binding: ActivityOpenDaysBinding
    private lateinit var schoolViewModel: SchoolViewModel
    /**
     * Latest school emitted by the view model; it stays null until the first emission, or when no
     * school exists.
     */
    private var schoolEntity: SchoolEntity? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        binding = ActivityOpenDaysBinding.inflate(layoutInflater)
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
        val db = MARK_DB.getInstance(this)
        val repo = SchoolRepository(db.schoolDao())
        val factory = SchoolViewModelFactory(repo)
        // A factory is needed because SchoolViewModel takes a repository in its constructor;
        // ViewModelProvider hands back the same instance across configuration changes.
        schoolViewModel = ViewModelProvider(this, factory)[SchoolViewModel::class.java]

        // The observer is tied to this activity's lifecycle, and each emission rewrites both
        // fields from the stored totals.
        schoolViewModel.school.observe(this) { school ->
            schoolEntity = school
            if (school != null) {
                binding.edtOpenClassTermOne.setText(school.totalClassesOne.toString())
                binding.edtOpenClassTermTwo.setText(school.totalClassesTwo.toString())
                // The logo path is passed to Glide as a string, and R.drawable.logo shows while it
                // loads.
                Glide.with(this)
                    .load(school.schoolLogoPath)
                    .placeholder(R.drawable.logo)
                    .into(binding.imgSchoolLogo)
            }
        }
    }

    private fun setupListeners() {
        binding.btnUpdate.setOnClickListener {
            updateSchoolData()
        }
    }

    private fun updateSchoolData() {
        // With no school loaded yet, the click is ignored and the screen stays open.
        val currentSchool = schoolEntity ?: return
        // Blank or non-numeric input falls back to 0, so "12a" stores 0 while "45" stores 45.
        val classesTerm1 = binding.edtOpenClassTermOne.text.toString().toIntOrNull() ?: 0
        val classesTerm2 = binding.edtOpenClassTermTwo.text.toString().toIntOrNull() ?: 0

        // copy keeps every other field of the loaded school and changes only the two totals.
        val updatedSchool = currentSchool.copy(
            totalClassesOne = classesTerm1,
            totalClassesTwo = classesTerm2
        )

        schoolViewModel.updateSchool(updatedSchool)
        Toast.makeText(this, "School profile updated", Toast.LENGTH_SHORT).show()
        finish()
    }
}
