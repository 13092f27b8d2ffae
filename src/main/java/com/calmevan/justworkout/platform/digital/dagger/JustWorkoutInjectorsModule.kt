/*
 * Dagger module that generates Android injectors for the Just Workout fragments and views, binds
 * the JustWorkoutDependency interface to its implementation, and supplies an ActivityDelegate and
 * a named Preferences DataStore. The abstract members are only declarations that Dagger reads to
 * generate code, while the companion's @Provides functions are static providers, so the module
 * class is never instantiated. Any component that includes this module must itself make
 * FragmentActivity, ActivityDelegateDependencies and Context available.
 */
package com.calmevan.justworkout.platform.digital.dagger

import android.content.Context
import androidx.fragment.app.FragmentActivity
import com.calmevan.justworkout.platform.digital.disciplines.FitnessDisciplineSelectableItemView
import com.calmevan.justworkout.platform.digital.disciplines.JustWorkoutSelectDisciplineFragment
import com.calmevan.justworkout.platform.digital.goals.GoalSettingFragment
import com.calmevan.justworkout.platform.digital.offline.TrackWorkoutOfflineView
import com.calmevan.justworkout.platform.digital.quickselect.FitnessDisciplineQuickSelectFooterView
import com.calmevan.justworkout.platform.digital.quickselect.FitnessDisciplineQuickSelectHeaderView
import com.calmevan.justworkout.platform.digital.quickselect.FitnessDisciplineQuickSelectItemView
import com.calmevan.justworkout.platform.digital.quickselect.FitnessDisciplineQuickSelectMoreItemView
import com.calmevan.justworkout.platform.digital.quickselect.JustWorkoutDisciplineBottomSheetFragment
import com.calmevan.justworkout.platform.digital.quickselect.QuickStartWorkoutBottomSheetFragment
import common.ActivityDelegate
import common.ActivityDelegateDependencies
import common.ActivityDelegateImpl
import common.JustWorkoutDataStores
import common.JustWorkoutDependency
import common.JustWorkoutDependencyImpl
import javax.inject.Named
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.android.ContributesAndroidInjector
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences

/** Reusable bindings for Just Workout UI */
@Module
abstract class JustWorkoutInjectorsModule {

    @ContributesAndroidInjector
    abstract fun quickStartWorkoutBottomSheetFragment(): QuickStartWorkoutBottomSheetFragment

    @ContributesAndroidInjector
    abstract fun justWorkoutSelectDisciplineFragment(): JustWorkoutSelectDisciplineFragment

    @ContributesAndroidInjector
    abstract fun trackWorkoutOfflineView(): TrackWorkoutOfflineView

    @ContributesAndroidInjector
    abstract fun fitnessDisciplineQuickSelectHeaderView(): FitnessDisciplineQuickSelectHeaderView

    @ContributesAndroidInjector
    abstract fun fitnessDisciplineQuickSelectFooterView(): FitnessDisciplineQuickSelectFooterView

    @ContributesAndroidInjector
    abstract fun fitnessDisciplineQuickSelectItemView(): FitnessDisciplineQuickSelectItemView

    @ContributesAndroidInjector
    abstract fun fitnessDisciplineQuickSelectMoreItemView(): FitnessDisciplineQuickSelectMoreItemView

    @ContributesAndroidInjector
    abstract fun fitnessDisciplineSelectableItemView(): FitnessDisciplineSelectableItemView

    @ContributesAndroidInjector
    abstract fun goalSettingFragment(): GoalSettingFragment

    @ContributesAndroidInjector
    abstract fun justWorkoutDisciplineBottomSheetFragment(): JustWorkoutDisciplineBottomSheetFragment

    @Binds
    abstract fun bindJustWorkoutDependency(
        impl: JustWorkoutDependencyImpl
    ): JustWorkoutDependency

    companion object {
        /**
         * No scope annotation is present, so each injection site that asks for an ActivityDelegate
         * gets a fresh ActivityDelegateImpl.
         */
        @Provides
        fun provideActivityDelegate(
            activity: FragmentActivity,
            dependencies: ActivityDelegateDependencies
        ): ActivityDelegate {
            return ActivityDelegateImpl(activity, dependencies)
        }

        @Named("JustWorkoutDataStore")
        @Provides
        fun dataStore(context: Context): DataStore<Preferences> {
            // Construction is delegated to JustWorkoutDataStores.get with no scope here, so
            // whether one instance is shared across injections depends on that call.
            return JustWorkoutDataStores.get(context)
        }
    }
}
