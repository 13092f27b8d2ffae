package com.calmevan.social.teams.dagger

import androidx.fragment.app.FragmentActivity
import com.calmevan.social.team.location.TeamLocationSearchHelper
import com.calmevan.social.teams.create.v2.CreateTeamWizardFragment
import com.calmevan.social.teams.create.v2.dagger.CreateTeamWizardFragmentModule
import common.TeamsRepository
import dagger.Binds
import dagger.Module
import dagger.Provides
import o.TeamLocationSearchHelperStandIn
import o.TeamsRepositoryStandIn
import shared.UserRepository
import shared.UserSessionRepository

/**
 * The create-team wizard's bindings: its view model from its own CreateTeamWizardFragmentModule, the
 * teams' and locations' sources (stand-ins: the teams' service client is not in this build), the
 * signed-in user, and the wizard's activity, on which its navigator acts.
 */
@Module(includes = [CreateTeamWizardFragmentModule::class])
internal abstract class CreateTeamWizardModule {

    @Binds
    abstract fun bindTeamsRepository(repository: TeamsRepositoryStandIn): TeamsRepository

    @Binds
    abstract fun bindTeamLocationSearchHelper(helper: TeamLocationSearchHelperStandIn): TeamLocationSearchHelper

    @Binds
    abstract fun bindUserRepository(repository: UserSessionRepository): UserRepository

    @Module
    companion object {
        @Provides
        fun provideActivity(fragment: CreateTeamWizardFragment): FragmentActivity = fragment.requireActivity()
    }
}
