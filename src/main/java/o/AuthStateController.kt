/*
 * Runs a login by collecting the repository's LOGIN flow and turning each result into a state,
 * starting from Loading. start calls stop first, which cancels the previous collection and revokes
 * the request of the last tokens received. It then launches a new collection on the given scope,
 * with the operators running on the io dispatcher. An error ends the collection and becomes
 * SessionExpired or Unknown.
 */
package o

import com.calmevan.oauth.exception.OAuthHttpException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart

class AuthStateController @Injectable constructor(
    private val authRepository: AuthRepository,
    private val dispatcherProvider: DispatcherProvider,
    private val scope: CoroutineScope
) {
    private val stateFlow = MutableStateFlow<AuthState>(AuthState.Loading)
    val state: MutableStateFlow<AuthState> = stateFlow

    private var loginJob: Job? = null
    private var activeTokens: LoginResult.Tokens? = null

    /**
     * Starts observing the login flow.
     *
     * Stops any currently running login from previous [start].
     */
    fun start() {
        stop()
        startLogin()
    }

    /**
     * Stops any running login.
     */
    fun stop() {
        loginJob?.cancel()

        // Revoking happens before the tokens are cleared; if no tokens have arrived, nothing is
        // revoked.
        activeTokens?.let { authRepository.revoke(it.requestId()) }

        activeTokens = null
        loginJob = null
    }

    private fun startLogin() {
        loginJob = authRepository.observe(AuthFlow.LOGIN)
            .onStart { stateFlow.tryEmit(AuthState.Loading) }
            .onEach {
                when (it) {
                    is LoginResult.Tokens -> {
                        // Stored so that stop can later revoke this request; each new Tokens
                        // result replaces the last one.
                        activeTokens = it
                        stateFlow.tryEmit(AuthState.Authenticated(it.accessToken(), it.refreshToken(), it.expiresIn()))
                    }

                    is LoginResult.Failure -> stateFlow.tryEmit(AuthState.Failed(it.reason()))

                    is LoginResult.Pending -> Unit
                }
            }
            .catch { handleError(it) }
            .flowOn(dispatcherProvider.io())
            .launchIn(scope)
    }

    private fun handleError(e: Throwable) {
        when {
            e is OAuthHttpException -> {
                // Only "expired_token" and "invalid_grant" become SessionExpired; any other code,
                // or any other exception type, becomes Unknown.
                when (e.error()) {
                    "expired_token" -> stateFlow.tryEmit(AuthState.SessionExpired)
                    "invalid_grant" -> stateFlow.tryEmit(AuthState.SessionExpired)
                    else -> stateFlow.tryEmit(AuthState.Unknown)
                }
            }
            else -> stateFlow.tryEmit(AuthState.Unknown)
        }
    }
}
