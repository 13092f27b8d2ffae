/*
 * Keeps remote-login screen state in read-only flows. loadUser copies the session user's name and
 * image into username and imageUrl, and logIn sends a login request and copies the repository's
 * login state into state. Both collections run in viewModelScope, so they end when the view model
 * is cleared.
 */
package o

import com.calmevan.onboarding.digital.remotelogin.RemoteLoginViewModelParameters
import com.raltabex.dto.User
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import common.BaseViewModel

class RemoteLoginViewModel @DependencyInjected constructor(repository: RemoteLoginRepository, private val tracker: AnalyticsTracker, private val userSession: UserSession) :
    BaseViewModel<RemoteLoginViewModelParameters>(),
    UserLoadable {
    /**
     * Stays Idle until logIn starts collecting the repository's login state.
     */
    private val _state = MutableStateFlow<LoginState>(LoginState.Idle)
    val state = _state.asStateFlow()

    private val repository = repository

    /**
     * Empty until the session emits a non-null user.
     */
    private val _imageUrl = MutableStateFlow("")
    val imageUrl = _imageUrl.asStateFlow()

    private val _username = MutableStateFlow("")
    val username = _username.asStateFlow()

    override fun loadUser() {
        tracker.trackEvent(LoginViewedEvent())
        userSession.observeUser()
            .onEach { user -> updateUser(user.unwrap() as User?) }
            .launchIn(viewModelScope)
    }

    fun logIn() {
        tracker.trackEvent(ButtonTappedEvent("Log in"))
        // The request is built from parameters() when the button is tapped.
        repository.login(parameters().asRequest())
        repository.loginState()
            .onEach { setState(it) }
            .launchIn(viewModelScope)
    }

    fun onDecline() {
        tracker.trackEvent(ButtonTappedEvent("Decline"))
        // Runs decline in viewModelScope, so it is cancelled if the view model is cleared.
        viewModelScope.launch {
            repository.decline()
        }
    }

    private fun setState(state: LoginState) {
        _state.value = state
    }

    private fun updateUser(user: User?) {
        // A null user leaves the name and image already shown unchanged.
        user ?: return
        _username.value = user.username
        _imageUrl.value = user.imageUrl
    }
}
