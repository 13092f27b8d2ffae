package com.calmevan.classdetails.digital.dagger

import com.calmevan.classdetails.digital.memberactivity.MembersYouFollowFragment
import dagger.Module
import dagger.android.ContributesAndroidInjector

/**
 * The members-you-follow screen's injector (the decompiled
 * ClassDetailsParentFragmentModule_ContributeMembersYouFollowFragment; its parent module, of the class
 * details modal, doesn't build).
 */
@Module
abstract class MembersYouFollowInjectorsModule {

    @ContributesAndroidInjector
    abstract fun contributeMembersYouFollowFragment(): MembersYouFollowFragment
}
