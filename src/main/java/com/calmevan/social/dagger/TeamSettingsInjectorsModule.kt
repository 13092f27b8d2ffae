package com.calmevan.social.dagger

import com.calmevan.social.team.activityselection.TeamActivitySelectionFragment
import com.calmevan.social.team.activityselection.dagger.TeamActivitySelectionFragmentModule
import dagger.Module
import dagger.android.ContributesAndroidInjector

/**
 * The injectors of the team settings' screens that build, as the teams' own modules (the team
 * homepage's and the team overview's, which don't build yet) contribute them, each with its view
 * model from its module: the team activity selection.
 */
@Module
abstract class TeamSettingsInjectorsModule {

    @ContributesAndroidInjector(modules = [TeamActivitySelectionFragmentModule::class])
    internal abstract fun contributeTeamActivitySelectionFragment(): TeamActivitySelectionFragment
}
