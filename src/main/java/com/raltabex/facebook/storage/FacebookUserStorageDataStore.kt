package com.raltabex.facebook.storage

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import com.facebook.AccessToken
import com.calmevan.network.http.serialization.JsonHelper
import com.calmevan.network.http.serialization.serialize
import com.raltabex.facebook.di.FacebookDataStoreQualifier
import com.raltabex.facebook.model.StoredAccessToken
import java.io.IOException
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map

@Suppress("TooManyFunctions")
class FacebookUserStorageDataStore @Inject constructor(
    @FacebookDataStoreQualifier private val store: DataStore<Preferences>,
    private val jsonHelper: JsonHelper,
    private val encryptionEngine: Any
) {

    /**
     * [Flow] that emits the id of the currently logged in user. Emits "no_current_user" if no
     * user is logged in.
     */
    fun currentlyLoggedInSdkUserFlow(): Flow<String> =
        store.data.map { pref ->
            pref[CURRENTLY_LOGGED_IN_SDK_USER_KEY] ?: NO_CURRENTLY_LOGGED_IN_SDK_USER
        }

    /**
     * Sets the currently logged in sdk user.
     *
     * @param userId The id of the user that has just logged into the SDK
     */
    suspend fun setCurrentlyLoggedInSdkUser(userId: String) {
        store.edit { pref ->
            pref[CURRENTLY_LOGGED_IN_SDK_USER_KEY] = userId
        }
    }

    /**
     * Removing an absent key changes nothing. Afterwards the flow emits "no_current_user".
     */
    suspend fun clearCurrentlyLoggedInUser() {
        store.edit { pref ->
            pref.remove(CURRENTLY_LOGGED_IN_SDK_USER_KEY)
        }
    }

    /**
     * [Flow] that emits the token associated with the given [userId]
     *
     * Emits null if no token is associated with the user that is stored in the [DataStore].
     */
    fun retrieveAccessTokenForFacebookUserFlow(userId: String): Flow<AccessToken?> = store.data.map { pref ->
        if (hasAccessTokenForFacebookUser(userId)) {
            // Any failure here, whether in decrypting or in both parse attempts, deletes the
            // stored token and emits null. That edit makes the store emit again, and the next
            // emission finds no key.
            try {
                val cypherText = pref[userId.prefixedUserIdKey()] ?: ""
                // The encryption engine's decrypt method is resolved by name at runtime
                val accessTokenJson = try {
                    encryptionEngine.javaClass
                        .getMethod("BuiltInFictitiousFunctionClassFactory", String::class.java)
                        .invoke(encryptionEngine, cypherText) as String
                } catch (e: Throwable) {
                    // Method.invoke wraps anything the engine throws in InvocationTargetException,
                    // so the cause is rethrown to let the outer catch see the engine's own
                    // exception.
                    throw e.cause ?: e
                }
                try {
                    jsonHelper.deserialize(accessTokenJson, StoredAccessToken::class.java).toFacebookAccessToken()
                } catch (e: IOException) {
                    // For backward compatibility, if the decrypted data fails to parse, then fallback
                    // to use the stored json
                    jsonHelper.deserialize(cypherText, StoredAccessToken::class.java).toFacebookAccessToken()
                }
            } catch (e: Exception) {
                // Failed to retrieve the access token for this user, drop any token we might still
                // be holding and return null
                clearAccessTokenForFacebookUser(userId)
                null
            }
        } else {
            null
        }
    }

    /**
     * Saves the given [accessToken] and associates it with this user's [AccessToken.userId].
     */
    suspend fun saveAccessTokenForFacebookUser(accessToken: AccessToken) {
        // Serializing and encrypting run inside the edit block, so a failure in either one writes
        // nothing.
        store.edit { pref ->
            val accessTokenJson = jsonHelper.serialize(StoredAccessToken(accessToken))
            // The encryption engine's encrypt method is resolved by name at runtime
            val cypherText = try {
                encryptionEngine.javaClass
                    .getMethod("ProtoBufTypeBuilder", String::class.java)
                    .invoke(encryptionEngine, accessTokenJson) as String
            } catch (e: Throwable) {
                // The cause is unwrapped from the reflection wrapper. Throwing here aborts the
                // edit, so the previously stored token stays in place.
                throw e.cause ?: e
            }
            // This overwrites any earlier token saved for the same user id.
            pref[accessToken.userId.prefixedUserIdKey()] = cypherText
        }
    }

    /**
     * @return True if there exists an [AccessToken] associated with this user false otherwise.
     */
    suspend fun hasAccessTokenForFacebookUser(facebookUserId: String): Boolean =
        store.data.first().contains(
            facebookUserId.prefixedUserIdKey()
        )

    /**
     * Clears any locally cached [AccessToken] for the given [userId].
     */
    suspend fun clearAccessTokenForFacebookUser(userId: String) {
        store.edit {
            it.remove(userId.prefixedUserIdKey())
        }
    }

    /**
     * Builds the per-user key, for example user id "123" gives "id_key:123".
     */
    private fun String.prefixedUserIdKey() =
        stringPreferencesKey(
            "${PER_USER_ID_KEYS_PREF}:$this"
        )


    companion object {
        // Per-user keys always start with "id_key:", so no user id can collide with this key.
        internal val CURRENTLY_LOGGED_IN_SDK_USER_KEY = stringPreferencesKey("current_sdk_user")
        private const val PER_USER_ID_KEYS_PREF = "id_key"
        private const val NO_CURRENTLY_LOGGED_IN_SDK_USER = "no_current_user"
    }
}
