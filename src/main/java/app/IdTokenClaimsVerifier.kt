package app

import android.text.TextUtils
import com.auth0.android.provider.AudClaimMismatchException
import com.auth0.android.provider.AudClaimMissingException
import com.auth0.android.provider.AuthTimeClaimMismatchException
import com.auth0.android.provider.AuthTimeClaimMissingException
import com.auth0.android.provider.AzpClaimMismatchException
import com.auth0.android.provider.AzpClaimMissingException
import com.auth0.android.provider.ExpClaimMissingException
import com.auth0.android.provider.IatClaimMissingException
import com.auth0.android.provider.IdTokenExpiredException
import com.auth0.android.provider.IssClaimMismatchException
import com.auth0.android.provider.IssClaimMissingException
import com.auth0.android.provider.NonceClaimMismatchException
import com.auth0.android.provider.NonceClaimMissingException
import com.auth0.android.provider.OrgClaimMismatchException
import com.auth0.android.provider.OrgClaimMissingException
import com.auth0.android.provider.OrgNameClaimMismatchException
import com.auth0.android.provider.OrgNameClaimMissingException
import com.auth0.android.provider.SignatureVerifierMissingException
import com.auth0.android.provider.SubClaimMissingException
import com.auth0.android.provider.TokenValidationException
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * Class in charge of verifying the claims contained within the ID Token.
 */
class IdTokenClaimsVerifier {

    /**
     * Checks run in a fixed order and throw at the first broken rule, so callers only ever see
     * that first failure.
     */
    @Throws(TokenValidationException::class)
    fun verifyClaims(
        jwt: DecodedIdToken,
        options: TokenVerificationOptions,
        asymmetricVerification: Boolean
    ) {
        // Verify the signature when asymmetric verification is requested
        if (asymmetricVerification) {
            // In asymmetric mode the signature is checked before any claim, and a missing verifier
            // is an error.
            val verifier = options.signatureVerifier() ?: throw SignatureVerifierMissingException()
            verifier.verify(jwt)
        }

        // MANDATORY CLAIMS: ISS, SUB and AUD
        // 1. ISS
        if (TextUtils.isEmpty(jwt.issuer())) {
            throw IssClaimMissingException()
        }
        if (jwt.issuer() != options.issuer()) {
            throw IssClaimMismatchException(options.issuer(), jwt.issuer())
        }
        // 2. SUB
        if (TextUtils.isEmpty(jwt.subject())) {
            throw SubClaimMissingException()
        }
        // 3. AUD
        val audience = jwt.audience()
        if (audience.isEmpty()) {
            throw AudClaimMissingException()
        }
        // Passes if the expected audience is any one entry of the token's audience list.
        if (!audience.contains(options.audience())) {
            throw AudClaimMismatchException(options.audience(), jwt.audience())
        }

        // The current date comes from the options, or from the Calendar when none is set.
        val cal: Calendar = Calendar.getInstance()
        val now: Date = options.currentTime() ?: cal.time
        // Leeway is in seconds, defaults to 60, and widens both the exp and auth_time limits.
        val leeway = options.leeway() ?: 60
        val expClaimPresent = jwt.expiresAt() != null
        if (!expClaimPresent) {
            throw ExpClaimMissingException()
        }
        // Add the leeway to the expiration date. This is going to be the limit date.
        cal.time = jwt.expiresAt()
        // With exp at 12:00:00 and a leeway of 60, the limit is 12:01:00. Because after() is
        // strict, a token is still accepted at exactly 12:01:00.
        cal.add(Calendar.SECOND, leeway)
        val expLimit = cal.time
        // If now is after the limit date, the token has expired.
        if (now.after(expLimit)) {
            // Both times are passed as epoch seconds.
            throw IdTokenExpiredException(now.time / 1000, expLimit.time / 1000)
        }
        // IAT
        if (jwt.issuedAt() == null) {
            // Only the presence of iat is checked, not its value.
            throw IatClaimMissingException()
        }

        // NONCE
        if (options.nonce() != null) {
            val nonce = jwt.nonce()
            if (TextUtils.isEmpty(nonce)) {
                throw NonceClaimMissingException()
            }
            if (options.nonce() != nonce) {
                throw NonceClaimMismatchException(options.nonce(), nonce)
            }
        }
        // OPTIONAL CLAIMS: ORG
        val fromClientOrg = options.organization()
        if (fromClientOrg != null) {
            // An organization was provided
            if (fromClientOrg.startsWith("org_")) {
                // Check by ID
                val orgId = jwt.organizationId()
                if (TextUtils.isEmpty(orgId)) {
                    throw OrgClaimMissingException()
                }
                // Compare IDs
                if (fromClientOrg != orgId) {
                    throw OrgClaimMismatchException(fromClientOrg, orgId)
                }
            } else {
                // Check by name
                val orgName = jwt.organizationName()
                if (TextUtils.isEmpty(orgName)) {
                    throw OrgNameClaimMissingException()
                }
                // Compare names
                val expectedOrgName = fromClientOrg.lowercase(Locale.ROOT)
                if (expectedOrgName != orgName) {
                    throw OrgNameClaimMismatchException(fromClientOrg, orgName)
                }
            }
        }
        // OPTIONAL CLAIM: AZP
        // Must exist when multiple audiences are present
        if (audience.size > 1) {
            val azp = jwt.authorizedParty()
            if (TextUtils.isEmpty(azp)) {
                throw AzpClaimMissingException()
            }
            if (options.audience() != azp) {
                throw AzpClaimMismatchException(
                    options.audience(),
                    azp
                )
            }
        }
        // OPTIONAL CLAIM: auth_time
        if (options.maxAge() != null) {
            val authTimeClaim = jwt.authenticationTime()
            if (authTimeClaim == null) {
                throw AuthTimeClaimMissingException()
            }

            // Add the max_age and the leeway to the auth_time.
            // If now is after this limit, the validation fails
            cal.time = authTimeClaim
            // maxAge is in seconds. With auth_time 10:00:00, maxAge 3600 and leeway 60, the limit
            // is 11:01:00.
            cal.add(Calendar.SECOND, options.maxAge()!!)
            cal.add(Calendar.SECOND, leeway)
            val authTimeLimit = cal.time
            if (now.after(authTimeLimit)) {
                throw AuthTimeClaimMismatchException(now.time / 1000, authTimeLimit.time / 1000)
            }
        }
    }

    companion object
}
