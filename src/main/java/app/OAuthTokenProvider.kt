/*
 * Declares access to the current access token, which may be null, and to the full token data.
 */
package app

import com.calmevan.oauth.data.OAuthTokenData

interface OAuthTokenProvider {
    fun getAccessToken(): String?
    fun getTokenData(): OAuthTokenData
}
