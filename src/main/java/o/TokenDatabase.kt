package o

import com.calmevan.oauth.data.OAuthTokenData

/**
 * The cached users' tokens, one per user id.
 */
interface TokenDatabase {
    suspend fun getToken(userId: String): OAuthTokenData?
    suspend fun getAllTokens(): Map<String, OAuthTokenData>
    suspend fun putToken(userId: String, token: OAuthTokenData)
    suspend fun deleteToken(userId: String)
    suspend fun clearTokens()
}
