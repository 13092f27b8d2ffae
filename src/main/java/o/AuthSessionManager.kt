/*
 * Runs at most one auth session at a time and reports its progress through sessionState. start
 * first calls stop, which cancels the previous collection, releases its token and launches a
 * revoke. It then collects events for the new token, mapping begin, ready and refresh events and
 * any flow error to AuthState values.
 */
package o

import com.calmevan.oauth.exception.OAuthHttpException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

class AuthSessionManager @Injected constructor(
    private val eventSource: SessionEventSource,
    private val challengeCardRepository: ChallengeCardRepository,
    private val scope: CoroutineScope,
    private val apiVersionSource: ApiVersionSource,
    private val authStore: AuthStore,
) {
    /**
     * Kept so stop can cancel the running collection and release the token it was started with.
     */
    private var sessionJob: Job? = null
    private var pendingToken: String? = null

    val sessionState = MutableStateFlow<AuthState>(AuthState.Loading)

    fun start(token: String) {
        // Tear down any running session before starting a new one
        stop()
        pendingToken = token
        sessionJob = scope.launch {
            val apiVersions = apiVersionSource.load() ?: emptyMap()
            // flowOn moves observe, onStart, onEach and catch onto the repository's context, while
            // collect stays in scope.
            eventSource.observe(token, apiVersions)
                .onStart { publishState(AuthState.Loading) }
                .onEach { event -> handleEvent(event) }
                .catch { error -> handleError(error) }
                .flowOn(challengeCardRepository.context())
                .collect()
        }
    }

    fun stop() {
        sessionJob?.cancel()
        sessionJob = null
        // Release only happens when a token was stored, so calling stop twice releases nothing the
        // second time.
        pendingToken?.let { eventSource.release(it) }
        pendingToken = null
        // Revoke runs in its own coroutine and is not awaited, so it can still be running after
        // start launches the next session.
        scope.launch { authStore.revoke() }
    }

    private fun handleEvent(event: SessionEvent) {
        when (event) {
            is SessionEvent.Begin -> publishState(AuthState.Starting)
            is SessionEvent.Ready -> publishState(AuthState.Active)
            is SessionEvent.Refresh -> checkStream()
            else -> {}
        }
    }

    private fun checkStream() {
        scope.launch {
            try {
                // Any read state other than Ready or Failed leaves sessionState unchanged, and any
                // exception from read publishes Failed.
                when (authStore.read()) {
                    is StreamState.Ready -> publishState(AuthState.Active)
                    is StreamState.Failed -> publishState(AuthState.Failed)
                    else -> {}
                }
            } catch (e: Throwable) {
                publishState(AuthState.Failed)
            }
        }
    }

    private fun handleError(error: Throwable) {
        // Only these two error codes count as expiry; every other error, including other OAuth
        // errors, becomes Failed.
        if (error is OAuthHttpException && (error.errorCode() == "expired_token" || error.errorCode() == "invalid_grant")) {
            publishState(AuthState.Expired)
        } else {
            publishState(AuthState.Failed)
        }
    }

    private fun publishState(state: AuthState) {
        sessionState.tryEmit(state)
    }
}
