/*
 * Runs the home screen, which lists classes and lets the user add, rename or delete them. onCreate
 * wires everything in order: a camera permission request, the view models, the list adapter,
 * observers that push school and class data into the views, button listeners and a double-press
 * back handler. Row taps open ClassActivity. The per-row menu chains into the edit or delete
 * dialogs, which write changes through ClassViewModel. The list refreshes only when allClasses
 * emits again, not from the dialogs themselves.
 */
package com.telriro.marksheet.activity

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.activity.enableEdgeToEdge
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.telriro.marksheet.R
import com.telriro.marksheet.adapter.ClassAdapter
import com.telriro.marksheet.databinding.ActivityHomeBinding
import com.telriro.marksheet.databinding.AddClassPopupBinding
import com.telriro.marksheet.databinding.DeleteConfarmBinding
import com.telriro.marksheet.databinding.EditClassPopupBinding
import com.telriro.marksheet.databinding.EditDeletePopupBinding
import com.telriro.marksheet.db.MARK_DB
import com.telriro.marksheet.entity.ClassEntity
import com.telriro.marksheet.factory.SchoolViewModelFactory
import com.telriro.marksheet.my.defaultValue.DefaultValueInsert
import com.telriro.marksheet.repo.SchoolRepository
import com.telriro.marksheet.viewModel.ClassViewModel
import com.telriro.marksheet.viewModel.SchoolViewModel
import com.telriro.marksheet.viewModel.SubjectViewModel
import kotlinx.coroutines.launch

class HomeActivity : AppCompatActivity() {
    private lateinit var classViewModel: ClassViewModel
    private lateinit var subjectViewModel: SubjectViewModel
    private lateinit var schoolViewModel: SchoolViewModel
    private lateinit var binding: ActivityHomeBinding
    private lateinit var popupBinding: AddClassPopupBinding
    private var dialog: AlertDialog? = null
    /**
     * Set by the first back press and cleared by exitRunnable one second later; a second press
     * while it is still true finishes the activity.
     */
    private var doubleBackToExitPressedOnce = false
    private lateinit var classAdapter: ClassAdapter
    /**
     * Bound to the main looper, so exitRunnable runs on the UI thread, the same thread as the back
     * callback, and the flag is only touched from that thread.
     */
    private val exitHandler = Handler(Looper.getMainLooper())
    private val exitRunnable = Runnable {
        doubleBackToExitPressedOnce = false
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        binding = ActivityHomeBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Pads the root by the system bar insets so content is not drawn under the status and
        // navigation bars after enableEdgeToEdge. The insets are returned unconsumed so child
        // views still receive them.
        ViewCompat.setOnApplyWindowInsetsListener(binding.root) { v, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom)
            insets
        }

