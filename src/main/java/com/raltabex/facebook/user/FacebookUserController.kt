package com.raltabex.facebook.user

import android.content.Context
import android.content.SharedPreferences

import com.raltabex.dto.RaltabexUser

import javax.inject.Inject as InjectConstructor
import o.CurrentAuthUser
import o.commitInBackground as commitPrefs

/**
 * Facebook login controller
 */
class FacebookUserController @InjectConstructor constructor(
    private val context: Context,
    private val currentAuthUser: CurrentAuthUser
) {

    /**
     * Clear Facebook values only if the user is the logged-in Raltabex account.
     */
    public fun clearFacebookToken(userId: String): Boolean {
        // Returns false when no Raltabex user is signed in or the id belongs to another account.
        // Only the current user's fields are ever nulled.
        return currentAuthUser.currentUser()?.let { user: RaltabexUser ->
            if (userId == user.id) {
                user.facebookAccessToken = null
                user.facebookId = null
                true
            } else false
        } ?: false
    }

    fun hasSeenFacebookNotification(): Boolean = preferences.getBoolean(SEEN_FACEBOOK_NOTIFICATION_KEY, false)

    fun seenFacebookNotification() {
        preferences.edit()
            .putBoolean(SEEN_FACEBOOK_NOTIFICATION_KEY, true)
            .commitPrefs()
    }

    fun clearUserPreferences() {
        preferences.edit().clear().commitPrefs()
    }

    /**
     * The file name is the current Raltabex user id, read on every access. The notification flag
     * and clearUserPreferences therefore apply per account and follow account switches.
     */
    private val preferences: SharedPreferences
        get() {
            val raltabexId = currentAuthUser.currentUser()?.id
            return context.getSharedPreferences(raltabexId, Context.MODE_PRIVATE)
        }

    companion object {
        private const val SEEN_FACEBOOK_NOTIFICATION_KEY = "SEEN_FACEBOOK_NOTIFICATION"
    }
}
