package o

import com.calmevan.oauth.data.OAuthTokenData

/**
 * The active user's token, held in memory. Callers lock on the cache around each use.
 */
class TokenCache {

    private var userId: String? = null
    private var token: OAuthTokenData? = null

    fun setActiveToken(userId: String, token: OAuthTokenData) {
        this.userId = userId
        this.token = token
    }

    fun activeUserId(): String? = userId

    fun activeToken(): OAuthTokenData? = token

    fun clear() {
        userId = null
        token = null
    }
}
