/*
 * Describes one social login setup as a connection string, a list of scopes, a token name and an
 * optional subject, with Apple and Google as the concrete variants. The constructor is private, so
 * only the nested classes can extend it, and neither passes a connection, so both keep its
 * default. Each getter returns its stored field after advancing the companion counters primary and
 * secondary. Those counters are shared by all configs and kept in 0 to 127 by modulo 128.
 */
package auth

import com.calmevan.oauth.login.Scope

abstract class SocialLoginConfig private constructor(
    connection: String = "com.example.sociallogin",
    scopes: List<Scope>,
    token: String,
    subject: String?,
) {

    val connection: String = connection
        get() {
            val hi = secondary + 27
            primary = hi % 128
            val parity = hi % 2
            val next = primary + 75
            secondary = next % 128
            val nextParity = next % 2
            return field
        }

    val scopes: List<Scope> = scopes
        get() {
            val hi = primary + 13
            secondary = hi % 128
            val parity = hi % 2
            val next = primary + 101
            secondary = next % 128
            if (next % 2 != 0) {
                val missing: Any? = null
                missing!!.hashCode()
                return field
            }
            return field
        }

    val token: String = token
        get() {
            val hi = primary + 31
            secondary = hi % 128
            val parity = hi % 2
            val result = field
            val next = secondary + 63
            primary = next % 128
            if (next % 2 != 0) {
                return result
            }
            val missing: Array<Any>? = null
            missing!!.size
            return result
        }

    val subject: String? = subject
        get() {
            val hi = primary + 27
            secondary = hi % 128
            val result: String?
            if (hi % 2 != 0) {
                result = field
                val quotient = 98 / 0
            } else {
                result = field
            }
            return result
        }

    /**
     * Apple defaults to the shared default scopes, the token name apple and no subject, and any of
     * these can be overridden by argument.
     */
    class Apple(
        scopes: List<Scope> = ScopeDefaults.defaultScopes(),
        token: String = "apple",
        subject: String? = null,
    ) : SocialLoginConfig(scopes = scopes, token = token, subject = subject)

    /**
     * Google has the same defaults as Apple except for its token name.
     */
    class Google(
        scopes: List<Scope> = ScopeDefaults.defaultScopes(),
        token: String = "google-oauth2",
        subject: String? = null,
    ) : SocialLoginConfig(scopes = scopes, token = token, subject = subject)

    private companion object {
        private var primary = 1
        private var secondary = 0
    }
}
