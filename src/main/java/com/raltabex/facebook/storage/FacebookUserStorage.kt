package com.raltabex.facebook.storage

import com.facebook.AccessToken

/**
 * The system can keep several Facebook [AccessToken]s, each associated with a different Raltabex user.
 *
 * This interface let's you store and retrieve these.
 *
 * This is used to make the Facebook SDK have multiple user support.
 * This token is not currently used for anything more than retaining only one user.
 *
 * One thing is: This system currently only works for the *current* Raltabex Auth user on this device.
 */
interface FacebookUserStorage {

    /**
     * This is used to save an [AccessToken] for Facebook.
     *
     * The token stored should be for the device's current Raltabex AuthUser.
     * If this is reset, multi storage for Facebook won't support proper multi user access.
     *
     * To check if the token could be saved - look up the [hasAccessTokenForFacebookUser] using the User ID of the token
     * immediately after saving.
     *
     * @param token the [AccessToken] provided by the Facebook SDK.
     */
    fun saveAccessTokenForFacebookUser(token: AccessToken)

    /**
     * This function retrieves and returns an [AccessToken] from the system store.
     *
     * @param forUserId The Facebook UserId string.
     * @return null if no token exists for that user, otherwise an [AccessToken] corresponding to the user.
     */
    fun retrieveAccessTokenForFacebookUser(forUserId: String): AccessToken?

    /**
     * Check if there's an [AccessToken] stored for the specified Facebook user Id.
     *
     * @param forUserId The Facebook UserId string.
     * @return true if there's an access token with that User ID as the owner.
     */
    @Throws(InterruptedException::class)
    fun hasAccessTokenForFacebookUser(forUserId: String): Boolean

    /**
     * Marks the current user as logged in for the Facebook SDK.
     * This call will normally just set the internal User Id key for the logged in user.
     *
     * @param userId the Facebook Id.
     */
    fun setCurrentlyLoggedInSdkUser(userId: String)

    /**
     * Removes the [AccessToken] from the system store for a specific Facebook User.
     *
     * @param userId The Facebook UserId string.
     */
    fun clearAccessTokenForFacebookUser(userId: String)

    /**
     * Used to tell the store that there's no Facebook User logged in.
     * This call will often resolve to user [NO_CURRENT_USER]
     */
    fun clearCurrentlyLoggedInUser()

    /**
     * Asks the store who is logged in. This may return null is user isn't logged in
     * @return UserId String string or null if not logged in.
     */
    fun getCurrentlyLoggedInSdkUser(): String?

    companion object {
        // Keys for storing items
        internal const val USER_KEY_PREFIX = "id_key:"
        // Key under which the Facebook id of the currently logged-in SDK user is kept. It is a
        // fixed key, not prefixed by USER_KEY_PREFIX, so it cannot collide with per-user token
        // entries.
        internal const val CURRENTLY_LOGGED_IN_SDK_USER = "current_sdk_user"
        // This is a stored value, not a key. clearCurrentlyLoggedInUser may write it in place of
        // removing the entry, so anything reading CURRENTLY_LOGGED_IN_SDK_USER must treat it as
        // "nobody logged in" and never as a Facebook id.
        internal const val NO_CURRENT_USER = "no_current_user"
    }
}
