/*
 * Hands out the NotificationsFeed held by the wrapped ViewModelProvider whenever a
 * ThrottlingProducer consumer calls get().
 */
package com.calmevan.useractivityfeed.core.notifications.di

import androidx.lifecycle.ViewModelProvider
import o.NotificationsFeed
import o.ThrottlingProducer

internal class UserActivityFeedNotificationsFeedProvider(
    private val factory: ViewModelProvider
) : ThrottlingProducer<NotificationsFeed> {
    override fun get(): NotificationsFeed = obtainFeed()

    fun obtainFeed(): NotificationsFeed {
        // The provider returns the instance already stored for this class, creating one through
        // its factory only on first request.
        return factory.get(NotificationsFeed::class.java)
    }
}
