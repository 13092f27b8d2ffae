/*
 * Registers Android injectors for the class details fragment, the date and time picker, the share
 * invite fragment and tooltip, and the header, bottom button, members counted in and cancelled
 * views. It also provides the details repository. Each @ContributesAndroidInjector method makes
 * Dagger generate a subcomponent for its return type, so dagger.android can inject instances of
 * that type.
 */
package com.calmevan.digital.details.dagger

import com.calmevan.digital.details.ScheduledClassDetailsFragment
import com.calmevan.digital.details.share.ShareInviteFragment
import com.calmevan.digital.details.share.ShareInviteTooltip
import com.calmevan.digital.details.views.BottomButtonContainerDigital
import com.calmevan.digital.details.views.GroupClassCancelledDigital
import com.calmevan.digital.details.views.GroupClassHeaderContainerDigital
import com.calmevan.digital.details.views.MembersCountedInContainerDigital
import com.calmevan.schedule.digital.common.datetimepicker.DateTimePickerDigital
import common.RepositoryFactory
import common.ScheduleService
import common.ScheduleStore
import common.ScheduledClassDetailsRepository
import dagger.Lazy
import dagger.Module
import dagger.Provides
import dagger.android.ContributesAndroidInjector

@Module abstract class ScheduledClassDetailsModule {
  @ContributesAndroidInjector
  abstract fun scheduledClassDetailsFragment(): ScheduledClassDetailsFragment

  @ContributesAndroidInjector
  abstract fun dateTimePicker(): DateTimePickerDigital

  @ContributesAndroidInjector
  abstract fun membersCountedInContainer(): MembersCountedInContainerDigital

  @ContributesAndroidInjector
  abstract fun groupClassHeaderContainer(): GroupClassHeaderContainerDigital

  @ContributesAndroidInjector
  abstract fun bottomButtonContainer(): BottomButtonContainerDigital

  @ContributesAndroidInjector
  abstract fun shareInviteTooltip(): ShareInviteTooltip

  @ContributesAndroidInjector
  abstract fun shareInviteFragment(): ShareInviteFragment

  @ContributesAndroidInjector
  abstract fun groupClassCancelled(): GroupClassCancelledDigital

  @Module
  companion object {
    /**
     * The store and service are passed on as Lazy, so neither is created while the repository is
     * built. Each is created on the first get through its Lazy and then reused by that same Lazy.
     * The method has no scope annotation, so every injection of the repository runs
     * repositoryFactory.create again.
     */
    @Provides
    fun provideScheduledClassDetailsRepository(
      repositoryFactory: RepositoryFactory,
      store: Lazy<ScheduleStore>,
      service: Lazy<ScheduleService>
    ):
      ScheduledClassDetailsRepository = repositoryFactory.create(
      service = service,
      store = store)
  }
}
