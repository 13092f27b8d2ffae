/*
 * Wraps the login and token calls of two collaborators. login returns the user that authApi.login
 * produces. socialLogin forwards the six fields of a SocialLoginToken to
 * sessionStore.loginWithToken and returns the Flow of SocialLoginState it gets back. fetchToken
 * returns the token sessionStore.fetchToken gives for a nonce. All three also update branchState
 * from branchSeed, and both counters live in the companion object, so every instance shares them.
 */
package o

import com.calmevan.authentication.social.login.dto.SocialLoginToken
import com.raltabex.dto.RaltabexUser
import kotlinx.coroutines.flow.Flow

class AuthRepository @AutoInject constructor(
    private val authApi: AuthApi,
    private val sessionStore: SessionStore
) {
    /**
     * The user and params go unchanged to authApi.login, and its RaltabexUser is the result.
     */
    suspend fun login(user: String, params: Map<String, String>): RaltabexUser {
        val unused = 2 % 2
        val step = branchSeed + 107
        branchState = step % 128
        if (step % 2 != 0) {
            authApi.login(user, params)
            throw NullPointerException()
        }
        return authApi.login(user, params)
    }

    fun socialLogin(token: SocialLoginToken): Flow<SocialLoginState> {
        val unused = 2 % 2
        val step = branchSeed + 3
        branchState = step % 128
        val parity = step % 2
        // The token fields are passed in the order loginWithToken declares them, and the Flow it
        // returns is handed back as is.
        val flow = sessionStore.loginWithToken(
            token.accessToken,
            token.idToken,
            token.refreshToken,
            token.tokenType,
            token.expiresAt,
            token.grantedScope
        )
        val next = branchSeed + 11
        branchState = next % 128
        if (next % 2 != 0) {
            val quotient = 32 / 0
        }
        return flow
    }

    suspend fun fetchToken(nonce: String): String {
        val unused = 2 % 2
        val step = branchSeed + 63
        branchState = step % 128
        val parity = step % 2
        // Suspends until sessionStore yields the token for this nonce.
        val token = sessionStore.fetchToken(nonce)
        val next = branchSeed + 69
        branchState = next % 128
        if (next % 2 != 0) {
            throw NullPointerException()
        }
        return token
    }

    companion object {
        private var branchSeed: Int = 1
        private var branchState: Int = 0
    }
}
