/*
 * Wires the onboarding fragment's dependencies. Its view model component gets the repository and
 * analytics lazily. Its view model is fetched through a provider tied to the fragment, with a
 * factory that carries the fragment's arguments. The fragment is also exposed as a ScreenFragment.
 */
package com.calmevan.trainingprograms.digital.dagger

import com.calmevan.trainingprograms.digital.onboarding.ProgramOnboardingFragment
import dagger.Binds
import dagger.Module
import dagger.Provides
import javax.inject.Provider
import common.OnboardingAnalytics
import common.OnboardingRepository
import common.OnboardingViewModel
import common.OnboardingViewModelComponent
import common.ScreenFragment
import common.ViewModelComponentFactory
import common.ViewModelSupplier

@Module
abstract class ProgramOnboardingFragmentModule {
    @Module
    companion object {

        /**
         * dagger.Lazy defers building both dependencies until their first get().
         */
        @Provides
        fun provideViewModelComponent(
            viewModelComponentFactory: ViewModelComponentFactory,
            onboardingRepository: dagger.Lazy<OnboardingRepository>,
            analytics: dagger.Lazy<OnboardingAnalytics>

        ): OnboardingViewModelComponent =
            // The two parameters in between keep their default values.
            viewModelComponentFactory.create(onboardingRepository, dependency = analytics)

        /**
         * requireArguments() throws if the fragment has no arguments bundle, so this binding only
         * resolves for a fragment that was given one.
         */
        @Provides
        fun provideViewModelSupplier(
            fragment: ProgramOnboardingFragment,
            onboardingViewModelFactory: Provider<OnboardingViewModel>
        ): ViewModelSupplier<OnboardingViewModel> = OnboardingViewModelSupplier(
            androidx.lifecycle.ViewModelProvider(
                fragment,
                OnboardingViewModelFactory(onboardingViewModelFactory, fragment.requireArguments())
            )
        )
    }

    @Binds
    abstract fun bindFragment(fragment: ProgramOnboardingFragment): ScreenFragment
}
