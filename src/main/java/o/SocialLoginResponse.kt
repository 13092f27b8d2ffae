package o

import java.util.Date

/**
 * The token response of a social login, as SocialLoginTokenMapper reads it: the tokens, the
 * expiration date and the granted scopes.
 */
data class SocialLoginResponse(
    val accessToken: String,
    val tokenType: String,
    val idToken: String,
    val refreshToken: String?,
    val expiration: Date,
    val scopes: String?
)
