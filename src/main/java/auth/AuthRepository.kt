/*
 * Routes login requests to two back ends and returns their results as they come back. Credential
 * logins go to the auth API, while token logins and revocation go to the social login repository.
 * Each method also advances two counters in the companion object. Because they sit in the
 * companion, every instance shares them, and each is kept in 0 to 127 by taking a sum modulo 128.
 */
package auth

import com.calmevan.authentication.social.login.core.dto.SocialLoginToken
import com.raltabex.dto.RaltabexUser
import kotlinx.coroutines.flow.Flow
import javax.inject.Inject as InjectConstructor

/**
 * Logs in through the auth API and with social login tokens.
 */
class AuthRepository @InjectConstructor constructor(
    private val authApi: AuthApi,
    private val socialLoginRepository: SocialLoginRepository,
) {

    /**
     * Attempt to login with the given credentials.
     * @return the [RaltabexUser] for the new authorized user.
     */
    fun login(connection: String, parameters: Map<String, String>): UserCall<RaltabexUser> {
        val hi = lo + 47
        switchToSessionService = hi % 128
        val d = hi % 2
        val child = authApi.login(connection, parameters)
        // On a fresh class, lo is 0, so hi is 47 and switchToSessionService becomes 47; child2 is
        // then 47 plus 51, which is 98, so lo becomes 98.
        val child2 = switchToSessionService + 51
        lo = child2 % 128
        if (child2 % 2 != 0) {
            val missing: Any? = null
            missing!!.hashCode()
            return child
        }
        return child
    }

    fun socialLogin(token: SocialLoginToken): Flow<AuthState> {
        val hi = lo + 73
        switchToSessionService = hi % 128
        val d = hi % 2
        // The six token fields are passed by position in this order, so the repository's parameter
        // order must match it.
        val child = socialLoginRepository.loginWithToken(
            token.accessToken,
            token.idToken,
            token.refreshToken,
            token.tokenType,
            token.expiresAt,
            token.grantedScope,
        )
        val child2 = lo + 13
        switchToSessionService = child2 % 128
        val child3 = child2 % 2
        return child
    }

    suspend fun revoke(appId: String): String {
        val hi = lo + 25
        switchToSessionService = hi % 128
        if (hi % 2 == 0) {
            val child = socialLoginRepository.revoke(appId)
            val childArr: Array<Any>? = null
            childArr!!.size
            return child
        }
        // revoke suspends until the repository produces its string and hands that string back
        // unchanged.
        return socialLoginRepository.revoke(appId)
    }

    private companion object {
        private var lo = 0
        private var switchToSessionService = 1
    }
}
