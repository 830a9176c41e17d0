/*
 * Lets the user pick font sizes and text colors for the school name and address of a stored school
 * record, then saves them back. The view model's school stream fills two seek bars and their value
 * labels and keeps the entity in schoolEntity. Seek bar progress is an offset from each range's
 * minimum. Colors live in two int fields that preset buttons or a picker dialog change. Pressing
 * update reads the sizes back from the labels, packs the colors as hex strings, sends a copy of
 * the entity to the view model and closes the screen.
 */
package com.telriro.marksheet.activity

import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.SeekBar
import android.widget.TextView
import android.widget.Toast
import androidx.activity.enableEdgeToEdge
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.lifecycle.ViewModelProvider
import com.telriro.marksheet.R
import com.telriro.marksheet.databinding.ActivityFontSettingBinding
import com.telriro.marksheet.db.MARK_DB
import com.telriro.marksheet.entity.SchoolEntity
import com.telriro.marksheet.factory.SchoolViewModelFactory
import com.telriro.marksheet.repo.SchoolRepository
import com.telriro.marksheet.viewModel.SchoolViewModel
import yuku.ambilwarna.AmbilWarnaDialog

class FontSettingActivity : AppCompatActivity() {

    private lateinit var binding: ActivityFontSettingBinding
    private lateinit var schoolViewModel: SchoolViewModel
    /**
     * Stays null until the observer delivers a school, and updateSchoolData does nothing while it
     * is null.
     */
    private var schoolEntity: SchoolEntity? = null

    /**
     * ARGB ints, overwritten with navy blue in onCreate and then with the stored colors once data
     * arrives.
     */
    private var selectedColorSchool: Int = Color.BLACK
    private var selectedColorAddress: Int = Color.BLACK

    /**
     * The school range spans 25 steps on its seek bar (50 - 25), and the address range below spans
     * 15 (35 - 20).
     */
    private val minFontSizeForSchool = 25
    private val maxFontSizeForSchool = 50

    private val minFontSizeForAddress = 20
    private val maxFontSizeForAddress = 35


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        binding = ActivityFontSettingBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Initialize default colors
        selectedColorSchool = ContextCompat.getColor(this, R.color.navy_blue)
        selectedColorAddress = ContextCompat.getColor(this, R.color.navy_blue)

        // With edge-to-edge drawing the root view is padded by the system bar insets, so content
        // does not sit under the status or navigation bars.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main)) { v, insets ->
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
        // The factory is needed because the view model is built with a repository argument.
        schoolViewModel = ViewModelProvider(this, factory)[SchoolViewModel::class.java]

