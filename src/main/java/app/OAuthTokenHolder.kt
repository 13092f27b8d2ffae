/*
 * Serves the token source's token from a private nullable field that callers can only read.
 */
package app

import com.calmevan.oauth.data.OAuthTokenData

class OAuthTokenHolder : OAuthTokenSource {

    private var tokenData: OAuthTokenData? = null

    override val token: OAuthTokenData?
        get() = tokenData
}
