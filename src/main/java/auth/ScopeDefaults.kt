package auth

import com.calmevan.oauth.login.Scope

/** The scopes a social login asks for unless told otherwise: openid, profile and email (o.defaultScopes). */
internal object ScopeDefaults {
    fun defaultScopes(): List<Scope> = o.defaultScopes
}
