/*
 * Wires the programs landing screen. It supplies a pager adapter over the program collections and
 * a view model fetched through a fragment-scoped provider. It supplies a view model component that
 * gets analytics and the repository lazily. It binds the fragment as a ScreenFragment and
 * registers injectors for the completed and browse child fragments.
 */
package com.calmevan.trainingprograms.digital.dagger

import com.calmevan.trainingprograms.digital.landing.ProgramsLandingFragment
import com.calmevan.trainingprograms.digital.landing.browse.BrowseProgramsFragment
import com.calmevan.trainingprograms.digital.landing.completed.CompletedProgramsFragment
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.android.ContributesAndroidInjector
import javax.inject.Provider
import common.ProgramCollection
import common.ProgramsLandingAnalytics
import common.ProgramsLandingPagerAdapter
import common.ProgramsLandingRepository
import common.ProgramsLandingViewModel
import common.ProgramsLandingViewModelComponent
import common.ScreenFragment
import common.ViewModelComponentFactory
import common.ViewModelSupplier

@Module
abstract class ProgramsLandingFragmentModule {
    @Module
    companion object {

        /**
         * This uses the landing fragment's child fragment manager, so the pages it creates are
         * children of that fragment.
         */
        @Provides
        fun providePagerAdapter(fragment: ProgramsLandingFragment): ProgramsLandingPagerAdapter {
            return ProgramsLandingPagerAdapter(fragment.childFragmentManager, ProgramCollection.getCollections())
        }

        /**
         * Unlike onboarding, the factory gets no bundle, so restoreState on a RestorableViewModel
         * receives null.
         */
        @Provides
        fun provideViewModelSupplier(
            fragment: ProgramsLandingFragment,
            viewModelProvider: Provider<ProgramsLandingViewModel>
        ): ViewModelSupplier<ProgramsLandingViewModel> = ProgramsLandingViewModelSupplier(
            androidx.lifecycle.ViewModelProvider(
                fragment,
                ProgramsLandingViewModelFactory(viewModelProvider, null)
            )
        )

        /**
         * Analytics is passed by position and the repository by name, which is the reverse of the
         * onboarding component's order.
         */
        @Provides
        fun provideLandingComponent(
            viewModelComponentFactory: ViewModelComponentFactory,
            analytics: dagger.Lazy<ProgramsLandingAnalytics>,
            repository: dagger.Lazy<ProgramsLandingRepository>
        ): ProgramsLandingViewModelComponent =
            // The two parameters in between keep their default values.
            viewModelComponentFactory.create(analytics, dependency = repository)
    }

    @Binds
    abstract fun bindFragment(fragment: ProgramsLandingFragment): ScreenFragment

    /**
     * Each of these generates a subcomponent so that dagger-android can inject the child fragment.
     */
    @ContributesAndroidInjector
    abstract fun completedFragment(): CompletedProgramsFragment

    @ContributesAndroidInjector
    abstract fun browseFragment(): BrowseProgramsFragment
}
