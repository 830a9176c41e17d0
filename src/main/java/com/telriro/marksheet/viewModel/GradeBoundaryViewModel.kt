/*
 * Gives the UI the grade boundary list as LiveData from a repository over the MARK_DB grade
 * boundary DAO. It also lets callers seed defaults and edit a single row. Writes launch in
 * viewModelScope, so they are cancelled if the ViewModel is cleared first.
 */
package com.telriro.marksheet.viewModel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import com.telriro.marksheet.db.MARK_DB
import com.telriro.marksheet.entity.GradeBoundaryEntity
import com.telriro.marksheet.repo.GradeBoundaryRepository
import kotlinx.coroutines.launch

class GradeBoundaryViewModel(application: Application) : AndroidViewModel(application) {
    private val dao = MARK_DB.getInstance(application).gradeBoundaryDao()
    private val repository = GradeBoundaryRepository(dao)


    /**
     * Read once when the ViewModel is built, so every observer shares this same LiveData.
     */
    val allGradeBoundaries: LiveData<List<GradeBoundaryEntity>> = repository.allBoundaries


    // Insert default values if none exist yet
    fun insertDefaultsIfNeeded() {
        viewModelScope.launch {
            repository.insertDefaultsIfEmpty()
        }
    }

    // Update one grade
    fun updateGradeBoundary(gradeBoundary: GradeBoundaryEntity) {
        viewModelScope.launch {
            // Goes to the DAO directly rather than through the repository.
            dao.update(gradeBoundary)
        }
    }

    suspend fun getAllGradeBoundariesNow(): List<GradeBoundaryEntity> {
        return repository.getAllNow()
    }




}
