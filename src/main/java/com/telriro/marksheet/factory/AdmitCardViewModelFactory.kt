/*
 * Lets ViewModelProvider build an AdmitCardViewModel holding the repository given to this factory.
 */
package com.telriro.marksheet.factory

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.telriro.marksheet.repo.AdmitCardRepository
import com.telriro.marksheet.viewModel.AdmitCardViewModel

class AdmitCardViewModelFactory(private val repository: AdmitCardRepository) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Only when this check passes is the cast to T sound; any other requested class throws.
        if (modelClass.isAssignableFrom(AdmitCardViewModel::class.java)) {
            return AdmitCardViewModel(repository) as T
        }
        throw IllegalArgumentException("Unknown ViewModel class")
    }
}
