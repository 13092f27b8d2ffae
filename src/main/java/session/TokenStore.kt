/*
 * Holds a single user id and its tokens in memory; save sets both together and clear nulls both,
 * so the two are either both set or both null.
 */
package session

import com.calmevan.oauth.data.OAuthTokenData

class TokenStore {
    private var tokenData: OAuthTokenData? = null
    private var userId: String? = null

    fun tokens(): OAuthTokenData? {
        return tokenData
    }

    fun userId(): String? {
        return userId
    }

    fun save(userId: String, tokens: OAuthTokenData) {
        tokenData = tokens
        this.userId = userId
    }

    fun clear() {
        tokenData = null
        userId = null
    }
}
