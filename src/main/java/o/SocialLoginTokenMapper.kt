/*
 * Converts a SocialLoginResponse into the SocialLoginToken used by the social login core, copying
 * each field across under its token-side name.
 */
package o

import com.calmevan.authentication.social.login.core.dto.SocialLoginToken

class SocialLoginTokenMapper @InjectConstructor constructor() {

    fun toSocialLoginToken(socialLoginResponse: SocialLoginResponse): SocialLoginToken {
        val accessToken = socialLoginResponse.accessToken
        val tokenType = socialLoginResponse.tokenType
        val idToken = socialLoginResponse.idToken
        val refreshToken = socialLoginResponse.refreshToken
        // The expiration value is reduced to its time property, which becomes expiresAt, and
        // scopes are passed on as grantedScope.
        val time = socialLoginResponse.expiration.time
        val scopes = socialLoginResponse.scopes
        val socialLoginToken = SocialLoginToken(accessToken = accessToken, tokenType = tokenType, idToken = idToken, refreshToken = refreshToken, expiresAt = time, grantedScope = scopes)
        // With seed at its starting 0, i is 123, which is odd, so the first return is taken.
        val i = seed + 123
        state = i % 128
        if (i % 2 != 0) {
            return socialLoginToken
        }
        (null as Any?)!!.hashCode()
        return socialLoginToken
    }

    // Opaque counter state used by toSocialLoginToken.
    private companion object {
        var seed = 0
        var state = 1
    }
}
