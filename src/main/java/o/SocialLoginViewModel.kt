/*
 * Runs a social sign-in or sign-out through the injected manager and publishes its progress as a
 * state flow. Each call sets Loading, then passes the shared client and a callback to the manager.
 * On success the repository's tokens are collected in the manager's scope. On failure the error is
 * mapped to an Error state.
 */
package o

import com.auth0.android.authentication.AuthenticationException
import com.calmevan.authentication.social.login.core.dto.SocialLoginState
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import timber.log.Timber

class SocialLoginViewModel(
    config: SocialLoginConfig,
    private val manager: SocialLoginManager,
    private val repository: SocialLoginRepository,
    private val errorMapper: ErrorMapper,
    private val dispatcher: DispatcherProvider,
) {
    /**
     * Built once from the config's domain and client id, and reused by every login and logout
     * request.
     */
    private val client = AuthClient(
        domain = config.domain(),
        clientId = config.clientId(),
    )

    private val _state: MutableStateFlow<SocialLoginState> = MutableStateFlow(value = SocialLoginState.Idle)
    val state: StateFlow<SocialLoginState> = _state

    fun login(isLogin: Boolean = true) = startAuth(
        request = AuthRequest.Login(),
        isLogin = isLogin,
    )

    /**
     * The clearSession value goes to the manager in the isLogin slot.
     */
    fun logout(clearSession: Boolean = true) = startAuth(
        request = AuthRequest.Logout(),
        isLogin = clearSession,
    )

    fun startAuth(
        request: AuthRequest,
        isLogin: Boolean,
    ) {
        // Set before the manager is called, so observers see Loading before any result state
        // replaces it.
        _state.value = SocialLoginState.Loading

        val callback = object : LoginCallback<AuthResult, AuthenticationException> {
            override fun onSuccess(result: AuthResult) {
                Timber.tag("SOCIAL_TAG").d("Auth0 authentication success")
                // Every emitted token overwrites the state with that token's fetch result, so the
                // last token wins. Because flowOn sits downstream, the fetch runs on the
                // dispatcher's context, and the catch handles a failure in tokens or fetch as a
                // repository error state.
                repository.tokens(result).onEach { token ->
                    _state.value = repository.fetch(accessToken = token.accessToken)
                }.catch { cause ->
                    _state.value = repository.toErrorState(cause = cause)
                }.flowOn(context = dispatcher.context).launchIn(scope = manager.scope)
            }

            override fun onFailure(error: AuthenticationException) {
                Timber.tag("SOCIAL_TAG").d("Auth0 authentication failed ${error.INotificationSideChannel()}")
                val e = errorMapper.map(exception = error)
                _state.value = SocialLoginState.Error(e)
            }
        }

        manager.login(
            auth0 = client,
            request = request,
            isLogin = isLogin,
            callback = callback,
        )
    }

    companion object
}
