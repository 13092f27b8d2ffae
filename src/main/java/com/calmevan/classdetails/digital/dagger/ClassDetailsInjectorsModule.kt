package com.calmevan.classdetails.digital.dagger

import com.calmevan.classdetails.digital.ClassDetailsFragment
import com.calmevan.classdetails.digital.ClassDetailsParentFragment
import dagger.Module
import dagger.Provides
import dagger.android.ContributesAndroidInjector
import o.FragmentRouter

/**
 * The class details modal's injector (the decompiled ClassDetailsDigitalModule's parent fragment), with
 * its child screen's injector and the fragment manager its navigator changes: the parent's child manager,
 * as ClassDetailsParentFragmentModule.childFragmentManager gives it. Its other sub-screens (instructors,
 * class plan, members you follow) are injected through MembersYouFollowInjectorsModule.
 */
@Module
abstract class ClassDetailsInjectorsModule {

    @ContributesAndroidInjector(modules = [ClassDetailsParentBindings::class])
    abstract fun contributeClassDetailsParentFragment(): ClassDetailsParentFragment
}

@Module
abstract class ClassDetailsParentBindings {

    @ContributesAndroidInjector
    abstract fun contributeClassDetailsFragment(): ClassDetailsFragment

    companion object {
        @Provides
        fun provideFragmentRouter(fragment: ClassDetailsParentFragment): FragmentRouter =
            FragmentRouter(fragment.childFragmentManager)
    }
}
