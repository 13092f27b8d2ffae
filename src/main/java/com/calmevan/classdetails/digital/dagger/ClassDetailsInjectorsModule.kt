package com.calmevan.classdetails.digital.dagger

import com.calmevan.classdetails.digital.ClassDetailsFragment
import com.calmevan.classdetails.digital.ClassDetailsParentFragment
import com.calmevan.classdetails.digital.preload.modals.PreloadModalFragment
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

    @ContributesAndroidInjector(modules = [ClassDetailsScreenBindings::class])
    abstract fun contributeClassDetailsFragment(): ClassDetailsFragment

    companion object {
        @Provides
        fun provideFragmentRouter(fragment: ClassDetailsParentFragment): FragmentRouter =
            FragmentRouter(fragment.childFragmentManager)
    }
}

/** The class details screen's preload confirmation modal, shown over the screen (common.ClassDetailsModalHelper). */
@Module
abstract class ClassDetailsScreenBindings {

    @ContributesAndroidInjector
    abstract fun contributePreloadModalFragment(): PreloadModalFragment
}
