package com.calmevan.social.notifications.dagger

import dagger.Module
import dagger.Provides
import o.NotificationHelper
import o.NotificationHelperImpl

@Module
abstract class SocialNotificationsInjectorsModule {

    companion object {
        /**
         * Requests for NotificationHelper receive the injected NotificationHelperImpl.
         */
        @Provides
        fun provideNotificationHelper(
            createTestNotificationHelperImpl: NotificationHelperImpl
        ): NotificationHelper = createTestNotificationHelperImpl
    }
}
