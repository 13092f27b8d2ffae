/*
 * Treats OAuth token data as valid only when user id and refresh token are non-null and the access
 * token isn't blank.
 */
package o

import com.calmevan.oauth.data.OAuthTokenData

fun OAuthTokenData.isValid() = hasValidTokens()

private fun OAuthTokenData.hasValidTokens(): Boolean
{
    if (userId == null)
    {
        return false
    }

    if (refreshToken == null)
    {
        return false
    }

    // A whitespace-only access token also counts as invalid.
    return accessToken.isNotBlank()
}
