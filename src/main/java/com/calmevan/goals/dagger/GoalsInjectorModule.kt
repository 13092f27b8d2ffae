package com.calmevan.goals.dagger

import app.PersonalizedPlanGoalWarningModal
import com.calmevan.goals.selectgoal.ManageGoalsFragment
import com.calmevan.goals.selectgoal.SelectGoalValueFragment
import com.calmevan.goals.selectgoal.extreme.ExtremeGoalModalFragment
import com.calmevan.goals.selectgoal.timepicker.TimeSelectionModalFragment
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.android.ContributesAndroidInjector
import shared.ConfirmationDelegate
import shared.PersonalizedPlanWarningDelegate

/**
 * The goal screens' injectors that build: the time goal's hours/minutes modal, the extreme goal
 * warning, the personalized-plan goal warning, the select-goal-type, select-goal-target and select-goal-value screens and the manage-goals
 * dialog (with the goals API).
 */
@Module
abstract class GoalsInjectorModule {
    @ContributesAndroidInjector
    internal abstract fun contributeTimeSelectionModalFragment(): TimeSelectionModalFragment

    @ContributesAndroidInjector
    internal abstract fun contributeExtremeGoalModalFragment(): ExtremeGoalModalFragment

    @ContributesAndroidInjector(modules = [PersonalizedPlanGoalWarningDelegateModule::class])
    internal abstract fun contributePersonalizedPlanGoalWarningModal(): PersonalizedPlanGoalWarningModal

    @ContributesAndroidInjector(modules = [GoalsApiModule::class])
    internal abstract fun contributeSelectGoalValueFragment(): SelectGoalValueFragment

    @ContributesAndroidInjector(modules = [GoalsApiModule::class])
    internal abstract fun contributeSelectGoalTargetFragment(): com.calmevan.goals.selectgoal.SelectGoalTargetFragment

    @ContributesAndroidInjector(modules = [SelectGoalTypeFragmentModule::class, GoalsApiModule::class])
    internal abstract fun contributeSelectGoalTypeFragment(): com.calmevan.goals.selectgoal.SelectGoalTypeFragment

    @ContributesAndroidInjector(modules = [ManageGoalsFragmentModule::class, GoalsApiModule::class])
    internal abstract fun contributeManageGoalsFragment(): ManageGoalsFragment
}

/** The goals API (app.GoalsApi), on the app's base URL as the other Retrofit services. */
@Module
object GoalsApiModule {
    @Provides
    fun provideGoalsApi(networkFactory: o.ServiceFactory, config: app.EnvironmentConfig): app.GoalsApi =
        networkFactory.createService(config.baseUrl(), app.GoalsApi::class.java)
}

/** The personalized-plan goal warning's confirmation view logic. */
@Module
abstract class PersonalizedPlanGoalWarningDelegateModule {
    @Binds
    internal abstract fun bindDelegate(delegate: PersonalizedPlanWarningDelegate): ConfirmationDelegate
}
