package com.calmevan.schedule.digital.schedulescreen.dagger

import com.calmevan.schedule.digital.invitefriends.invitecount.InviteCountViewDigital
import com.calmevan.schedule.digital.schedulescreen.ScheduleFragment
import com.calmevan.schedule.digital.schedulescreen.pelotonschedule.RaltabexScheduleFragment
import com.calmevan.schedule.digital.schedulescreen.yourschedule.YourScheduleFragment
import dagger.Module
import dagger.android.ContributesAndroidInjector

/**
 * The injectors of the schedule screen's pages, as the schedule screen contributes them (the studio
 * schedule page and the member's own schedule page), and of the schedule screen itself (ScheduleFragment), as ScheduleInjectorsModule, which
 * doesn't build, contributes it. MainActivityModule includes it.
 */
@Module
abstract class ScheduleFragmentChildrenModule {
    @ContributesAndroidInjector
    abstract fun contributeRaltabexScheduleFragment(): RaltabexScheduleFragment

    @ContributesAndroidInjector
    abstract fun contributeYourScheduleFragment(): YourScheduleFragment

    @ContributesAndroidInjector(modules = [ScheduleTabsModule::class])
    abstract fun contributeScheduleFragment(): ScheduleFragment

    /** The trailing schedule tab's invite-count badge. */
    @ContributesAndroidInjector
    abstract fun contributeInviteCountViewDigital(): InviteCountViewDigital
}
