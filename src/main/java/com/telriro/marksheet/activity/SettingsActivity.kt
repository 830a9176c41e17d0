/*
 * Acts as the settings hub. It takes SchoolDao from MARK_DB, loads the school in a coroutine to
 * show its logo, and wires seven buttons that each open a separate settings screen. initializeData
 * must run before setupLogo, because setupLogo reads the lateinit schoolDao. onResume reloads the
 * logo, so a change made on another screen shows once the user comes back here.
 */
package com.telriro.marksheet.activity

import android.content.Intent
import android.os.Bundle
import androidx.activity.enableEdgeToEdge
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.lifecycle.lifecycleScope
import com.bumptech.glide.Glide
import com.telriro.marksheet.R
import com.telriro.marksheet.dao.SchoolDao
import com.telriro.marksheet.databinding.ActivitySettingsBinding
import com.telriro.marksheet.db.MARK_DB
import com.telriro.marksheet.entity.SchoolEntity
import java.io.File
import kotlinx.coroutines.launch

class SettingsActivity : AppCompatActivity() {
    private lateinit var binding: ActivitySettingsBinding
    /**
     * Assigned in initializeData; reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var schoolDao: SchoolDao
    /**
     * Holds the result of the latest getSchoolNow call, and is null when no school is stored.
     */
    private var schoolEntity: SchoolEntity? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        binding = ActivitySettingsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        ViewCompat.setOnApplyWindowInsetsListener(binding.root) { v, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom)
            insets
        }
        // This order is required: setupLogo uses schoolDao, which initializeData assigns.
        initializeData()
        setupListeners()
        setupLogo()
    }

    private fun initializeData() {
        val db = MARK_DB.getInstance(this)
        schoolDao = db.schoolDao()
    }

    private fun setupLogo() {
        // The query runs in lifecycleScope, so it is cancelled if the activity is destroyed before
        // it completes.
        lifecycleScope.launch {
            schoolEntity = schoolDao.getSchoolNow()
            // When no school is stored, nothing is loaded and the image view keeps whatever it
            // already shows.
            schoolEntity?.let {
                Glide.with(this@SettingsActivity)
                    .load(File(it.schoolLogoPath))
                    .placeholder(R.drawable.logo)
                    .into(binding.imgSchoolLogo)
            }
        }
    }

    /**
     * Each button starts its screen with a plain Intent that carries no extras. This activity is
     * not finished, so it stays on the back stack, and returning to it calls onResume.
     */
    private fun setupListeners() {
        binding.btnProfile.setOnClickListener { openSchoolUpdateActivity() }
        binding.btnFontSize.setOnClickListener { openFontSettingActivity() }
        binding.btnExamTitle.setOnClickListener { openExamTitleUpdateActivity() }
        binding.btnOpenDays.setOnClickListener { openDaysSettingActivity() }
        binding.btnExamDuration.setOnClickListener { openExamDurationActivity() }
        binding.btnGradeSetting.setOnClickListener { openGradeSettingActivity() }
        binding.btnHelpSupport.setOnClickListener { openHelpAndSupportActivity() }
    }

    private fun openFontSettingActivity() {
        val intent = Intent(this, FontSettingActivity::class.java)
        startActivity(intent)
    }

    private fun openExamTitleUpdateActivity() {
        val intent = Intent(this, ExamTitleUpdateActivity::class.java)
        startActivity(intent)
    }

    private fun openDaysSettingActivity() {
        val intent = Intent(this, OpenDaysActivity::class.java)
        startActivity(intent)
    }

    private fun openExamDurationActivity() {
        val intent = Intent(this, ExamDurationActivity::class.java)
        startActivity(intent)
    }

    private fun openGradeSettingActivity() {
        val intent = Intent(this, GradeSettingActivity::class.java)
        startActivity(intent)
    }

    private fun openSchoolUpdateActivity() {
        val intent = Intent(this, UpdateSchoolActivity::class.java)
        startActivity(intent)
    }

    private fun openHelpAndSupportActivity() {
        val intent = Intent(this, HelpAndSupportActivity::class.java)
        startActivity(intent)
    }

    /**
     * onCreate and onResume both call setupLogo, so on first start the logo loads twice. Later
     * resumes, such as coming back from the profile screen, reload it to pick up a changed logo
     * path.
     */
    override fun onResume() {
        super.onResume()
        setupLogo()
    }
}
