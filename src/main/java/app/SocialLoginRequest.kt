/*
 * Describes a social sign-in request as scopes, a connection name, an optional login hint and a
 * package name, fixed at construction and read back through getters. Being sealed, it has only the
 * Google and Apple variants, which differ in their default connection names.
 */
package app

import com.calmevan.oauth.login.Scope
import o.LoginScopes

sealed class SocialLoginRequest constructor(
    private val basePackage: String = "com.example.sociallogin",
    private val scopeList: List<Scope>,
    private val connectionName: String,
    private val loginHintValue: String?
) {
    val scopes: List<Scope>
        get() = scopeList

    /**
     * Neither variant passes basePackage, so this is always com.example.sociallogin for them.
     */
    val packageName: String
        get() = basePackage

    val connection: String
        get() = connectionName

    val loginHint: String?
        get() = loginHintValue

    /**
     * Default arguments are evaluated at each construction, so omitted scopes come from
     * LoginScopes.scopes at each call.
     */
    class Google constructor(
        scopes: List<Scope> = LoginScopes.scopes,
        connection: String = "google-oauth2",
        loginHint: String? = null
    ) : SocialLoginRequest(
        scopeList = scopes, connectionName = connection, loginHintValue = loginHint
    )

    class Apple constructor(
        scopes: List<Scope> = LoginScopes.scopes,
        connection: String = "apple",
        loginHint: String? = null
    ) : SocialLoginRequest(
        scopeList = scopes, connectionName = connection, loginHintValue = loginHint
    )
}
