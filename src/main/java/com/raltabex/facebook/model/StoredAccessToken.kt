package com.raltabex.facebook.model

import com.facebook.AccessToken
import com.facebook.AccessTokenSource
import java.util.Date

/**
 * Data class which contains the essential parts of a Facebook access token, and which can be
 * converted back to a full [AccessToken].
 */
internal data class StoredAccessToken(
    val expires: Date,
    val permissions: Set<String>,
    val declinedPermissions: Set<String>,
    val token: String?,
    val source: AccessTokenSource,
    val lastRefresh: Date,
    val applicationId: String?,
    val userId: String?,
    val dataAccessExpirationTime: Date
) {

    /**
     * Copies every field this class holds. Expired permissions have no field here, so they are
     * dropped when a token is stored.
     */
    constructor(accessToken: AccessToken) : this(
        expires = accessToken.expires,
        permissions = accessToken.permissions.filterNotNull().toSet(),
        declinedPermissions = accessToken.declinedPermissions.filterNotNull().toSet(),
        token = accessToken.token,
        source = accessToken.source,
        lastRefresh = accessToken.lastRefresh,
        applicationId = accessToken.applicationId,
        userId = accessToken.userId,
        dataAccessExpirationTime = accessToken.dataAccessExpirationTime
    )

    /**
     * Reconstruct a full [AccessToken] from the simplified token object. Nullable values are
     * coalesced to empty strings, while non-null values are left intact.
     *
     * @return Instantiated [AccessToken] object based on the initialized properties.
     */
    fun toFacebookAccessToken(): AccessToken {
        // expiredPermissions is always empty because none are stored. A round trip from
        // AccessToken to StoredAccessToken and back loses them. All other fields are passed
        // through as held.
        return AccessToken(
            accessToken = token ?: "",
            applicationId = applicationId ?: "",
            userId = userId ?: "",
            permissions = permissions,
            declinedPermissions = declinedPermissions,
            expiredPermissions = emptyList(),
            accessTokenSource = source,
            expirationTime = expires,
            lastRefreshTime = lastRefresh,
            dataAccessExpirationTime = dataAccessExpirationTime
        )
    }
}