        // Runs on every emission while the activity is at least started. A null school clears
        // schoolEntity and leaves the controls as they are.
        schoolViewModel.school.observe(this) { school ->
            schoolEntity = school
            school?.let {
                // Clamp the stored sizes to the allowed ranges
                val fontSizeSchool = it.schoolTextSize.coerceIn(minFontSizeForSchool, maxFontSizeForSchool)
                // For example, a stored school size of 60 becomes 50 and an address size of 12
                // becomes 20.
                val fontSizeAddress = it.addressTextSize.coerceIn(minFontSizeForAddress, maxFontSizeForAddress)

                selectedColorSchool = Color.parseColor(it.schoolTextColor)
                selectedColorAddress = Color.parseColor(it.addressTextColor)

                // Setup SeekBar and value label for School
                binding.seekSchoolFontSize.max = maxFontSizeForSchool - minFontSizeForSchool
                // A size of 30 gives progress 5. Changing progress fires the listener from
                // setupListeners, which writes the same value into the label.
                binding.seekSchoolFontSize.progress = fontSizeSchool - minFontSizeForSchool
                binding.txtSchoolFontSizeValue.text = fontSizeSchool.toString()
                binding.txtSchoolFontSizeValue.setTextColor(selectedColorSchool)

                // Setup SeekBar and value label for Address
                binding.seekAddressFontSize.max = maxFontSizeForAddress - minFontSizeForAddress
                binding.seekAddressFontSize.progress = fontSizeAddress - minFontSizeForAddress
                binding.txtAddressFontSizeValue.text = fontSizeAddress.toString()
                binding.txtAddressFontSizeValue.setTextColor(selectedColorAddress)
            }
        }
    }

    private fun setupListeners() {
        // Font size SeekBars, each with its own range
        setupSeekBar(binding.seekSchoolFontSize, binding.txtSchoolFontSizeValue, minFontSizeForSchool, maxFontSizeForSchool) {
            binding.txtSchoolFontSizeValue.setTextColor(selectedColorSchool)
        }
        setupSeekBar(binding.seekAddressFontSize, binding.txtAddressFontSizeValue, minFontSizeForAddress, maxFontSizeForAddress) {
            binding.txtAddressFontSizeValue.setTextColor(selectedColorAddress)
        }

        // Color Picker buttons
        binding.btnPickColorSchool.setOnClickListener { showColorPickerDialogForSchool() }
        // Each picker opens seeded with the color already chosen for its text.
        binding.btnPickColorAdd.setOnClickListener { showColorPickerDialogForAddress() }


        // School Color preset buttons
        val schoolColorButtons = listOf(
            binding.btnSchoolBlack,
            binding.btnSchoolNavyBlue,
            binding.btnSchoolSkyBlue,
            binding.btnSchoolGreen,
            binding.btnSchoolYellow,
            binding.btnSchoolOrange,
            binding.btnSchoolRed
        )
        // The same handler serves all seven buttons. The color value comes from each button's tag,
        // not from the list order.
        setupColorButtons(schoolColorButtons) { color ->
            selectedColorSchool = color
            binding.txtSchoolFontSizeValue.setTextColor(color)
        }

        // Address Color preset buttons
        val addressColorButtons = listOf(
            binding.btnAddBlack,
            binding.btnAddNavyBlue,
            binding.btnAddSkyBlue,
            binding.btnAddGreen,
            binding.btnAddYellow,
            binding.btnAddOrange,
            binding.btnAddRed
        )
        setupColorButtons(addressColorButtons) { color ->
            selectedColorAddress = color
            binding.txtAddressFontSizeValue.setTextColor(color)
        }

        // Update button
        binding.btnUpdate.setOnClickListener { updateSchoolData() }
    }

    /**
     * Attaches one click listener per view. The listener reads the view's tag as a color string
     * and passes the parsed int to onColorSelected.
     */
    private fun setupColorButtons(buttons: List<View>, onColorSelected: (Int) -> Unit) {
        buttons.forEach { button ->
            button.setOnClickListener { view ->
                // Each preset button carries its color code in its tag
                val colorCode = view.tag?.toString()
                // A missing or blank tag shows a message and leaves the current color unchanged.
                if (colorCode.isNullOrBlank()) {
                    Toast.makeText(this, "Color code missing in tag!", Toast.LENGTH_SHORT).show()
                    return@setOnClickListener
                }
                try {
                    // Color.parseColor accepts #RRGGBB, #AARRGGBB and a few color names, and
                    // throws IllegalArgumentException for anything else. That exception is caught
                    // below, so the color stays unchanged.
                    onColorSelected(Color.parseColor(colorCode))
                } catch (e: IllegalArgumentException) {
                    Toast.makeText(this, "Invalid color code: $colorCode", Toast.LENGTH_SHORT).show()
                }
            }
        }
    }

    // Progress is the offset from minFontSize
    private fun setupSeekBar(
        seekBar: SeekBar,
        textView: TextView,
        minFontSize: Int,
        maxFontSize: Int,
        onChange: (Int) -> Unit
    ) {
        // Seek bars cannot start above zero, so the range is shifted. For the address range, max
        // becomes 35 - 20 = 15.
        seekBar.max = maxFontSize - minFontSize
        seekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                // Progress 10 on the address bar gives 10 + 20 = 30.
                val fontSize = progress + minFontSize
                textView.text = fontSize.toString()
                onChange(fontSize)
            }
            override fun onStartTrackingTouch(seekBar: SeekBar) {}
            override fun onStopTrackingTouch(seekBar: SeekBar) {}
        })
    }

    private fun showColorPickerDialogForSchool() {
        // Cancel keeps the previous color. Only onOk replaces the field and recolors the label.
        AmbilWarnaDialog(this, selectedColorSchool, object : AmbilWarnaDialog.OnAmbilWarnaListener {
            override fun onOk(dialog: AmbilWarnaDialog?, color: Int) {
                selectedColorSchool = color
                binding.txtSchoolFontSizeValue.setTextColor(color)
            }
            override fun onCancel(dialog: AmbilWarnaDialog?) {}
        }).show()
    }

    private fun showColorPickerDialogForAddress() {
        AmbilWarnaDialog(this, selectedColorAddress, object : AmbilWarnaDialog.OnAmbilWarnaListener {
            override fun onOk(dialog: AmbilWarnaDialog?, color: Int) {
                selectedColorAddress = color
                binding.txtAddressFontSizeValue.setTextColor(color)
            }
            override fun onCancel(dialog: AmbilWarnaDialog?) {}
        }).show()
    }

    /**
     * Sizes are taken from the label text, which the seek bar listener keeps in step with
     * progress. If the text does not parse, the sizes fall back to 40 and 35.
     */
    private fun updateSchoolData() {
        schoolEntity?.let { school ->
            val newFontSizeSchool = binding.txtSchoolFontSizeValue.text.toString().toIntOrNull() ?: 40
            val newFontSizeAddress = binding.txtAddressFontSizeValue.text.toString().toIntOrNull() ?: 35

            // Colors are stored as #RRGGBB without alpha
            val updatedSchool = school.copy(
                schoolTextSize = newFontSizeSchool,
                addressTextSize = newFontSizeAddress,
                schoolTextColor = String.format("#%06X", 0xFFFFFF and selectedColorSchool),
                addressTextColor = String.format("#%06X", 0xFFFFFF and selectedColorAddress)
            )
            // The toast and finish follow right after handing off the update, without waiting for
            // any result from the view model.
            schoolViewModel.updateSchool(updatedSchool)
            Toast.makeText(this, "Font setting updated", Toast.LENGTH_SHORT).show()
            finish()
        }
    }
}
