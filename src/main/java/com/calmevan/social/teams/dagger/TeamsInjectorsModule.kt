package com.calmevan.social.teams.dagger

import com.calmevan.social.teams.TeamsFragment
import com.calmevan.social.teams.landingpage.TeamsLandingPageFragment
import com.calmevan.social.teams.landingpage.TeamsLandingPageViewModel
import com.calmevan.social.teams.landingpage.dagger.TeamsListFragmentModule
import androidx.fragment.app.FragmentActivity
import com.calmevan.callisto.utils.ScreenshotHelperImpl
import common.BoundViewModelProvider
import core.ScreenshotDetector
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.android.ContributesAndroidInjector
import javax.inject.Provider
import o.TeamsUpdateTriggerSource
import o.TeamsUpdateTriggerSourceImpl
import shared.UserRepository
import shared.UserSessionRepository

/**
 * The injectors of the teams hub's screens (the module that the decompiled
 * TeamsInjectorsModule_ContributeTeamsFragment names): the teams screen, with its view model from its
 * module, and the teams landing page.
 */
@Module
abstract class TeamsInjectorsModule {

    @ContributesAndroidInjector(modules = [TeamsFragmentModule::class])
    internal abstract fun contributeTeamsFragment(): TeamsFragment

    @ContributesAndroidInjector(modules = [TeamsLandingPageModule::class])
    internal abstract fun contributeTeamsLandingPageFragment(): TeamsLandingPageFragment

    @ContributesAndroidInjector(modules = [TeamsSearchModule::class])
    internal abstract fun contributeTeamsSearchFragment(): com.calmevan.social.teams.discover.TeamsSearchFragment

    @ContributesAndroidInjector(modules = [TeamDiscoveryModule::class])
    internal abstract fun contributeTeamDiscoveryFragment(): com.calmevan.social.teams.discover.TeamDiscoveryFragment

    @ContributesAndroidInjector(modules = [ConsolidatedTeamsModule::class])
    internal abstract fun contributeConsolidatedTeamsFragment(): com.calmevan.social.teams.consolidation.ConsolidatedTeamsFragment

    @ContributesAndroidInjector(modules = [CreateTeamWizardModule::class])
    internal abstract fun contributeCreateTeamWizardFragment(): com.calmevan.social.teams.create.v2.CreateTeamWizardFragment
}

/**
 * The teams landing page's bindings: its view model as its own TeamsListFragmentModule (not a Dagger
 * module) provides it, the screenshot detection (on the page's activity) that its tracker listens to,
 * the teams' update triggers and the signed-in user.
 */
@Module(includes = [TeamsScreenBindingsModule::class])
internal abstract class TeamsLandingPageModule {

    @Module
    companion object {
        @Provides
        fun provideActivity(fragment: TeamsLandingPageFragment): FragmentActivity = fragment.requireActivity()

        @Provides
        fun provideViewModel(
            fragment: TeamsLandingPageFragment,
            provider: Provider<TeamsLandingPageViewModel>
        ): BoundViewModelProvider<TeamsLandingPageViewModel> = TeamsListFragmentModule.provideViewModel(fragment, provider)
    }
}

/**
 * The consolidated teams tab's bindings: its view model from its own module, the tab's activity (that
 * the teams' navigation opens screens on), and the teams' screens' shared bindings.
 */
@Module(includes = [TeamsScreenBindingsModule::class, com.calmevan.social.teams.consolidation.dagger.ConsolidatedTeamsFragmentModule::class])
internal abstract class ConsolidatedTeamsModule {

    @Module
    companion object {
        @Provides
        fun provideActivity(fragment: com.calmevan.social.teams.consolidation.ConsolidatedTeamsFragment): FragmentActivity =
            fragment.requireActivity()
    }
}
