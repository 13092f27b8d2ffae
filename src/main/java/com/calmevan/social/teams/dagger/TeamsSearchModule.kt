package com.calmevan.social.teams.dagger

import androidx.fragment.app.FragmentActivity
import com.calmevan.callisto.utils.ScreenshotHelperImpl
import com.calmevan.social.teams.discover.TeamDiscoveryFragment
import com.calmevan.social.teams.discover.TeamsSearchFragment
import com.calmevan.social.teams.discover.dagger.TeamDiscoveryFragmentModule
import core.ScreenshotDetector
import o.TeamsUpdateTriggerSource
import o.TeamsUpdateTriggerSourceImpl
import com.calmevan.social.teams.discover.dagger.TeamSearchFragmentModule
import common.TeamDiscoveryRepository
import dagger.Binds
import dagger.Module
import dagger.Provides
import o.TeamDiscoveryRepositoryStandIn
import shared.UserRepository
import shared.UserSessionRepository

/**
 * The teams search's bindings: its view model from its own TeamSearchFragmentModule, the teams'
 * discovery source (a stand-in: the teams' service client is not in this build), the signed-in user,
 * and the search's activity, on which its navigator, keyboard and back stack act.
 */
@Module(includes = [TeamSearchFragmentModule::class])
internal abstract class TeamsSearchModule {

    @Binds
    abstract fun bindTeamDiscoveryRepository(repository: TeamDiscoveryRepositoryStandIn): TeamDiscoveryRepository

    @Binds
    abstract fun bindUserRepository(repository: UserSessionRepository): UserRepository

    @Module
    companion object {
        @Provides
        fun provideActivity(fragment: TeamsSearchFragment): FragmentActivity = fragment.requireActivity()
    }
}

/**
 * The team discovery screen's bindings: its view model from its own TeamDiscoveryFragmentModule, the
 * teams' discovery source (the stand-in), the teams' update triggers, the screenshot detection that its
 * tracker listens to, the signed-in user, and the screen's activity, on which its navigators act.
 */
@Module(includes = [TeamDiscoveryFragmentModule::class, TeamsScreenBindingsModule::class])
internal abstract class TeamDiscoveryModule {

    @Binds
    abstract fun bindTeamDiscoveryRepository(repository: TeamDiscoveryRepositoryStandIn): TeamDiscoveryRepository

    @Module
    companion object {
        @Provides
        fun provideActivity(fragment: TeamDiscoveryFragment): FragmentActivity = fragment.requireActivity()
    }
}

/** The bindings the teams landing page and the team discovery screen share: the teams' update triggers,
 * the screenshot detection that their trackers listen to, and the signed-in user. */
@Module
internal abstract class TeamsScreenBindingsModule {

    @Binds
    abstract fun bindTeamsUpdateTriggerSource(source: TeamsUpdateTriggerSourceImpl): TeamsUpdateTriggerSource

    @Binds
    abstract fun bindScreenshotDetector(helper: ScreenshotHelperImpl): ScreenshotDetector

    @Binds
    abstract fun bindUserRepository(repository: UserSessionRepository): UserRepository
}
