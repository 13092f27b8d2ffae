package com.calmevan.goals.dagger

import app.PersonalizedPlanGoalWarningModal
import com.calmevan.goals.selectgoal.extreme.ExtremeGoalModalFragment
import com.calmevan.goals.selectgoal.timepicker.TimeSelectionModalFragment
import dagger.Binds
import dagger.Module
import dagger.android.ContributesAndroidInjector
import shared.ConfirmationDelegate
import shared.PersonalizedPlanWarningDelegate

/**
 * The goal screens' injectors that build: the time goal's hours/minutes modal, the extreme goal
 * warning, the personalized-plan goal warning.
 */
@Module
abstract class GoalsInjectorModule {
    @ContributesAndroidInjector
    internal abstract fun contributeTimeSelectionModalFragment(): TimeSelectionModalFragment

    @ContributesAndroidInjector
    internal abstract fun contributeExtremeGoalModalFragment(): ExtremeGoalModalFragment

    @ContributesAndroidInjector(modules = [PersonalizedPlanGoalWarningDelegateModule::class])
    internal abstract fun contributePersonalizedPlanGoalWarningModal(): PersonalizedPlanGoalWarningModal
}

/** The personalized-plan goal warning's confirmation view logic. */
@Module
abstract class PersonalizedPlanGoalWarningDelegateModule {
    @Binds
    internal abstract fun bindDelegate(delegate: PersonalizedPlanWarningDelegate): ConfirmationDelegate
}
