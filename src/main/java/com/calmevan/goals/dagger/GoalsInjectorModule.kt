package com.calmevan.goals.dagger

import com.calmevan.goals.selectgoal.timepicker.TimeSelectionModalFragment
import dagger.Module
import dagger.android.ContributesAndroidInjector

/** The goal screens' injectors that build: the time goal's hours/minutes modal. */
@Module
abstract class GoalsInjectorModule {
    @ContributesAndroidInjector
    internal abstract fun contributeTimeSelectionModalFragment(): TimeSelectionModalFragment
}
