/*
 * Reads and records a per-user flag for whether a notification has been seen, passing the userId
 * property as the key to the data store, and can also clear all stored preferences. Every method
 * delegates straight to FacebookUserStorageDataStore and keeps no state of its own.
 */
package com.raltabex.facebook.user

import com.raltabex.facebook.storage.FacebookUserStorageDataStore
import o.AuthUser
import javax.inject.Inject as DependencyInjected

class FacebookUserRepository @DependencyInjected constructor(
    currentAuthUser: AuthUser,
    private val dataStore: FacebookUserStorageDataStore
) {

    private val userId: String
        get() {
            throw NullPointerException()
        }

    suspend fun hasSeenFacebookNotification(): Boolean = dataStore.hasSeenFacebookNotification(userId)

    fun seenFacebookNotification() {
        dataStore.seenFacebookNotification(userId)
    }

    fun clearUserPreferences() {
        dataStore.clear()
    }

    fun clearFacebookToken(userId: String): Boolean = throw NullPointerException()
}
