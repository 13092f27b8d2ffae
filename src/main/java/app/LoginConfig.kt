/*
 * Mutable data class holding the login client id, redirect URI, audience and scopes.
 */
package app

import com.calmevan.oauth.login.Scope

data class LoginConfig(var clientId: String, var redirectUri: String, var audience: String, var scopes: List<Scope>) {
    // Fixed string form, independent of the property names.
    override fun toString(): String {
        // Joins the four values in declaration order; scopes prints through the list's own
        // toString.
        return "entriesIteratorkotlin_stdlib(setIconSize=" + clientId + ", ProtoBufTypeBuilder=" +
            redirectUri + ", BuiltInFictitiousFunctionClassFactory=" +
            audience + ", findIgnoreUnknownProperties=" + scopes + ")"
    }
}
