package app

import androidx.lifecycle.viewModelScope
import com.calmevan.onboarding.digital.remotelogin.RemoteLoginViewModelParameters
import com.raltabex.dto.User
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

class RemoteLoginViewModel @Inject constructor(
    private val authSessionManager: AuthSessionManager,
    private val analytics: AnalyticsTracker,
    private val userRepository: UserRepository
) : BaseViewModel<RemoteLoginViewModelParameters>(), Startable {

    private val _state = MutableStateFlow<RemoteLoginState>(RemoteLoginState.Idle)
    val state = _state.asStateFlow()

    private val _username = MutableStateFlow("")
    val username = _username.asStateFlow()

    private val _imageUrl = MutableStateFlow("")
    val imageUrl = _imageUrl.asStateFlow()

    override fun onStart() {
        analytics.trackEvent(ScreenViewedEvent())
        // Collection runs in viewModelScope, so it stops when the view model is cleared.
        userRepository.user()
            .onEach { updateProfile(valueOrNull(it)) }
            .launchIn(viewModelScope)
    }

    fun onLoginClicked() {
        analytics.trackEvent(ButtonClickEvent("Log in"))
        authSessionManager.login(parameters.code)

        // State changes are collected only after login is requested, so the state stays Idle until
        // the first click.
        authSessionManager.sessionState()
            .onEach { updateState(it) }
            .launchIn(viewModelScope)
    }

    fun onDeclineClicked() {
        analytics.trackEvent(ButtonClickEvent("Decline"))
        viewModelScope.launch { authSessionManager.decline() }
    }

    private fun updateState(value: RemoteLoginState) {
        _state.value = value
    }

    private fun updateProfile(user: User?) {
        // A null user keeps the last username and image URL, which start out empty.
        user?.let {
            _username.value = it.username
            _imageUrl.value = it.imageUrl
        }
    }
}
