/*
 * Returns the programs landing view model from its ViewModelProvider. get and provideViewModel
 * give the same result, which is the instance kept in the provider's store.
 */
package com.calmevan.trainingprograms.digital.dagger

import common.ProgramsLandingViewModel
import common.ViewModelSupplier

class ProgramsLandingViewModelSupplier(
    private val viewModelProvider: androidx.lifecycle.ViewModelProvider
) : ViewModelSupplier<ProgramsLandingViewModel> {
    override fun get(): ProgramsLandingViewModel {
        return provideViewModel()
    }

    fun provideViewModel(): ProgramsLandingViewModel {
        return viewModelProvider.get(ProgramsLandingViewModel::class.java)
    }
}
