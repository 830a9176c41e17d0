/*
 * Gives class screens access to class data, building its repositories from the MARK_DB instance in
 * init. Writes return the launched Job, so callers can wait on them or cancel them.
 * insertClassAndReturnId hands back LiveData that is filled with the new id once the insert
 * completes.
 */
package com.telriro.marksheet.viewModel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.telriro.marksheet.db.MARK_DB
import com.telriro.marksheet.entity.ClassEntity
import com.telriro.marksheet.repo.ClassRepository
import com.telriro.marksheet.repo.StudentRepository
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class ClassViewModel(application: Application) : AndroidViewModel(application) {

    /**
     * The vals are declared without values and assigned in init.
     */
    private val repository : ClassRepository
    val allClasses : LiveData<List<ClassEntity>>
    private val studentRepository : StudentRepository

    init {
        val database = MARK_DB.getInstance(application)
        repository = ClassRepository(database.classDao())
        studentRepository = StudentRepository(database.studentDao())
        // Shared directly, so observers see the repository's own LiveData.
        allClasses = repository.allClasses
    }

    /**
     * The returned Job lets callers join to learn when the insert has finished.
     */
    fun insert(classEntity: ClassEntity): Job = viewModelScope.launch {
        repository.insert(classEntity)
    }

    fun deleteClassById(id: Int): Job = viewModelScope.launch {
        repository.deleteClassById(id)
    }

    fun update(classEntity: ClassEntity): Job = viewModelScope.launch {
        repository.update(classEntity)
    }

    /**
     * Returns the empty LiveData at once; observers get the id only after the launched insert
     * posts it.
     */
    fun insertClassAndReturnId(classEntity: ClassEntity): LiveData<Int> {
        val classIdLiveData = MutableLiveData<Int>()
        viewModelScope.launch {
            val id = repository.insertClass(classEntity)
            // postValue delivers the id to observers on the main thread.
            classIdLiveData.postValue(id)
        }
        return classIdLiveData
    }

     /**
      * Not suspend, so the repository call runs on whatever thread calls this.
      */
     fun getClassById(classId: Int): ClassEntity? {
        return repository.getClassById(classId)
    }
}
