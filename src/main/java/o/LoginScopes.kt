/*
 * Holds the fixed login scope list: OpenID, offline access and profile.
 */
package o

import com.calmevan.oauth.login.Scope

object LoginScopes {
    private val scopeList = listOf(
        Scope.OPENID,
        Scope.OFFLINE_ACCESS,
        Scope.PROFILE
    )

    val scopes: List<Scope>
        get() {
            return scopeList
        }
}
