package app

import com.calmevan.oauth.data.OAuthTokenData

/**
 * The OAuth tokens of the active user and, when the store mirrors its writes, of the other users
 * signed in on this device (OAuthTokenRepository: the OAuth content provider's active_user and
 * cached_users tables).
 */
interface TokenStore {
    fun getToken(): OAuthTokenData?

    fun getUserId(): String?

    suspend fun saveToken(userId: String, token: OAuthTokenData)

    suspend fun getTokenFor(userId: String): OAuthTokenData?

    suspend fun setActiveUser(userId: String)

    suspend fun hasTokenFor(userId: String): Boolean

    suspend fun storeMirror(userId: String, token: OAuthTokenData)
}
