package com.calmevan.schedule.digital.common.dagger

import com.calmevan.schedule.digital.common.editscheduledclass.EditScheduledClassBottomSheet
import com.calmevan.schedule.digital.common.editscheduledclass.EditScheduledClassModal
import com.calmevan.schedule.digital.common.removescheduledclass.RemoveScheduledClassModal
import dagger.Module
import dagger.android.ContributesAndroidInjector

/**
 * The edit-scheduled-class sheet's and modal's and the remove-scheduled-class modal's injectors, as ScheduleDigitalModule contributes them (that module
 * doesn't build). MainActivityModule includes it.
 */
@Module
abstract class EditScheduledClassInjectorsModule {
    @ContributesAndroidInjector
    abstract fun contributeEditScheduledClassBottomSheet(): EditScheduledClassBottomSheet

    @ContributesAndroidInjector
    abstract fun contributeEditScheduledClassModal(): EditScheduledClassModal

    @ContributesAndroidInjector
    abstract fun contributeRemoveScheduledClassModal(): RemoveScheduledClassModal
}
