/*
 * Maps social-login credentials to a login flow and an access token to a SocialLoginState.
 * socialLogin runs fetchUser, which builds a Bearer header from a token authService returns and
 * then requests the user, while errorStateFor turns any exception into an error state.
 */
package sociallogin

import com.auth0.android.result.Credentials
import com.calmevan.authentication.social.login.dto.SocialLoginError
import com.calmevan.authentication.social.login.dto.SocialLoginState
import com.raltabex.dto.RaltabexUser
import kotlinx.coroutines.flow.Flow
import retrofit2.HttpException
import javax.inject.Inject as Injectable

class SocialLoginRepository @Injectable constructor(
    private val tokenMapper: CredentialsTokenMapper,
    private val authService: RaltabexAuthService
) {

    fun loginWithCredentials(credentials: Credentials): Flow<LoginResult> {
        return authService.getLoginFlow(tokenMapper.toToken(credentials))
    }

    suspend fun fetchUser(accessToken: String): RaltabexUser {
        // A null token stops the call before getUser runs; both null cases throw the same message.
        val authHeaders = authorizationHeaders(accessToken)
            ?: throw IllegalStateException("User doesn't have a token")
        return authService.getUser(
            accessToken = accessToken,
            authorizationHeaders = authHeaders
        ) ?: throw IllegalStateException("User doesn't have a token")
    }

    suspend fun socialLogin(accessToken: String): SocialLoginState =
        try {
            SocialLoginState.Success(fetchUser(accessToken))
        } catch (e: Exception) {
            errorStateFor(e)
        }

    fun tokenStorageError(throwable: Throwable): SocialLoginState =
        SocialLoginState.Error(SocialLoginError.CouldNotStoreTokenData(throwable))

    private suspend fun authorizationHeaders(accessToken: String): Map<String, String>? {
        // The header carries the token authService returns, not the accessToken argument.
        val token = authService.getAccessToken(accessToken) ?: return null
        return mapOf("Authorization" to "Bearer $token")
    }

    private fun errorStateFor(exception: Exception): SocialLoginState =
        when (exception) {
            is HttpException -> {
                // A 404 gives UserDoesNotExistInMagicHat, another code such as 500 gives
                // NetworkError, and non-HTTP exceptions stay wrapped in Unknown.
                if (exception.code() == 404) {
                    SocialLoginState.Error(SocialLoginError.UserDoesNotExistInMagicHat)
                } else {
                    SocialLoginState.Error(SocialLoginError.NetworkError)
                }
            }
            else -> SocialLoginState.Error(SocialLoginError.Unknown(exception))
        }
}
