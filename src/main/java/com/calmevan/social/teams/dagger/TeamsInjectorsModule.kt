package com.calmevan.social.teams.dagger

import com.calmevan.social.teams.TeamsFragment
import dagger.Module
import dagger.android.ContributesAndroidInjector

/**
 * The injectors of the teams hub's screens (the module that the decompiled
 * TeamsInjectorsModule_ContributeTeamsFragment names): the teams screen, with its view model from its
 * module.
 */
@Module
abstract class TeamsInjectorsModule {

    @ContributesAndroidInjector(modules = [TeamsFragmentModule::class])
    internal abstract fun contributeTeamsFragment(): TeamsFragment
}
