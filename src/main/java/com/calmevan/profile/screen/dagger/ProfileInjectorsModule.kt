package com.calmevan.profile.screen.dagger

import com.calmevan.profile.digital.edit.EditProfileUnitFragment
import com.calmevan.profile.digital.edit.dagger.EditProfileUnitFragmentModule
import com.calmevan.profile.screen.ProfileNavigatorFragment
import com.calmevan.profile.screen.workouts.WorkoutListFragment
import dagger.Module
import dagger.android.ContributesAndroidInjector

/**
 * The profile screens' injectors, as the decompiled ProfileInjectorsModule_Contribute* name them:
 * the profile tab's navigator (its own module, ProfileNavigatorFragmentModule, waits on
 * ProfileNavigation, which stands nowhere, and on the profile screens it contributes), and the edit
 * profile's unit dialog, which that module contributes too, and the profile's workouts page, which the
 * profile screen's pager (o.ProfilePagerAdapter) opens.
 */
@Module
abstract class ProfileInjectorsModule {

    @ContributesAndroidInjector
    abstract fun contributeProfileNavigatorFragment(): ProfileNavigatorFragment

    @ContributesAndroidInjector(modules = [EditProfileUnitFragmentModule::class])
    abstract fun contributeEditProfileUnitFragment(): EditProfileUnitFragment

    @ContributesAndroidInjector
    abstract fun contributeWorkoutListFragment(): WorkoutListFragment
}
