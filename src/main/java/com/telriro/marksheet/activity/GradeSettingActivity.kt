/*
 * Lists the stored grade boundaries and lets the user edit them. The view model's
 * allGradeBoundaries is observed and each emitted list is handed to the adapter, so saved changes
 * reach the screen without a manual refresh. Edits arrive by two paths. One is the adapter's own
 * callback, which hands back an already changed entity. The other is a long press, which opens a
 * dialog that builds a modified copy. Both end in updateGradeBoundary, launched on the activity's
 * lifecycleScope. insertDefaultsIfNeeded is called last, after the observer is attached.
 */
package com.telriro.marksheet.activity

import android.os.Bundle
import android.widget.Toast
import androidx.activity.enableEdgeToEdge
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.telriro.marksheet.adapter.GradeBoundaryAdapter
import com.telriro.marksheet.databinding.ActivityGradeSettingBinding
import com.telriro.marksheet.databinding.PopupGradeSettingsBinding
import com.telriro.marksheet.entity.GradeBoundaryEntity
import com.telriro.marksheet.viewModel.GradeBoundaryViewModel
import kotlinx.coroutines.launch

class GradeSettingActivity : AppCompatActivity() {

    lateinit var viewModel: GradeBoundaryViewModel
    private lateinit var adapter: GradeBoundaryAdapter
    private lateinit var binding: ActivityGradeSettingBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        binding = ActivityGradeSettingBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Edge-to-edge drawing lets content run under the status and navigation bars, so the root
        // is padded by the system bar insets. The insets are returned unconsumed so child views
        // still receive them.
        ViewCompat.setOnApplyWindowInsetsListener(binding.root) { v, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom)
            insets
        }

        viewModel = ViewModelProvider(this)[GradeBoundaryViewModel::class.java]
        // updateGradeBoundary is launched from lifecycleScope because it is a suspend call. That
        // scope ties the call to the activity and cancels it when the activity is destroyed.
        adapter = GradeBoundaryAdapter { updatedGrade ->
            lifecycleScope.launch { viewModel.updateGradeBoundary(updatedGrade) }
        }

        adapter.onItemLongClick = { grade ->
            showEditPopup(grade)
        }

        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.adapter = adapter

        // Using the activity as lifecycle owner means grade lists are delivered only while the
        // activity is active, and observation stops on destroy.
        viewModel.allGradeBoundaries.observe(this) { grades ->
            adapter.submitList(grades)
        }

        viewModel.insertDefaultsIfNeeded()
    }

    /**
     * Opens a dialog prefilled with the grade name and minimum percentage from the pressed row.
     */
    private fun showEditPopup(grade: GradeBoundaryEntity) {
        val popupBinding = PopupGradeSettingsBinding.inflate(layoutInflater)

        popupBinding.edtGrade.setText(grade.grade)
        popupBinding.edtPercent.setText(grade.minPercentage.toString())

        val dialog = AlertDialog.Builder(this)
            .setView(popupBinding.root)
            .create()

        popupBinding.btnUpdateClass.setOnClickListener {
            val updatedGradeName = popupBinding.edtGrade.text.toString()
            // toFloatOrNull turns non-numeric text into null. For example, "85.5" gives 85.5f,
            // while "" or "8a" gives null and takes the toast branch.
            val updatedPercent = popupBinding.edtPercent.text.toString().toFloatOrNull()

            if (updatedGradeName.isNotBlank() && updatedPercent != null) {
                // copy keeps every other field of the original entity, so only grade and
                // minPercentage differ in what is passed to updateGradeBoundary.
                val updatedEntity = grade.copy(
                    grade = updatedGradeName,
                    minPercentage = updatedPercent
                )

                lifecycleScope.launch {
                    viewModel.updateGradeBoundary(updatedEntity)
                    // Dismissing inside the coroutine, after the suspend call returns, keeps the
                    // dialog open until the update finishes.
                    dialog.dismiss()
                }
            } else {
                // On invalid input the dialog stays open so the user can correct the fields.
                Toast.makeText(this, "सही डेटा भरें", Toast.LENGTH_SHORT).show()
            }
        }

        popupBinding.imgClose.setOnClickListener {
            dialog.dismiss()
        }

        dialog.show()
    }

}
