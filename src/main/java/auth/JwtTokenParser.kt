/*
 * Parses a signed JWT and returns the user id claim from its body. parseUserId goes through
 * parseClaim to parse, which builds a fresh parser per call: the key resolver checks the
 * signature, the injected clock checks time claims, and audience and issuer are required when
 * verify is true.
 */
package auth

import io.jsonwebtoken.Claims
import io.jsonwebtoken.Jws
import io.jsonwebtoken.JwtException
import io.jsonwebtoken.JwtParser
import io.jsonwebtoken.JwtParserBuilder
import io.jsonwebtoken.Jwts
import io.jsonwebtoken.SigningKeyResolver
import java.util.Date

class JwtTokenParser(private val keyResolver: JwtKeyResolver, private val errorHandler: JwtErrorHandler, settings: JwtSettings, clock: TimeSource){

    private val settings: JwtSettings = settings
    private val clock: TimeSource = clock

    suspend fun parseUserId(token: String): UserId {
        return parseClaim(token, "http://calmevan.com/user_id", true)
    }

    private suspend fun parseClaim(token: String, claimName: String, verify: Boolean): UserId {
        val claims: Jws<Claims> = this.parse(token,verify)
        // An absent claim throws a NullPointerException, and a non-String value throws a
        // ClassCastException.
        return UserId(claims.body[claimName]!! as String)
    }

    private suspend fun parse(token: String, verify: Boolean): Jws<Claims> {
        // Time-based claims are checked against the injected time source
        var parserBuilder: JwtParserBuilder = Jwts.parserBuilder().setClock { Date(this.clock.currentTimeMillis()) }

        if (verify) {
            parserBuilder = parserBuilder.requireAudience(this.settings.audience())
            parserBuilder = parserBuilder.requireIssuer(this.settings.issuer())
        }

        // The cast throws unless keyResolver also implements SigningKeyResolver.
        val parser: JwtParser = parserBuilder.setSigningKeyResolver(this.keyResolver as SigningKeyResolver).build()

        try {
            return parser.parseClaimsJws(token)
        } catch(e: JwtException) {
            // The handler runs first, then callers still receive the original exception.
            this.errorHandler.handleError()
            throw e
        }
    }

}
