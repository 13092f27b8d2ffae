package app

import androidx.lifecycle.viewModelScope
import com.calmevan.navigation.common.NavigationSource
import com.calmevan.onboarding.digital.remotelogin.RemoteLoginViewModelParameters
import com.raltabex.dto.User
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import common.BaseViewModel
import shared.ScreenViewedEvent
import shared.UserRepository
import shared.valueOf

class RemoteLoginViewModel @Inject constructor(
    private val authSessionManager: AuthSessionManager,
    private val analytics: AnalyticsTracker,
    private val userRepository: UserRepository
) : BaseViewModel<RemoteLoginViewModelParameters>(), Startable {

    /**
     * Starts as Idle and is only replaced once a login click begins collecting session states;
     * each emitted state then overwrites it.
     */
    private val _state = MutableStateFlow<RemoteLoginState>(RemoteLoginState.Idle)
    val state = _state.asStateFlow()

    /**
     * Stays empty until a non-null user arrives from the repository.
     */
    private val _username = MutableStateFlow("")
    val username = _username.asStateFlow()

    private val _imageUrl = MutableStateFlow("")
    val imageUrl = _imageUrl.asStateFlow()

    override fun start() {
        // The sheet opens from the link that the other device shows.
        analytics.trackEvent(ScreenViewedEvent(NavigationSource.DeepLink))
        // launchIn ties collection to viewModelScope, so it stops when the view model is cleared;
        // each start call adds another collector.
        userRepository.currentUser()
            .onEach { updateProfile(it.valueOf()) }
            .launchIn(viewModelScope)
    }

    fun onLoginClicked() {
        analytics.trackEvent(ButtonClickEvent("Log in"))
        // The sign-in URL comes from the parameters held by BaseViewModel.
        authSessionManager.login(parameter.signInURL)

        // Every click launches a further collector on the session state, so repeated clicks all
        // write into the same state.
        authSessionManager.sessionState()
            .onEach { updateState(it) }
            .launchIn(viewModelScope)
    }

    fun onDeclineClicked() {
        analytics.trackEvent(ButtonClickEvent("Decline"))
        // decline runs in viewModelScope, so it is cancelled if the view model is cleared first.
        viewModelScope.launch { authSessionManager.decline() }
    }

    private fun updateState(value: RemoteLoginState) {
        _state.value = value
    }

    private fun updateProfile(user: User?) {
        // A null user leaves the previous name and image in place.
        user?.let {
            _username.value = it.username
            _imageUrl.value = it.imageUrl
        }
    }

    companion object {
        /** The sheet's decline link's call on its view model: args[0] is the view model. */
        @JvmStatic
        fun dispatch(args: Array<Any>, vararg keys: Int): Any? {
            (args[0] as RemoteLoginViewModel).onDeclineClicked()
            // The cast on args[0] throws ClassCastException for any other type; the result is
            // always null.
            return null
        }
    }
}
