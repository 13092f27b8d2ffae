/*
 * Reads the user id claim from a signed JWT. parseClaims builds a jjwt parser with the injected
 * clock, the required audience and issuer, and the key resolver, then verifies the token.
 * fetchClaim takes the claim from the verified body. Any parse or verification failure triggers a
 * key refresh before the exception is rethrown.
 */
package o

import io.jsonwebtoken.Claims
import io.jsonwebtoken.Clock
import io.jsonwebtoken.Jws
import io.jsonwebtoken.JwtException
import io.jsonwebtoken.Jwts
import java.util.Date

class JwtUserIdFetcher(private val signingKeyResolver: TokenKeyResolver, private val keyRefresher: KeyRefresher, private val claimSource: ClaimRequirements, private val clock: TimeProvider) {
    suspend fun fetchUserId(token: String): UserId {
        return fetchClaim(token, CLAIM_USER_ID, true)
    }

    private suspend fun fetchClaim(token: String, claimName: String, checkAudience: Boolean): UserId {
        val claims = parseClaims(token, checkAudience)
        // A missing or non-string claim makes this cast throw.
        return UserId(claims.body[claimName] as String)
    }

    // When checkAudience is set, the configured audience and issuer are required as well.
    private suspend fun parseClaims(token: String, checkAudience: Boolean): Jws<Claims> {
        // Expiry and not-before checks use the injected TimeProvider rather than the system clock.
        val builder = Jwts.parserBuilder().setClock(Clock { Date(clock.currentTimeMillis()) })
        if (checkAudience) {
            builder.requireAudience(claimSource.audience())
            builder.requireIssuer(claimSource.issuer())
        }
        val parser = builder.setSigningKeyResolver(signingKeyResolver).build()
        try {
            return parser.parseClaimsJws(token)
        } catch (ex: JwtException) {
            // Refreshing keys before rethrowing lets a later call resolve a rotated signing key,
            // but this call still fails.
            keyRefresher.refresh()
            throw ex
        }
    }

    companion object {
        private const val CLAIM_USER_ID = "http://calmevan.com/user_id"
    }
}
