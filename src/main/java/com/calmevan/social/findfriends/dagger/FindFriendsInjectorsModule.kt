package com.calmevan.social.findfriends.dagger

import com.calmevan.social.findfriends.find.FindFriendsFragment
import com.calmevan.social.findfriends.friendsoffriends.FriendsOfFriendsFragment
import dagger.Module
import dagger.android.ContributesAndroidInjector

/**
 * The find-friends pager's injector, in the main activity's graph: its refer-friends page, the guest
 * pass screen, is injected there (its Facebook page in the application's).
 */
@Module
abstract class FindFriendsInjectorsModule {
    @ContributesAndroidInjector(modules = [FindFriendsFragmentModule::class])
    abstract fun contributeFindFriendsFragment(): FindFriendsFragment

    @ContributesAndroidInjector(modules = [FriendsOfFriendsViewModelModule::class])
    abstract fun contributeFriendsOfFriendsFragment(): FriendsOfFriendsFragment
}
