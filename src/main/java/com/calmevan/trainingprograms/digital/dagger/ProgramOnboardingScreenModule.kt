package com.calmevan.trainingprograms.digital.dagger

import com.calmevan.trainingprograms.digital.onboarding.ProgramOnboardingFragment
import common.OnboardingViewModel
import dagger.Module
import dagger.Provides
import o.ThrottlingProducer
import javax.inject.Provider

/**
 * The program onboarding screen's view model, as ProgramOnboardingFragmentModule supplies it (that
 * module, whose analytics and view-model component stand nowhere, doesn't build): kept in the
 * fragment's ViewModelStore and bound to the fragment's arguments (OnboardingViewModelFactory,
 * OnboardingViewModelSupplier).
 */
@Module
object ProgramOnboardingScreenModule {

    @Provides
    fun provideViewModel(
        fragment: ProgramOnboardingFragment,
        viewModelProvider: Provider<OnboardingViewModel>,
    ): ThrottlingProducer<OnboardingViewModel> {
        val supplier = OnboardingViewModelSupplier(
            androidx.lifecycle.ViewModelProvider(fragment, OnboardingViewModelFactory(viewModelProvider, fragment.requireArguments()))
        )
        return ThrottlingProducer { supplier.get() }
    }
}
