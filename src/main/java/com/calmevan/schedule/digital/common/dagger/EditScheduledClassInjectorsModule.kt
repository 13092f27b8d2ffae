package com.calmevan.schedule.digital.common.dagger

import com.calmevan.schedule.digital.common.editscheduledclass.EditScheduledClassBottomSheet
import dagger.Module
import dagger.android.ContributesAndroidInjector

/**
 * The edit-scheduled-class sheet's injector, as ScheduleDigitalModule contributes it (that module
 * doesn't build). MainActivityModule includes it.
 */
@Module
abstract class EditScheduledClassInjectorsModule {
    @ContributesAndroidInjector
    abstract fun contributeEditScheduledClassBottomSheet(): EditScheduledClassBottomSheet
}
