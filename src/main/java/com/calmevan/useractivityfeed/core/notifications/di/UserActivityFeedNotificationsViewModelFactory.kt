/*
 * Supplies NotificationsFeed view models: each create call takes an object from the injected
 * provider, then prepares it by the interfaces it implements before returning it.
 */
package com.calmevan.useractivityfeed.core.notifications.di

import android.os.Bundle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import javax.inject.Provider
import o.NotificationsFeed
import o.SavedStateAware
import o.ThrottlingProducer

internal class UserActivityFeedNotificationsViewModelFactory(
    private val provider: Provider<NotificationsFeed>,
    private val savedState: Bundle? = null
) : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Passes for NotificationsFeed itself or any subclass of it.
        if (NotificationsFeed::class.java.isAssignableFrom(modelClass)) {
            // A null from the provider fails here with a NullPointerException.
            val t = provider.get()!!
            if (t is SavedStateAware) {
                // The bundle is null when none was given at construction.
                t.attach(savedState)
            }
            if (t is ThrottlingProducer.ThrottlerConsumer) {
                t.cancelAll()
            }
            @Suppress("UNCHECKED_CAST")
            return t as T
        }
        // Every other requested class is rejected.
        throw IllegalStateException(
            "Cannot process request for " + modelClass.toString() + ", this factory only supports " +
                    NotificationsFeed::class.toString()
        )
    }
}
