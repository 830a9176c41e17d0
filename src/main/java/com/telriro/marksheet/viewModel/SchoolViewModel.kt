package com.telriro.marksheet.viewModel

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.telriro.marksheet.entity.SchoolEntity
import com.telriro.marksheet.repo.SchoolRepository
import kotlinx.coroutines.launch

/**
 * The repository is a constructor argument, so creating this needs a ViewModelProvider.Factory.
 */
class SchoolViewModel(
    private val repository: SchoolRepository
) : ViewModel() {


    val schoolLiveData: LiveData<SchoolEntity?> = repository.getSchool()
    val school: LiveData<SchoolEntity?> = repository.getSchool()



    fun insertDefaultsIfNeeded() {
        viewModelScope.launch {
            // Defaults for the single school row, with id fixed at 1. The repository is handed
            // them and decides whether to insert.
            val defaultSchool = SchoolEntity(
                id = 1,
                name = "My School",
                address = "Address",
                phone = "Mobile -  ",
                reportText = "Report Card For 2025-26",
                admitCardText = "Admit Card For 2025-26",
                timeText = "02 : 30 Hours",
                termId1 = 0,
                termId2 = 0,
                termLabel1 = "Term One",
                termLabel2 = "Term Two",
                signatureText = "Principal",
                passMarks = 45,
                eligibilityGrade = 30,
                firstColor = "#0B0BB1", // Default color
                secondColor = "#0B0BB1" // Default color
                , logoUri = "",
                signatureUri = ""
            )
            repository.insertDefaultsIfNeeded(defaultSchool)
        }
    }


    /**
     * Runs in viewModelScope and is cancelled if the ViewModel is cleared before it finishes.
     */
    fun updateSchool(schoolEntity: SchoolEntity) {
        viewModelScope.launch {
            repository.updateSchool(schoolEntity)
        }
    }





    suspend fun getSchoolNow(): SchoolEntity? {
        return repository.getSchoolNow()
    }



}
