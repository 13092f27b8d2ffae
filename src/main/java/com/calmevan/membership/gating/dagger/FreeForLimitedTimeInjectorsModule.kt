package com.calmevan.membership.gating.dagger

import com.calmevan.membership.gating.free.FreeForLimitedTimeSheetFragment
import dagger.Module
import dagger.android.ContributesAndroidInjector

/** The free-for-limited-time sheet's injector (MembershipGatingFragmentModule, its gating host's, doesn't build). */
@Module
abstract class FreeForLimitedTimeInjectorsModule {
    @ContributesAndroidInjector
    abstract fun contributeFreeForLimitedTimeSheetFragment(): FreeForLimitedTimeSheetFragment
}
