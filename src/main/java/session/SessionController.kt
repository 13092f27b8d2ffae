/*
 * Defines the session contract: non-suspending reads of the current tokens and user id, plus
 * suspending calls that save, load, persist, switch and check tokens for a given user id.
 */
package session

import o.SessionComponent
import com.calmevan.oauth.data.OAuthTokenData

interface SessionController : SessionComponent {
    fun currentTokens(): OAuthTokenData?
    fun currentUserId(): String?
    suspend fun saveTokens(userId: String, tokens: OAuthTokenData): Unit

    suspend fun loadTokens(userId: String): OAuthTokenData?

    suspend fun persistTokens(
        userId: String,
        tokens: OAuthTokenData,
    ): Unit

    suspend fun switchUser(userId: String)

    suspend fun hasTokens(userId: String): Boolean
}
