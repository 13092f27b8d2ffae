package com.calmevan.membership.gating.dagger

import com.calmevan.membership.gating.exclusive.ExclusiveClassSheetFragment
import com.calmevan.membership.gating.membershiperror.MembershipErrorFragment
import dagger.Module
import dagger.android.ContributesAndroidInjector

/**
 * Injectors of membership screens whose own hosts (the membership onboarding flow, the gating
 * screen) don't build: the membership error screen and the exclusive class sheet (with its view
 * model from its module).
 */
@Module
abstract class MembershipScreensInjectorsModule {
    @ContributesAndroidInjector
    abstract fun contributeMembershipErrorFragment(): MembershipErrorFragment

    @ContributesAndroidInjector(modules = [ExclusiveClassSheetFragmentModule::class])
    abstract fun contributeExclusiveClassSheetFragment(): ExclusiveClassSheetFragment
}
