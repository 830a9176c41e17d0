/*
 * Exposes one student's extra record and the full list of extras to the UI. It wraps a repository
 * that init builds over the DAO from the shared MARK_DB instance. Writes run in viewModelScope,
 * and reads come either as LiveData to observe or as suspend calls for a single fetch.
 */
package com.telriro.marksheet.viewModel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import com.telriro.marksheet.db.MARK_DB
import com.telriro.marksheet.entity.ExtraEntity
import com.telriro.marksheet.repo.ExtraRepository
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class ExtraViewModel(application: Application) : AndroidViewModel(application) {

    private val repository: ExtraRepository

    init {
        // Uses the application passed to AndroidViewModel to reach the database, not an Activity
        // context.
        val dao = MARK_DB.getInstance(application).extraDao()
        repository = ExtraRepository(dao)
    }





    // --------------------------------------------------------
    // ✔ LiveData — reading data
    // --------------------------------------------------------
    fun getExtra(studentId: Int): LiveData<ExtraEntity?> {
        return repository.getExtra(studentId)
    }

    // ✅ Save data
    fun saveExtra(extra: ExtraEntity) {
        viewModelScope.launch {
            repository.insertExtra(extra)
        }
    }



    /**
     * Returns the launched Job, so a caller can join it and wait for the insert before reading
     * back. saveExtra gives no such handle.
     */
    fun insertExtra(extraEntity: ExtraEntity): Job =
        viewModelScope.launch {
            repository.insert(extraEntity)
        }

    /**
     * Must be called from a coroutine. It returns one result and does not update later.
     */
    suspend fun getAllExtrasNow(): List<ExtraEntity> {
        return repository.getAllExtras()
    }

    suspend fun getExtraByStudent(studentId: Int): ExtraEntity? {
        return repository.getExtraNow(studentId)
    }


    fun getExtraLive(studentId: Int): LiveData<ExtraEntity?> {
        return repository.getExtraLive(studentId)
    }




}
