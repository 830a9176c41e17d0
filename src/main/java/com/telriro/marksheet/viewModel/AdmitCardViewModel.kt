/*
 * Exposes admit-card operations to the UI by delegating to AdmitCardRepository. Writes are
 * launched in viewModelScope, so the caller neither waits nor gets a result, and pending work is
 * cancelled when the ViewModel is cleared. Reads are either LiveData or suspend functions that the
 * caller must run from its own coroutine. Besides admit cards, it also passes through student and
 * school lookups.
 */
package com.telriro.marksheet.viewModel

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.telriro.marksheet.entity.AdmitCardEntity
import com.telriro.marksheet.entity.SchoolEntity
import com.telriro.marksheet.entity.StudentEntity
import com.telriro.marksheet.repo.AdmitCardRepository
import kotlinx.coroutines.launch

class AdmitCardViewModel(private val repository: AdmitCardRepository) : ViewModel() {

    /**
     * Fire-and-forget: returns before the insert finishes, and nothing reports the outcome.
     */
    fun insertAdmitCard(admitCard: AdmitCardEntity) {
        viewModelScope.launch {
            repository.insertAdmitCard(admitCard)
        }
    }

    // Admit cards of a class as LiveData
    fun getAdmitCardsByClassId(classId: Int): LiveData<List<AdmitCardEntity>> {
        return repository.getAdmitCardsByClassId(classId)
    }

    fun deleteAdmitCard(admitCard: AdmitCardEntity) {
        viewModelScope.launch {
            repository.deleteAdmitCard(admitCard)
        }
    }

    fun updateAdmitCard(admitCard: AdmitCardEntity) {
        viewModelScope.launch {
            repository.updateAdmitCard(admitCard)
        }
    }

    /**
     * One-shot suspend counterpart of the LiveData getter above.
     */
    suspend fun getAdmitCardsByClassIdOnce(classId: Int): List<AdmitCardEntity> {
        return repository.getAdmitCardsByClassIdOnce(classId)
    }

    /**
     * Suspend call on the admit-card repository rather than a student repository.
     */
    suspend fun getStudentsByClassId(classId: Int): List<StudentEntity> {
        return repository.getStudentsByClassId(classId)
    }

    /**
     * Nullable result, so callers must handle the case where no school row is returned.
     */
    suspend fun getSchoolData(): SchoolEntity? {
        return repository.getSchoolData()
    }

}
