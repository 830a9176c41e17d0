/*
 * Exposes student records to the UI through a StudentRepository built on the MARK_DB singleton's
 * student DAO. Repository streams are turned into LiveData, while delete and update run in
 * viewModelScope. Inserts and per-class list reads are suspend functions, so the caller must run
 * them in its own coroutine.
 */
package com.telriro.marksheet.viewModel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.telriro.marksheet.db.MARK_DB
import com.telriro.marksheet.entity.StudentEntity
import com.telriro.marksheet.repo.StudentRepository
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class StudentViewModel(application: Application) : AndroidViewModel(application) {

    private val repository: StudentRepository
    val allStudents: LiveData<List<StudentEntity>>


    init {
        val dao = MARK_DB.getInstance(application).studentDao()
        repository = StudentRepository(dao)
        allStudents = repository.allStudents.asLiveData()
    }

    suspend fun insertStudentAndReturnId(student: StudentEntity): Long {
        return repository.insertAndReturnId(student)
    }
    /**
     * Returns the launched Job so a caller can wait for the delete to finish. viewModelScope
     * cancels the Job if the ViewModel is cleared first.
     */
    fun deleteStudent(student: StudentEntity): Job = viewModelScope.launch {
        repository.delete(student)
    }

    fun updateStudent(student: StudentEntity): Job = viewModelScope.launch {
        repository.update(student)
    }
    fun getStudentsByClass(classId: Int): LiveData<List<StudentEntity>> =
        repository.getStudentsByClass(classId).asLiveData()

    suspend fun getStudentsListByClass(classId: Int): List<StudentEntity> {
        return repository.getStudentsListByClass(classId)
    }
}
