/*
 * Copies sign-in data between Wearable DataMap entries and app types, using the string keys of
 * AuthenticationStateKeys. Token fields round-trip through saveAuthenticationInDataMap and
 * convertMapToAuthState. The sync state round-trips through saveAuthSyncState and
 * loadAuthSyncState, and the signed-out user through saveLogoutStateInDataMap and
 * getUserIdFromLogoutState. Each writer only adds entries to the map it is given, and the class
 * keeps no state of its own.
 */
package com.calmevan.wearos.common.auth

import com.calmevan.oauth.data.OAuthTokenData
import com.calmevan.wearos.common.auth.AuthenticationStateKeys.KEY_AUTH_ACCESS_TOKEN
import com.calmevan.wearos.common.auth.AuthenticationStateKeys.KEY_AUTH_EXPIRY
import com.calmevan.wearos.common.auth.AuthenticationStateKeys.KEY_AUTH_REFRESH_TOKEN
import com.calmevan.wearos.common.auth.AuthenticationStateKeys.KEY_AUTH_SYNC_STATE
import com.calmevan.wearos.common.auth.AuthenticationStateKeys.KEY_AUTH_SYNC_STATE_UPDATED
import com.calmevan.wearos.common.auth.AuthenticationStateKeys.KEY_AUTH_USERID
import com.calmevan.wearos.common.auth.AuthenticationStateKeys.KEY_LOGOUT_STATE_UPDATED
import com.calmevan.wearos.common.auth.AuthenticationStateKeys.KEY_USER_ID
import javax.inject.Inject
import com.google.android.gms.wearable.DataMap

class AuthenticationStateConversionHelper @Inject constructor() {

    fun convertMapToAuthState(dataMap: DataMap): OAuthTokenData? {
        // A missing string gives null, so a half-written map never yields partial token data.
        val authUserId = dataMap.getString(KEY_AUTH_USERID) ?: return null
        val accessToken = dataMap.getString(KEY_AUTH_ACCESS_TOKEN) ?: return null
        val refreshToken = dataMap.getString(KEY_AUTH_REFRESH_TOKEN) ?: return null
        // Expiry is not checked for presence, and DataMap gives 0 for a missing long.
        val expiration = dataMap.getLong(KEY_AUTH_EXPIRY)

        // The token type is always Bearer, and the list passed last is empty.
        return OAuthTokenData(
            accessToken,
            refreshToken,
            authUserId,
            expiration,
            BEARER_TYPE,
            emptyList()
        )
    }

    fun saveAuthenticationInDataMap(
        userId: String,
        accessToken: String,
        refreshToken: String,
        expiryTime: Long = 0L,
        dataMap: DataMap
    ) {
        dataMap.putString(KEY_AUTH_USERID, userId)
        dataMap.putString(KEY_AUTH_ACCESS_TOKEN, accessToken)
        dataMap.putString(KEY_AUTH_REFRESH_TOKEN, refreshToken)
        dataMap.putLong(KEY_AUTH_EXPIRY, expiryTime)
    }

    fun loadAuthSyncState(dataMap: DataMap): AuthSyncState {
        // Uses the same mapping as AuthSyncState.fromString. A missing key gives null, which falls
        // to Unauthorized.
        return when (dataMap.getString(KEY_AUTH_SYNC_STATE)) {
            AuthSyncState.Authenticating.stateString -> AuthSyncState.Authenticating
            AuthSyncState.Authenticated.stateString -> AuthSyncState.Authenticated
            AuthSyncState.AuthenticationSyncError.AuthenticationFailed.stateString ->
                AuthSyncState.AuthenticationSyncError.AuthenticationFailed
            AuthSyncState.AuthenticationSyncError.AuthenticationTimedOut.stateString ->
                AuthSyncState.AuthenticationSyncError.AuthenticationTimedOut
            else -> AuthSyncState.Unauthorized
        }
    }

    fun saveAuthSyncState(authSyncState: AuthSyncState, dataMap: DataMap) {
        dataMap.putString(KEY_AUTH_SYNC_STATE, authSyncState.stateString)
        // Stamps the save time in milliseconds next to the state on every call.
        dataMap.putLong(KEY_AUTH_SYNC_STATE_UPDATED, System.currentTimeMillis())
    }

    fun saveLogoutStateInDataMap(dataMap: DataMap, userId: String?) {
        // A null user id writes nothing, so the map gets no logout entries.
        if (userId != null) {
            dataMap.putString(KEY_USER_ID, userId)
            dataMap.putLong(KEY_LOGOUT_STATE_UPDATED, System.currentTimeMillis())
        }
    }

    fun getUserIdFromLogoutState(dataMap: DataMap) =
        dataMap.getString(KEY_USER_ID)
}
