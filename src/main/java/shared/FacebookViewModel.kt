package shared

import com.calmevan.social.findfriends.facebook.FacebookViewModelParameter
import common.BaseViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * The view model of the find-friends screen's Facebook page: it asks the member to connect Facebook
 * so the Facebook friends who are members can be found (the guest pass of [FacebookViewModelParameter]
 * is the one they may be offered). Facebook's sign-in (its SDK) is not in this build: connecting is
 * refused as a sign-in that can't be reached, and the page shows its error with a way to try again.
 */
class FacebookViewModel @Inject constructor() : BaseViewModel<FacebookViewModelParameter>() {

    sealed interface UiState {
        object Connect : UiState
        object Connecting : UiState
        data class Error(val message: String) : UiState
    }

    private val mutableUiState = MutableStateFlow<UiState>(UiState.Connect)
    val uiState: StateFlow<UiState> = mutableUiState.asStateFlow()

    /** The guest pass the screen was opened with, or null when it has none. */
    val guestPassSku: String? get() = parameterOrNull()?.guestPassSku


    fun onConnectClicked() {
        mutableUiState.value = UiState.Connecting
        // Stand-in for Facebook's sign-in, which this build does not hold: it always refuses.
        mutableUiState.value = UiState.Error("Couldn't connect to Facebook. Try again later.")
    }

    fun onRetryClicked() {
        mutableUiState.value = UiState.Connect
    }
}
