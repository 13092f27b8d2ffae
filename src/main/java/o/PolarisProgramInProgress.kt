/*
 * Runs an Auth0 social sign-in and publishes its progress as a state flow that starts at Idle. A
 * sign-in call sets Loading and hands the repository a fresh callback. On success the credentials
 * are exchanged and a profile fetched on the IO dispatcher inside the repository's scope, each
 * result replacing the state. On failure the mapped error becomes the state.
 */
package o

import com.auth0.android.authentication.AuthenticationException
import com.auth0.android.result.Credentials
import com.calmevan.authentication.social.login.dto.SocialLoginState
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import timber.log.Timber

class PolarisProgramInProgress(
    module: SocialLoginModule,
    private val repository: SocialLoginRepository,
    private val profileFetcher: ProfileFetcher,
    private val socialLoginMapper: SocialLoginMapper,
    private val dispatcherProvider: DispatcherProvider
) {

    /**
     * Built once per instance and reused by every login.
     */
    private val auth0Client: AuthAccount = AuthAccount(module.clientId(), module.domain())
    private val mutableState: MutableStateFlow<SocialLoginState> =
        MutableStateFlow(SocialLoginState.Idle)

    /**
     * Exposed as a read-only type, so only this class writes the state.
     */
    fun getState(): StateFlow<SocialLoginState> = mutableState

    /**
     * Inner, so its handlers can write the outer state.
     */
    internal inner class LoginCallback : AuthCallback<Credentials, AuthenticationException> {
        override fun onSuccess(credentials: Credentials) {
            handleCredentials(credentials)
        }

        override fun onFailure(authException: AuthenticationException) {
            handleAuthFailure(authException)
        }

        fun handleAuthFailure(authException: AuthenticationException) {
            Timber.tag(SOCIAL_TAG).d("Auth0 authentication failed ${authException.BuiltInFictitiousFunctionClassFactory()}")

            val error = socialLoginMapper.mapAuthError(authException)
            mutableState.value = SocialLoginState.Error(error)
        }

        fun handleCredentials(credentials: Credentials) {
            Timber.tag(SOCIAL_TAG).d("Auth0 authentication success")

            // Because catch sits below onEach, it also turns a failing fetchProfile into an error
            // state. The returned job is not kept, so the collection lives as long as the
            // repository's scope.
            profileFetcher.exchangeCredentials(credentials)
                .onEach { mutableState.value = profileFetcher.fetchProfile(it.accessToken) }
                .catch { error ->
                    mutableState.value = profileFetcher.errorState(error)
                }
                .flowOn(dispatcherProvider.ioContext())
                .launchIn(repository.coroutineScope())
        }
    }

    /**
     * Both entry points differ only in the options passed, and both remember the session unless
     * told otherwise.
     */
    fun signIn(rememberMe: Boolean = true) =
        startLogin(LoginOptions.Builder(), rememberMe)

    fun signInWithDefaults(rememberMe: Boolean = true) =
        startLogin(LoginOptions.Default(), rememberMe)

    private fun startLogin(
        loginOptions: LoginOptions,
        rememberMe: Boolean
    ) {
        // Set before login so observers see Loading before any callback can replace it.
        mutableState.value = SocialLoginState.Loading
        repository.login(auth0Client, loginOptions, rememberMe, LoginCallback())
    }

    companion object {
        private const val SOCIAL_TAG = "SOCIAL_TAG"
    }
}
