/*
 * Stores the current SDK user id under one fixed key and each user's access token as JSON under a
 * prefixed user-id key, all in the injected SharedPreferences. Tokens pass through
 * StoredAccessToken on the way in and out. Every write uses apply(), which queues the change
 * rather than committing it before returning.
 */
package com.raltabex.facebook.storage

import android.content.SharedPreferences
import com.facebook.AccessToken
import com.calmevan.network.http.serialization.JsonHelper
import com.raltabex.facebook.model.StoredAccessToken
import kotlin.reflect.jvm.javaType
import kotlin.reflect.typeOf
import javax.inject.Named as CollectionType
import javax.inject.Inject

/**
 * An implementation of [FacebookUserStorage] which reads and writes values from the shared preferences.
 */
class FacebookUserStorageSharedPreferences @Inject constructor(
    @CollectionType("facebook_shared_preferences") private val store: SharedPreferences,
    private val jsonHelper: JsonHelper
) : FacebookUserStorage {

    companion object {
        const val CURRENTLY_LOGGED_IN_SDK_USER = "current_sdk_user"

        /**
         * The prefix is followed directly by the id, with no separator. Save, has, retrieve and
         * clear all use this method, so they reach the same key.
         */
        internal fun prefixedUserId(userId: String): String = "${FacebookUserStorage.USER_KEY_PREFIX}$userId"
    }

    /**
     * When the key is absent, for example after clearCurrentlyLoggedInUser, this returns
     * FacebookUserStorage.NO_CURRENT_USER.
     */
    override fun getCurrentlyLoggedInSdkUser(): String =
        store.getString(CURRENTLY_LOGGED_IN_SDK_USER, FacebookUserStorage.NO_CURRENT_USER)!!
    override fun setCurrentlyLoggedInSdkUser(value: String) {
            store.edit().putString(CURRENTLY_LOGGED_IN_SDK_USER, value).apply()
        }

    override fun clearCurrentlyLoggedInUser() {
        store.edit().remove(CURRENTLY_LOGGED_IN_SDK_USER).apply()
    }

    override fun retrieveAccessTokenForFacebookUser(userId: String): AccessToken? {

        if (!hasAccessTokenForFacebookUser(userId)) return null

        return try {
            jsonHelper.deserialize(requireNotNull(store.getString(prefixedUserId(userId), "")), StoredAccessToken::class.java)
                .toFacebookAccessToken()
        } catch (e: Exception) {

            // Drop the stored value that could not be read.
            clearAccessTokenForFacebookUser(userId)
            // Any exception from parsing or conversion removes the entry. The next call then stops
            // at the contains check and returns null.
            null
        }
    }

    override fun saveAccessTokenForFacebookUser(accessToken: AccessToken) {
        // The first apply is Kotlin's scope function around the editor. The trailing apply() is
        // the Editor's own, and it queues the write, replacing any earlier token for that user.
        store.edit().apply {
            putString(
                prefixedUserId(accessToken.userId),
                jsonHelper._serialize(StoredAccessToken(accessToken), typeOf<StoredAccessToken>().javaType)
            )
        }.apply()
    }

    override fun hasAccessTokenForFacebookUser(userId: String): Boolean {
        return store.contains(prefixedUserId(userId))
    }

    /**
     * This removes only the token. The current-user key is left in place.
     */
    override fun clearAccessTokenForFacebookUser(userId: String) {
        store.edit().remove(prefixedUserId(userId)).apply()
    }
}
