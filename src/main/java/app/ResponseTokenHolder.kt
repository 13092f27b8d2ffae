/*
 * Holds the last token data passed to setTokenData for TokenProvider callers, returning null until
 * then; sessionKey always returns null.
 */
package app

import com.calmevan.oauth.data.OAuthTokenData

class ResponseTokenHolder : TokenProvider {
    private var tokenData: OAuthTokenData? = null

    fun setTokenData(data: OAuthTokenData) {
        this.tokenData = data
    }

    override fun tokenData(): OAuthTokenData? {
        return tokenData
    }

    override fun sessionKey(): String? {
        return null
    }
}
