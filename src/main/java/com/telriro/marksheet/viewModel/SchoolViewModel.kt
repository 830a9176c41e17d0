/*
 * Holds school settings for the UI and takes its repository through the constructor. The default
 * ViewModel factory cannot supply that argument, so a custom factory is needed. schoolLiveData and
 * school both expose the same repository.school LiveData. insertDefaultsIfNeeded builds a
 * placeholder school with id 1 and hands it to the repository.
 */
package com.telriro.marksheet.viewModel

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.telriro.marksheet.entity.SchoolEntity
import com.telriro.marksheet.repo.SchoolRepository
import kotlinx.coroutines.launch

class SchoolViewModel(
    private val repository: SchoolRepository
) : ViewModel() {


    val schoolLiveData: LiveData<SchoolEntity?> = repository.school
    val school: LiveData<SchoolEntity?> = repository.school



    fun insertDefaultsIfNeeded() {
        viewModelScope.launch {
            // The id is fixed at 1, the text sizes are 45 and 30, colours are kept as hex strings,
            // and the logo and signature paths start empty.
            val defaultSchool = SchoolEntity(
                id = 1,
                schoolName = "My School",
                schoolAddress = "Address",
                mobileNo = "Mobile -  ",
                progressCardTitle = "Report Card For 2025-26",
                admitCardTitle = "Admit Card For 2025-26",
                examDuration = "02 : 30 Hours",
                totalClassesOne = 0,
                totalClassesTwo = 0,
                termOneTitle = "Term One",
                termTwoTitle = "Term Two",
                signAuthority = "Principal",
                schoolTextSize = 45,
                addressTextSize = 30,
                schoolTextColor = "#0B0BB1", // Default color
                addressTextColor = "#0B0BB1" // Default color
                , schoolLogoPath = "",
                signaturePath = ""
            )
            // The repository decides whether this default is actually stored.
            repository.insertDefaultsIfNeeded(defaultSchool)
        }
    }


    fun updateSchool(schoolEntity: SchoolEntity) {
        viewModelScope.launch {
            repository.updateSchool(schoolEntity)
        }
    }





    /**
     * Suspend read for a single fetch that yields null when the repository returns no school.
     */
    suspend fun getSchoolNow(): SchoolEntity? {
        return repository.getSchoolNow()
    }



}