        // Order matters: setupViewModels and setupRecyclerView assign lateinit fields that the
        // observe and listener steps read. Moving those steps earlier would throw
        // UninitializedPropertyAccessException.
        checkAndRequestPermission()
        setupViewModels()
        setupRecyclerView()
        observeSchool()
        observeClassList()
        setupListeners()
        backPress()
    }

    /**
     * Only permissions not yet granted are requested, so nothing is shown when camera access is
     * already held. Request code 100 is the value onRequestPermissionsResult checks.
     */
    private fun checkAndRequestPermission() {
        val permissionsNeeded = mutableListOf<String>()

        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            permissionsNeeded.add(Manifest.permission.CAMERA)
        }
        if (permissionsNeeded.isNotEmpty()) {
            ActivityCompat.requestPermissions(this, permissionsNeeded.toTypedArray(), 100)
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == 100) {
            // If the request is interrupted, grantResults is empty and the denied message is shown
            // rather than the success one.
            if (grantResults.isNotEmpty() && grantResults.all { it == PackageManager.PERMISSION_GRANTED }) {
                Toast.makeText(this, "All Permission Done", Toast.LENGTH_SHORT).show()
            } else {
                Toast.makeText(this, "Some Permission Denied", Toast.LENGTH_SHORT).show()
            }
        }
    }

    private fun setupViewModels() {
        val schoolDao = MARK_DB.getInstance(this).schoolDao()
        val repo = SchoolRepository(schoolDao)
        val factory = SchoolViewModelFactory(repo)

        // SchoolViewModel needs the repository, so it goes through the custom factory. The class
        // and subject view models use the activity's default factory.
        schoolViewModel = ViewModelProvider(this, factory).get(SchoolViewModel::class.java)
        schoolViewModel.insertDefaultsIfNeeded()

        classViewModel = ViewModelProvider(this).get(ClassViewModel::class.java)
        subjectViewModel = ViewModelProvider(this).get(SubjectViewModel::class.java)

        // Insert default grade boundaries if empty
        val gradeBoundaryDao = MARK_DB.getInstance(this).gradeBoundaryDao()
        val defaultInserter = DefaultValueInsert(gradeBoundaryDao)
        // Runs in lifecycleScope, so it proceeds alongside the rest of onCreate and is cancelled
        // if the activity is destroyed before it finishes.
        lifecycleScope.launch {
            defaultInserter.insertDefaultGradeBoundariesIfEmpty()
        }

    }


    private fun setupRecyclerView() {
        // Starts with an empty list that observeClassList fills. The first callback passes the
        // tapped ClassEntity to ClassActivity under the "class_entity" extra. The second receives
        // the entity and a view and opens the edit/delete menu.
        classAdapter = ClassAdapter(emptyList(), { classEntity ->
            val intent = Intent(this, ClassActivity::class.java)
            intent.putExtra("class_entity", classEntity)
            startActivity(intent)
        }, { classEntity, anchorView ->
            openEditDeletePopup(classEntity, anchorView)
        })
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.adapter = classAdapter
    }

    private fun observeSchool() {
        schoolViewModel.school.observe(this) { school ->
            if (school != null) {
                binding.txtSchoolName.setText(school.schoolName)
            }
        }
    }

    private fun observeClassList() {
        classViewModel.allClasses.observe(this) { classList ->
            classAdapter.updateList(classList)
        }
    }

    private fun setupListeners() {
        binding.floatingBtnAdd.setOnClickListener {
            openAddClassDialog()
        }
        binding.btnSettings.setOnClickListener {
            openSettingActivity()
        }
    }

    private fun openSettingActivity() {
        startActivity(Intent(this, SettingsActivity::class.java))
    }

    private fun openAddClassDialog() {
        popupBinding = AddClassPopupBinding.inflate(layoutInflater)
        val builder = AlertDialog.Builder(this)

        // setCancelable(false) means outside taps and back do not close the popup; only the close
        // icon or a successful creation dismisses it. The dialog and popupBinding fields are
        // replaced on every open.
        dialog = builder.setView(popupBinding.root)
            .setCancelable(false)
            .create()
        dialog?.show()
        popupBinding.imgClose.setOnClickListener {
            dialog?.dismiss()
        }
        popupBinding.btnCreateClass.setOnClickListener {
            val className = popupBinding.edtClassName.text.toString().trim()
            // The name is trimmed first, so input of only spaces is rejected with the empty-name
            // toast.
            if (className.isNotBlank()) {
                val newClass = ClassEntity(className = className)
                // The returned LiveData delivers the new row id. Only then are default subjects
                // inserted under that id and the dialog dismissed.
                classViewModel.insertClassAndReturnId(newClass).observe(this) { insertedId ->
                    subjectViewModel.insertDefaultSubjectsForClass(insertedId)
                    Toast.makeText(this, "Class Added with Default Subjects", Toast.LENGTH_SHORT).show()
                    dialog?.dismiss()
                }
            } else {
                Toast.makeText(this, "Class name cannot be empty", Toast.LENGTH_SHORT).show()
            }
        }
    }

    private fun openEditDeletePopup(classEntity: ClassEntity, anchorView: View) {
        // This local binding shadows the activity's binding field inside this method.
        val binding = DataBindingUtil.inflate<EditDeletePopupBinding>(LayoutInflater.from(this),R.layout.edit_delete_popup, null,false)

        val dialog = AlertDialog.Builder(this)
            .setView(binding.root)
            .create()
        // Each button dismisses the menu before opening the next dialog, so only one dialog is on
        // screen at a time.
        binding.btnEdit.setOnClickListener {
            dialog.dismiss()
            openEditClassDialog(classEntity)
        }

        binding.btnDelete.setOnClickListener {
            dialog.dismiss()
            confirmDeleteClass(classEntity)
        }
        dialog.show()
    }

    private fun openEditClassDialog(classEntity: ClassEntity) {
        val binding = DataBindingUtil.inflate<EditClassPopupBinding>(LayoutInflater.from(this),R.layout.edit_class_popup, null,false)

        val dialog = AlertDialog.Builder(this)
            .setView(binding.root)
            .create()
        // The field is prefilled with the current name so the user edits rather than retypes it.
        binding.edtClassName.setText(classEntity.className)

        binding.imgClose.setOnClickListener {
            dialog.dismiss()
        }
        binding.btnUpdateClass.setOnClickListener {
            val updatedName = binding.edtClassName.text.toString().trim()
            if (updatedName.isNotEmpty()) {
                // copy keeps classId and every other field, changing only the name passed to
                // update.
                val updatedClass = classEntity.copy(className = updatedName)
                classViewModel.update(updatedClass)
                Toast.makeText(this, "Class Updated", Toast.LENGTH_SHORT).show()
                dialog.dismiss()
            } else {
                Toast.makeText(this, "Please enter class name", Toast.LENGTH_SHORT).show()
            }
        }
        dialog.show()
    }

    /**
     * Deletion is keyed only on classId. The warning text describes students being removed along
     * with the class.
     */
    private fun confirmDeleteClass(classEntity: ClassEntity) {
        val deleteBinding = DeleteConfarmBinding.inflate(layoutInflater)
        val dialog = AlertDialog.Builder(this)
            .setView(deleteBinding.root)
            .create()
        deleteBinding.txtAreYouSure.text = "Are you sure you want to delete this Class?"
        deleteBinding.txtMessage.text = "If you delete the Class, then all the students associated with it will also be deleted."

        deleteBinding.btnYes.setOnClickListener {
            // The success toast is shown right after the call is made, without waiting for the
            // delete to report completion.
            classViewModel.deleteClassById(classEntity.classId)
            Toast.makeText(this, "Class & Students Deleted", Toast.LENGTH_SHORT).show()
            dialog.dismiss()
        }
        deleteBinding.btnNo.setOnClickListener {
            dialog.dismiss()
        }
        dialog.show()
    }
    private fun backPress() {
        // Created enabled. Registering it with this activity as lifecycle owner ties its removal
        // to the activity's lifecycle.
        val backCallback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                if (doubleBackToExitPressedOnce) {
                    exitHandler.removeCallbacks(exitRunnable)
                    finish()
                } else {
                    doubleBackToExitPressedOnce = true
                    // Example: a press at 0 ms arms the flag, and a press at 600 ms finishes. A
                    // press at 1200 ms instead finds the flag cleared and arms it again.
                    exitHandler.postDelayed(exitRunnable, 1000)
                }
            }
        }
        onBackPressedDispatcher.addCallback(this, backCallback)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Drops any pending reset so the handler does not keep the runnable, and with it this
        // activity, queued after destruction.
        exitHandler.removeCallbacks(exitRunnable)
    }
}
