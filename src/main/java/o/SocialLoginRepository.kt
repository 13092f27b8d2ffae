/*
 * Turns social-login credentials into a flow of auth events, and turns a join token into a user or
 * a login state. The login method calls fetchUser, which asks the injected pair for an access
 * token and builds a bearer header from it. It then runs the user request and passes the result or
 * exception back through a continuation. Any exception from that path is turned into an error
 * state by mapError.
 */
package o

import com.calmevan.authentication.social.login.core.dto.SocialLoginError
import com.calmevan.authentication.social.login.core.dto.SocialLoginState
import com.raltabex.dto.RaltabexUser
import kotlinx.coroutines.flow.Flow
import retrofit2.HttpException
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine

class SocialLoginRepository @InjectConstructor constructor(
    private val tokenMapper: SocialLoginTokenMapper,
    private val pair: AccessTokenAppIdPair,
) {
    fun observe(credentials: SocialLoginCredentials): Flow<AuthEvent> {
        return pair.authenticate(
            tokenMapper.map(credentials),
        )
    }

    /**
     * Never throws. Every exception from fetchUser, including its IllegalStateException, becomes a
     * SocialLoginState.Error.
     */
    suspend fun login(joinToken: String): SocialLoginState {
        return try {
            val user = fetchUser(joinToken)
            SocialLoginState.Success(user)
        } catch (e: Exception) {
            mapError(e)
        }
    }

    suspend fun fetchUser(joinToken: String): RaltabexUser {
        // A missing access token stops the call here, before any user request is made.
        val authorizationHeader = authorizationHeader(joinToken) ?: throw IllegalStateException("User doesn't have a token")
        // The user request is blocking; its result or failure is handed back through the continuation
        val user = suspendCoroutine<RaltabexUser?> { continuation ->
            try {
                continuation.resume(
                    pair.getUser(
                        joinToken,
                        authorizationHeader,
                    ).execute(),
                )
            } catch (e: Exception) {
                continuation.resumeWithException(e)
            }
        }
        // A null response body raises the same exception and message as a missing token, so the
        // two cases can't be told apart later.
        return user
            ?: throw IllegalStateException("User doesn't have a token")
    }

    /**
     * Wraps a storage failure in an error state without inspecting the throwable.
     */
    fun storeError(throwable: Throwable): SocialLoginState {
        return SocialLoginState.Error(
            SocialLoginError.CouldNotStoreTokenData(throwable),
        )
    }

    /**
     * For example, an HTTP 404 maps to UserDoesNotExistInMagicHat and an HTTP 500 maps to
     * NetworkError. A non-HTTP exception is kept inside Unknown.
     */
    private fun mapError(exception: Exception): SocialLoginState {
        return when (exception) {
            is HttpException -> if (exception.code() == 404) {
                SocialLoginState.Error(SocialLoginError.UserDoesNotExistInMagicHat)
            } else {
                SocialLoginState.Error(SocialLoginError.NetworkError)
            }

            else -> SocialLoginState.Error(
                SocialLoginError.Unknown(exception),
            )
        }
    }

    private suspend fun authorizationHeader(joinToken: String): Map<String, String>? {
        // A null token makes the header null, and fetchUser then throws.
        val accessToken = pair.getAccessToken(joinToken) ?: return null
        return mapOf("Authorization" to "Bearer $accessToken")
    }

    companion object

}
