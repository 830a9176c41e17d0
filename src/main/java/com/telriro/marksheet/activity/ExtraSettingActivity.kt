/*
 * Edits one student's extra record, which holds two integer fields and five A/B/C grades, each
 * picked from a radio group. The student id comes from the launching intent, and the view model's
 * record for that id is observed to prefill the inputs. The save button builds a new ExtraEntity
 * from the current inputs, passes it to saveExtra, then closes the screen. getCheckedValue and
 * selectRadio translate between radio button ids and grade letters. They rely on each group having
 * its own A, B and C buttons numbered 1 to 5 in the order work education, discipline, sincerity,
 * behaviour, values.
 */
package com.telriro.marksheet.activity

import android.os.Bundle
import android.widget.RadioGroup
import android.widget.Toast
import androidx.activity.enableEdgeToEdge
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.lifecycle.ViewModelProvider
import com.telriro.marksheet.R
import com.telriro.marksheet.databinding.ActivityExtraSettingBinding
import com.telriro.marksheet.entity.ExtraEntity
import com.telriro.marksheet.viewModel.ExtraViewModel

class ExtraSettingActivity : AppCompatActivity() {
    private lateinit var binding: ActivityExtraSettingBinding
    private lateinit var viewModel: ExtraViewModel
    private var studentId: Int = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        binding = ActivityExtraSettingBinding.inflate(layoutInflater)
        setContentView(binding.root)
        ViewCompat.setOnApplyWindowInsetsListener(binding.root) { v, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom)
            insets
        }

         // A missing extra falls back to 0, so the screen then loads and saves under student id 0.
         studentId = intent.getIntExtra("studentId", 0)
        viewModel = ViewModelProvider(this).get(ExtraViewModel::class.java)

        // Load if already exists
        viewModel.getExtra(studentId).observe(this) {
            // A null result leaves the inputs empty and unchecked, and a null count is shown as an
            // empty field.
            it?.let { data ->
                binding.editPresentOne.setText((data.presentOne ?: "").toString())
                binding.editPresentTwo.setText((data.presentTwo ?: "").toString())
                selectRadio(binding.radioWorkEdu, data.workEducation)
                selectRadio(binding.radioDiscipline, data.discipline)
                selectRadio(binding.radioSincerity, data.sincerity)
                selectRadio(binding.radioBehaviour, data.behaviour)
                selectRadio(binding.radioValues, data.values)
            }
        }

        binding.btnSave.setOnClickListener {
            // Text is parsed with toIntOrNull without trimming, so blank, non-numeric or padded
            // input such as " 12" is stored as null, and any group with no selection is saved as
            // "A".
            val entity = ExtraEntity(
                studentId = studentId,
                presentOne = binding.editPresentOne.text.toString().toIntOrNull(),
                presentTwo = binding.editPresentTwo.text.toString().toIntOrNull(),
                workEducation = getCheckedValue(binding.radioWorkEdu),
                discipline = getCheckedValue(binding.radioDiscipline),
                sincerity = getCheckedValue(binding.radioSincerity),
                behaviour = getCheckedValue(binding.radioBehaviour),
                values = getCheckedValue(binding.radioValues)
            )
            viewModel.saveExtra(entity)
            Toast.makeText(this, "Saved successfully", Toast.LENGTH_SHORT).show()
            finish()
        }
    }
    /**
     * Maps the checked button id to its letter by matching against the ids of all five groups;
     * with nothing checked the id is -1, which falls to the else branch and gives "A".
     */
    private fun getCheckedValue(radioGroup: RadioGroup): String {
        val checkedId = radioGroup.checkedRadioButtonId
        return when (checkedId) {
            R.id.radioA1, R.id.radioA2, R.id.radioA3, R.id.radioA4, R.id.radioA5 -> "A"
            R.id.radioB1, R.id.radioB2, R.id.radioB3, R.id.radioB4, R.id.radioB5 -> "B"
            R.id.radioC1, R.id.radioC2, R.id.radioC3, R.id.radioC4, R.id.radioC5 -> "C"
            else -> "A"
        }
    }

    /**
     * Does the reverse of getCheckedValue by picking the button for the letter within this group;
     * for example, value "B" on radioDiscipline checks radioB2, while a null or unrecognized
     * letter leaves the group unchanged.
     */
    private fun selectRadio(group: RadioGroup, value: String?) {
        value ?: return
        when (value) {
            "A" -> group.check(
                when (group.id) {
                    R.id.radioWorkEdu -> R.id.radioA1
                    R.id.radioDiscipline -> R.id.radioA2
                    R.id.radioSincerity -> R.id.radioA3
                    R.id.radioBehaviour -> R.id.radioA4
                    R.id.radioValues -> R.id.radioA5
                    else -> 0
                }
            )
            "B" -> group.check(
                when (group.id) {
                    R.id.radioWorkEdu -> R.id.radioB1
                    R.id.radioDiscipline -> R.id.radioB2
                    R.id.radioSincerity -> R.id.radioB3
                    R.id.radioBehaviour -> R.id.radioB4
                    R.id.radioValues -> R.id.radioB5
                    else -> 0
                }
            )
            "C" -> group.check(
                when (group.id) {
                    R.id.radioWorkEdu -> R.id.radioC1
                    R.id.radioDiscipline -> R.id.radioC2
                    R.id.radioSincerity -> R.id.radioC3
                    R.id.radioBehaviour -> R.id.radioC4
                    R.id.radioValues -> R.id.radioC5
                    else -> 0
                }
            )
        }
    }

}
