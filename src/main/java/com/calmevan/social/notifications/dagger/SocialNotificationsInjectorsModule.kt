/*
 * Registers an Android injector for the notifications fragment that installs
 * SocialNotificationsFragmentModule. It also binds the NotificationHelper interface to
 * NotificationHelperImpl by passing the injected implementation straight through.
 */
package com.calmevan.social.notifications.dagger

import dagger.Module
import dagger.Provides
import dagger.android.ContributesAndroidInjector
import com.calmevan.social.notifications.SocialNotificationsFragment
import o.NotificationHelper
import o.NotificationHelperImpl

@Module
abstract class SocialNotificationsInjectorsModule {

    @ContributesAndroidInjector(modules = [SocialNotificationsFragmentModule::class])
    internal abstract fun contributeSocialNotificationsFragment(): SocialNotificationsFragment

    companion object {
        @Provides
        fun provideNotificationHelper(
            createTestNotificationHelperImpl: NotificationHelperImpl
        ): NotificationHelper = createTestNotificationHelperImpl
    }
}
