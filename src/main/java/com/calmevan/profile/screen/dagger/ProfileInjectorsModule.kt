package com.calmevan.profile.screen.dagger

import com.calmevan.profile.digital.edit.EditProfileFragment
import com.calmevan.profile.digital.edit.EditProfileUnitFragment
import com.calmevan.profile.digital.edit.dagger.EditProfileUnitFragmentModule
import com.calmevan.profile.screen.ProfileNavigatorFragment
import com.calmevan.profile.screen.achievements.AchievementsListFragment
import com.calmevan.profile.screen.music.LikedSongsListFragment
import dagger.Module
import dagger.android.ContributesAndroidInjector

/**
 * The profile screens' injectors, as the decompiled ProfileInjectorsModule_Contribute* name them:
 * the profile tab's navigator (its own module, ProfileNavigatorFragmentModule, waits on
 * ProfileNavigation, which stands nowhere, and on the profile screens it contributes), the edit-profile
 * screen and its unit dialog, which that module contributes too, and the profile's achievements and music
 * tabs, which the profile screen's pager (o.ProfilePagerAdapter) opens.
 */
@Module
abstract class ProfileInjectorsModule {

    @ContributesAndroidInjector
    abstract fun contributeProfileNavigatorFragment(): ProfileNavigatorFragment

    @ContributesAndroidInjector
    abstract fun contributeEditProfileFragment(): EditProfileFragment

    @ContributesAndroidInjector(modules = [EditProfileUnitFragmentModule::class])
    abstract fun contributeEditProfileUnitFragment(): EditProfileUnitFragment

    @ContributesAndroidInjector
    abstract fun contributeAchievementsListFragment(): AchievementsListFragment

    @ContributesAndroidInjector(modules = [LikedSongsApiModule::class])
    abstract fun contributeLikedSongsListFragment(): LikedSongsListFragment
}
