/*
 * Hands out the onboarding view model through a ViewModelProvider, so repeated calls return the
 * instance held in its store instead of building a new one.
 */
package com.calmevan.trainingprograms.digital.dagger

import common.OnboardingViewModel
import common.ViewModelSupplier

class OnboardingViewModelSupplier(
    private val viewModelProvider: androidx.lifecycle.ViewModelProvider
) : ViewModelSupplier<OnboardingViewModel> {
    override fun get(): OnboardingViewModel {
        return provideViewModel()
    }

    fun provideViewModel(): OnboardingViewModel {
        return viewModelProvider.get(OnboardingViewModel::class.java)
    }
}
