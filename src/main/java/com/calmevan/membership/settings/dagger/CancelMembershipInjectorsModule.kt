package com.calmevan.membership.settings.dagger

import com.calmevan.membership.settings.cancelmembership.CancelMembershipFragment
import dagger.Module
import dagger.android.ContributesAndroidInjector

/** The cancel-membership modal's injector (its membership-settings and manage-account modules don't build). */
@Module
abstract class CancelMembershipInjectorsModule {
    @ContributesAndroidInjector
    abstract fun contributesCancelMembershipFragment(): CancelMembershipFragment
}
