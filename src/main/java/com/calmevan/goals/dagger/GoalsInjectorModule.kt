package com.calmevan.goals.dagger

import com.calmevan.goals.selectgoal.extreme.ExtremeGoalModalFragment
import com.calmevan.goals.selectgoal.timepicker.TimeSelectionModalFragment
import dagger.Module
import dagger.android.ContributesAndroidInjector

/** The goal screens' injectors that build: the time goal's hours/minutes modal, the extreme goal warning. */
@Module
abstract class GoalsInjectorModule {
    @ContributesAndroidInjector
    internal abstract fun contributeTimeSelectionModalFragment(): TimeSelectionModalFragment

    @ContributesAndroidInjector
    internal abstract fun contributeExtremeGoalModalFragment(): ExtremeGoalModalFragment
}
