/*
 * Returns OAuth token data on request, or null when an implementer has none.
 */
package shared

import com.calmevan.oauth.data.OAuthTokenData

interface TokenDataProvider {
    fun getTokenData(): OAuthTokenData?
}
