package com.calmevan.workoutoftheday.core.di

import com.calmevan.workoutoftheday.core.memberprofiles.MemberProfileView
import com.calmevan.workoutoftheday.core.memberprofiles.MemberProfilesFragment
import androidx.fragment.app.FragmentActivity
import dagger.Module
import dagger.Provides
import dagger.android.ContributesAndroidInjector
import o.ViewMode
import shared.PlatformType
import shared.Presentation

/** The workout of the day's injectors: the member profiles sheet and its member rows' views. */
@Module
abstract class WorkoutOfTheDayCoreInjectorsModule {

    @ContributesAndroidInjector(modules = [MemberProfilesFragmentModule::class])
    abstract fun contributesMemberProfilesFragment(): MemberProfilesFragment

    @ContributesAndroidInjector
    abstract fun contributesMemberProfileViewView(): MemberProfileView
}

/** The member profiles sheet's presentation: inline in a sheet on the handsets, expanded. */
@Module
object MemberProfilesFragmentModule {

    @Provides
    fun providePresentation(platformType: PlatformType): Presentation =
        if (platformType == PlatformType.Mobile) Presentation.Inline else Presentation.Overlay

    @Provides
    fun provideViewMode(): ViewMode = ViewMode.Expanded

    /** The activity that a chosen member's profile opens in (shared.OpenProfileHelper). */
    @Provides
    fun provideActivity(fragment: MemberProfilesFragment): FragmentActivity = fragment.requireActivity()
}
