package app

import com.calmevan.oauth.login.Scope

/**
 * Google and Apple pass only named arguments and never supply basePackage, so their packageName is
 * always this default.
 */
sealed class SocialLoginRequest constructor(
    private val basePackage: String = "com.example.sociallogin",
    private val scopeList: List<Scope>,
    private val connectionName: String,
    private val loginHintValue: String?
) {
    val scopes: List<Scope>
        get() = scopeList

    val packageName: String
        get() = basePackage

    val connection: String
        get() = connectionName

    val loginHint: String?
        get() = loginHintValue

    /**
     * Default arguments are evaluated at each construction, so omitted scopes come from a fresh
     * LoginScopes.defaultScopes() call.
     */
    class Google constructor(
        scopes: List<Scope> = LoginScopes.defaultScopes(),
        connection: String = "google-oauth2",
        loginHint: String? = null
    ) : SocialLoginRequest(
        scopeList = scopes, connectionName = connection, loginHintValue = loginHint
    )

    class Apple constructor(
        scopes: List<Scope> = LoginScopes.defaultScopes(),
        connection: String = "apple",
        loginHint: String? = null
    ) : SocialLoginRequest(
        scopeList = scopes, connectionName = connection, loginHintValue = loginHint
    )
}
