package auth

import com.calmevan.network.http.exceptions.LocalHttpException
import com.calmevan.network.http.serialization.JsonHelper
import com.calmevan.oauth.data.OAuthTokenData
import com.calmevan.oauth.login.Scope
import java.net.HttpURLConnection
import java.util.regex.Pattern
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import retrofit2.HttpException
import timber.log.Timber

/**
 * Provides login, logout, user switching and token storage on top of the injected
 * token repository, session manager and event tracker.
 */
class AuthManager(
    private val tokenRepository: TokenRepository,
    private val timer: SessionTimer,
    private val loginApi: LoginApi,
    private val errorReporter: ErrorReporter,
    private val sessionManager: SessionManager,
    private val settings: Settings,
    private val jsonHelper: JsonHelper,
    private val tracker: EventTracker,
    private val tokenStore: UserTokenStore
) {
    /**
     * Uses the login api to fetch a token and begin a session.
     * @return [LoginResult.LoginSuccess] with the user id of the new session.
     * @throws [Exception] on failure.
     */
    fun login(
        userId: String,
        password: String,
        scopes: List<Scope> = DefaultScopes.all()
    ): Flow<LoginResult.LoginSuccess> = flow {
        // Begin tracking login time
        tracker.start("Login_Timer")

        val token = loginApi.login(userId, password, scopes)
        // The session is keyed by the userId inside the token, not the one passed in. Both are
        // emitted.
        val authenticatedUserId = saveSession(token)
        // Record login success event
        tracker.track("Login", userId = null, timerKey = "Login_Timer")
        emit(LoginResult.LoginSuccess(authenticatedUserId, userId))
    }.catch { err ->
        // Rethrow any exception after tracking it
        tracker.track("Login", err, userId = null, timerKey = "Login_Timer")
        throw err
    }

    /**
     * Logs out [userId].
     * Errors are logged and tracked, and the logout still completes locally.
     */
    fun logout(userId: String): Flow<LogoutResult.LogoutSuccess> = flow {
        // A failure here is not rethrown. The catch below still emits LogoutSuccess, so callers
        // always see a completed logout.
        sessionManager.logoutSession(userId)
        timer.stop()
        emit(LogoutResult.LogoutSuccess(userId))
    }.catch { err ->
        // Continue local logout if the call fails.
        Timber.e(err)
        tracker.track("Logout", err, userId = userId, timerKey = "Logout_Timer")
        emit(LogoutResult.LogoutSuccess(userId))
    }.onCompletion {
        // Runs after success, failure or cancellation. On success the timer is stopped a second
        // time, after the stop above.
        timer.stop()
    }

    /**
     * This will switch the current http user id.
     * If the tokens are refreshed, they will be saved to the token repository.
     * If the userId does not have access tokens, the flow fails with a [LocalHttpException].
     * On success, a [SwitchUserResult] is emitted.
     */
    fun switchUser(userId: String, message: String? = null, shouldRefresh: Boolean = false) = flow {
        tracker.start(timerKey = "Switch_User_Timer")
        // Load the tokens from the storage.
        val tokens = tokenRepository.loadToken(userId) ?: throw noCredentialsException()
        // Whatever switchSession returns is saved below, whether or not shouldRefresh caused a
        // refresh.
        val refreshedTokens = try {
            // Refresh the minted tokens in the server if they need refreshing.
            sessionManager.switchSession(tokens, shouldRefresh)
        } catch (httpException: HttpException) {
            // On a 401 the stored credentials of this user are removed.
            if (httpException.code() == 401) {
                // Only a 401 drops the stored tokens. Other HTTP errors keep them, so a later
                // switch can retry.
                tokenRepository.removeToken(userId)
            }
            // Rethrow so that the error is tracked.
            throw httpException
        }
        // Save the refreshed tokens.
        tokenRepository.saveToken(userId, refreshedTokens)

        // After successfully switching user, cancel the timer.
        timer.cancel()

        // The onEach below tracks success before the value reaches the collector. The catch after
        // it also covers errors thrown by that tracking.
        emit(SwitchUserResult(userId))
    }.onEach {
        // Track the successful switch
        tracker.track("Switch_User", userId = userId, timerKey = "Switch_User_Timer", message = message)
    }.catch { switchUserError ->
        tracker.track(
            "Switch_User",
            switchUserError,
            userId = userId,
            timerKey = "Switch_User_Timer",
            message = message
        )
        throw switchUserError
    }

    private suspend fun saveSession(token: OAuthTokenData): String {
        // A token without a userId ends the login with an IllegalStateException, which login
        // tracks and rethrows.
        val userId = token.userId ?: error("Invalid userId. Please login again.")
        tokenRepository.saveToken(userId, token)
        // Cancelled only after the token is saved, so a failed save leaves the timer running.
        timer.cancel()
        return userId
    }

    /**
     * Existing userIds will be left intact.
     */
    fun storeAuthToken(
        accessToken: String,
        refreshToken: String,
        clientId: String?,
        tokenType: String,
        expiresIn: Long,
        scope: String?
    ) = flow {
        tracker.start(timerKey = "Store_Auth_Token_Timer")
        val token = tokenStore.store(accessToken, refreshToken, clientId, tokenType, expiresIn, scope)
        // A token without a userId fails before anything is written to the repository.
        val userId = token.userId ?: error("userId from token is null. Invalid token.")
        tokenRepository.storeToken(userId, token)
        tracker.track(
            "Store_Auth_Token",
            userId = userId,
            timerKey = "Store_Auth_Token_Timer"
        )
        emit(StoreTokenResult(userId))
    }.catch { authTokenError ->
        tracker.track("Store_Auth_Token", error = authTokenError, userId = null, timerKey = "Store_Auth_Token_Timer")
        throw authTokenError
    }

    fun currentUserId(): String? {
        return tokenRepository.currentUserId()
    }

    fun watchTimer(): Flow<FeatureChange> {
        return timer.events()
            .onEach { change: FeatureChange ->
                if (change is TimerExpired) logout(userId = change.userId).collect()
            }
    }

    fun session(): AuthSession {
        return AuthSession(tokenRepository)
    }

    /**
     * Returns [PatternGuard] that is responsible for evaluating requests against a set
     * of [Pattern] objects.
     */
    fun guardPatterns(
        patterns: List<Pattern> = listOf(
            Pattern.compile("(/api)(/user)(/[a-z0-9]{32})(/set_password)")
        )
    ): PatternGuard {
        return PatternGuard(settings, patterns)
    }

    fun requestBuilder(): RequestBuilder {
        return RequestBuilder(jsonHelper, settings)
    }

    suspend fun hasToken(userId: String): Boolean {
        return tokenRepository.hasToken(userId)
    }

    suspend fun removeToken(userId: String) {
        tokenRepository.removeToken(userId)
    }

    suspend fun accessToken(userId: String): String? {
        // Null when no token is stored for userId.
        return tokenRepository.loadToken(userId)?.accessToken
    }

    suspend fun loadToken(userId: String): OAuthTokenData? {
        return tokenRepository.loadToken(userId)
    }

    /**
     * Carries HTTP 401, so missing local credentials report the same status as a server rejection.
     */
    private fun noCredentialsException() =
        LocalHttpException(
            "No credentials exist for that userId. The user should login again to fetch valid credentials.",
            HttpURLConnection.HTTP_UNAUTHORIZED
        )
}
