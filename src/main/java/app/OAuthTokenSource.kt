/*
 * Suspending contract that fetches an OAuth token for a client, redirect URI and scopes, and
 * stores it.
 */
package app

import com.calmevan.oauth.data.OAuthTokenData
import com.calmevan.oauth.login.Scope

interface OAuthTokenSource {

    suspend fun fetchToken(
        clientId: String,
        redirectUri: String,
        scopes: List<Scope>
    ): OAuthTokenData

    suspend fun storeToken(tokenData: OAuthTokenData)
}
