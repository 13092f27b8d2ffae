package com.calmevan.classdetails.digital.dagger

import com.calmevan.classdetails.digital.classplan.ClassPlanDetailsFragment
import com.calmevan.classdetails.digital.memberactivity.MembersYouFollowFragment
import com.calmevan.classdetails.digital.moreinfo.InstructorsFragment
import dagger.Module
import dagger.android.ContributesAndroidInjector

/**
 * The members-you-follow, class plan details and instructors screens' injectors (the decompiled
 * ClassDetailsParentFragmentModule_ContributeMembersYouFollowFragment and its class plan details sibling;
 * their parent module, of the class details modal, doesn't build).
 */
@Module
abstract class MembersYouFollowInjectorsModule {

    @ContributesAndroidInjector
    abstract fun contributeMembersYouFollowFragment(): MembersYouFollowFragment

    @ContributesAndroidInjector
    abstract fun contributeClassPlanDetailsFragment(): ClassPlanDetailsFragment

    @ContributesAndroidInjector
    abstract fun contributeInstructorsFragment(): InstructorsFragment
}
