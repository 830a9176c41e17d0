/*
 * Routes student marks between the UI and a repository over the MARK_DB marks DAO. One write
 * inserts or updates a mark. Reads cover one student or all marks, each as LiveData to observe or
 * as a suspend list for a single fetch.
 */
package com.telriro.marksheet.viewModel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import com.telriro.marksheet.db.MARK_DB
import com.telriro.marksheet.entity.MarksEntity
import com.telriro.marksheet.repo.MarksRepository
import kotlinx.coroutines.launch

class MarksViewModel(application: Application) : AndroidViewModel(application) {

    private val repository: MarksRepository

    init {
        val dao = MARK_DB.getInstance(application).marksDao()
        repository = MarksRepository(dao)
    }

    /**
     * Returns at once while the write runs later in viewModelScope, so a read made straight after
     * may not see it yet.
     */
    fun insertOrUpdateMark(mark: MarksEntity) {
        viewModelScope.launch {
            repository.insertOrUpdateMark(mark)
        }
    }

    fun getMarksByStudentLive(studentId: Int): LiveData<List<MarksEntity>> {
        return repository.getMarksByStudentLive(studentId)
    }

    fun getAllMarksLive(): LiveData<List<MarksEntity>> {
        return repository.getAllMarksLive()
    }

    suspend fun getMarksByStudentList(studentId: Int): List<MarksEntity> {
        return repository.getMarksByStudentList(studentId)
    }

    suspend fun getAllMarksList(): List<MarksEntity> {
        return repository.getAllMarksList()
    }

}
