package com.calmevan.schedule.digital.schedulescreen.dagger

import com.calmevan.schedule.digital.schedulescreen.pelotonschedule.RaltabexScheduleFragment
import dagger.Module
import dagger.android.ContributesAndroidInjector

/**
 * The injectors of the schedule screen's pages, as the schedule screen (ScheduleFragment, which doesn't
 * build) contributes them: the studio schedule page. MainActivityModule includes it.
 */
@Module
abstract class ScheduleFragmentChildrenModule {
    @ContributesAndroidInjector
    abstract fun contributeRaltabexScheduleFragment(): RaltabexScheduleFragment
}
