/*
 * Keeps a token string and its OAuth data as a pair that is set and cleared together.
 */
package o

import com.calmevan.oauth.data.OAuthTokenData

/**
 * Holds a token value together with its [OAuthTokenData].
 */
class TokenHolder {
    private var tokenValue: String? = null
    private var tokenData: OAuthTokenData? = null

    fun getTokenValue() = tokenValue
    fun getTokenData() = tokenData

    /**
     * Both fields are set together, so the pair stays consistent.
     */
    fun update(value: String, data: OAuthTokenData) {
        tokenValue = value
        tokenData = data
    }

    fun reset() {
        tokenData = null
        tokenValue = null
    }
}
