/*
 * Keeps a login session's state in a flow that starts at Loading. login replaces any earlier
 * session and launches a LoginLauncher in the given scope. handleEvent and handleError turn events
 * and errors into LoginState values.
 */
package o

import com.calmevan.oauth.exception.OAuthHttpException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import o.LoginEvent.Refresh
import o.LoginEvent.Start
import o.LoginEvent.Stop
import o.LoginState.Failure
import o.LoginState.Idle
import o.LoginState.Loading
import o.LoginState.SessionExpired
import o.LoginState.Success

public class LoginManager @InjectConstructor constructor(
    internal val sessionStore: SessionStore,
    internal val dispatchers: DispatcherProvider,
    internal val scope: CoroutineScope,
    internal val requester: LoginRequester,
    private val useCase: LoginUseCase
) {
    internal var job: Job? = null
    private var token: String? = null
    private val stateFlow = MutableStateFlow<LoginState>(value = Loading)

    /**
     * Returns the same mutable instance, so holders can also write states into it.
     */
    public val loginState: MutableStateFlow<LoginState>
        get() {
            return stateFlow
        }

    public fun login(token: String) {
        // Runs before the new token is stored, so it removes the previous token's session, not
        // this one.
        clear()
        this.token = token
        // The launcher runs in its own coroutine, so this call returns before the collection starts.
        job = scope.launch {
            LoginLauncher(manager = this@LoginManager, token = token).start()
        }
    }

    public fun clear() {
        job?.cancel()
        // A session is removed only when a token is set.
        token?.let(sessionStore::removeSession)
        token = null
        job = null
        // signIn is launched on every clear, including the one inside login.
        scope.launch {
            useCase.signIn()
        }
    }

    /**
     * Start gives Idle, Stop gives Success, and Refresh waits on the use case; other events leave
     * the state unchanged.
     */
    internal fun handleEvent(event: LoginEvent) {
        if (event is Start) {
            setState(Idle)
            return
        }

        when (event) {
            is Stop -> setState(Success)
            is Refresh -> {
                awaitLoginResult()
            }
            else -> Unit
        }
    }

    internal fun handleError(e: Throwable) {
        // An expired or rejected grant ends the session instead of reporting a plain failure
        if (e is OAuthHttpException && (e.cancelAll() == "expired_token" ||
            e.cancelAll() == "invalid_grant")
        ) {
            setState(SessionExpired)
        } else {
            setState(Failure)
        }
    }

    private fun awaitLoginResult() {
        scope.launch {
            try {
                // Results other than Success and Failure leave the state unchanged, and any
                // exception is reported as Failure.
                when (useCase.awaitResult()) {
                    LoginResult.Success -> setState(Success)
                    is LoginResult.Failure -> setState(Failure)
                    else -> Unit
                }
            } catch (e: Throwable) {
                setState(Failure)
            }
        }
    }

    internal fun setState(state: LoginState) {
        // tryEmit on a MutableStateFlow never fails and replaces the value, so collectors may see
        // only the latest of quick successive states.
        stateFlow.tryEmit(value = state)
    }
}
