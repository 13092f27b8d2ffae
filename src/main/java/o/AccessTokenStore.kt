/*
 * Declares suspending operations to save, read, check, update and delete OAuth token data stored
 * under an access-token UUID string.
 */
package o

import com.calmevan.oauth.data.OAuthTokenData

/**
 * Access token storage
 *
 */
interface AccessTokenStore: BaseTokenStore {
    suspend fun saveToken(accessTokenUUID: String, oAuthTokenData: OAuthTokenData)
    suspend fun getToken(accessTokenUUID: String): OAuthTokenData?
    suspend fun hasToken(accessTokenUUID: String): Boolean
    suspend fun updateToken(accessTokenUUID: String, oAuthTokenData: OAuthTokenData)
    suspend fun deleteToken(accessTokenUUID: String)
}
