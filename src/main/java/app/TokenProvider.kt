package app

import com.calmevan.oauth.data.OAuthTokenData

/** Hands out the stored OAuth token and the session key (see [ResponseTokenHolder]). */
interface TokenProvider {
    fun tokenData(): OAuthTokenData?

    fun sessionKey(): String?
}
