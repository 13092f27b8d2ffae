/*
 * Drives one login flow from the repository at a time and maps its results and errors to AuthState
 * values on a state flow. start first cancels any running collection and revokes the idToken of
 * the last held success, then collects a new flow on the io dispatcher inside the injected scope.
 * A success stays held until the next cancel.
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

class LoginFlowController @Inject constructor(
  private val repository: AuthRepository,
  private val dispatchers: DispatcherProvider,
  private val scope: CoroutineScope
) {
  private var loginJob: Job? = null
  private var pendingSuccess: AuthResult.Success? = null

  private val mutableState = MutableStateFlow<AuthState>(AuthState.Idle)
  val state = mutableState

  fun start() {
    cancelJobAndRevoke()
    startLogin()
  }

  fun cancelJobAndRevoke() {
    loginJob?.cancel()

    pendingSuccess?.also { success ->
      repository.revoke(success.idToken)
    }

    pendingSuccess = null
    loginJob = null
  }

  private fun startLogin() {
    // Idle is emitted at each start, and catch also receives exceptions thrown inside handleResult
    // because onEach sits upstream of it.
    loginJob = repository.login(AuthFlowType.LOGIN)
      .onStart { emitState(AuthState.Idle) }
      .onEach { handleResult(it) }
      .catch { throwable -> handleError(throwable) }
      .flowOn(dispatchers.io)
      .launchIn(scope)
  }

  private fun handleResult(result: AuthResult) {
    when (result) {
      is AuthResult.Success -> {
        pendingSuccess = result
        emitState(AuthState.Authenticated(result.accessToken, result.refreshToken, result.expiresIn))
      }
      is AuthResult.Failure -> emitState(AuthState.Error(result.message))
      else -> {}
    }
  }

  private fun handleError(throwable: Throwable) {
    if (throwable is OAuthHttpException) {
      // Both expired_token and invalid_grant give SessionExpired; any other returned string gives
      // GenericError.
      when (throwable.cancelAll()) {
        "expired_token" -> emitState(AuthState.SessionExpired)
        "invalid_grant" -> emitState(AuthState.SessionExpired)
        else -> emitState(AuthState.GenericError)
      }
      return
    }

    emitState(AuthState.GenericError)
  }

  private fun emitState(state: AuthState) {
    mutableState.tryEmit(state)
  }
}
