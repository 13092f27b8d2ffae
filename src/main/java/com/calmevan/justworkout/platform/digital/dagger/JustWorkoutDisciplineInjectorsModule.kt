package com.calmevan.justworkout.platform.digital.dagger

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import com.calmevan.justworkout.platform.digital.quickselect.JustWorkoutDisciplineBottomSheetFragment
import com.calmevan.justworkout.platform.digital.quickselect.QuickStartWorkoutBottomSheetFragment
import common.JustWorkoutDataStores
import dagger.Module
import dagger.Provides
import dagger.android.ContributesAndroidInjector
import javax.inject.Named

/**
 * The just-work-out discipline sheet's and the quick-start workout sheet's injectors (JustWorkoutInjectorsModule's
 * justWorkoutDisciplineBottomSheetFragment and quickStartWorkoutBottomSheetFragment; that module doesn't build),
 * and the select-discipline screen's with its items, with the DataStore their discipline repository reads.
 */
@Module
abstract class JustWorkoutDisciplineInjectorsModule {

    @ContributesAndroidInjector(modules = [JustWorkoutDataStoreModule::class])
    abstract fun justWorkoutDisciplineBottomSheetFragment(): JustWorkoutDisciplineBottomSheetFragment

    @ContributesAndroidInjector(modules = [JustWorkoutDataStoreModule::class])
    abstract fun quickStartWorkoutBottomSheetFragment(): QuickStartWorkoutBottomSheetFragment

    /** The select-discipline screen (JustWorkoutInjectorsModule's justWorkoutSelectDisciplineFragment). */
    @ContributesAndroidInjector(modules = [JustWorkoutDataStoreModule::class])
    abstract fun justWorkoutSelectDisciplineFragment(): com.calmevan.justworkout.platform.digital.disciplines.JustWorkoutSelectDisciplineFragment

    /** Its items, injected through the activity (they are built before they join the screen's views). */
    @ContributesAndroidInjector
    abstract fun fitnessDisciplineSelectableItemView(): com.calmevan.justworkout.platform.digital.disciplines.FitnessDisciplineSelectableItemView
}

@Module
object JustWorkoutDataStoreModule {
    @Named("JustWorkoutDataStore")
    @Provides
    fun dataStore(context: Context): DataStore<Preferences> = JustWorkoutDataStores.get(context)
}
