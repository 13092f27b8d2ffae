/*
 * Backs the education modal by exposing a state flow, which the primary action updates from the
 * screen parameter while logging an analytics event. Navigation closes the modal first, then
 * routes after a short pause.
 */
package o

import com.calmevan.circuits.education.CircuitsEducationModalParameter
import com.calmevan.navigation.common.NavigationSource
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class CircuitsEducationModalViewModel @Injectable constructor(
    private val cacheParamsSupplier: ModalController,
    private val pointer: ScreenNavigator,
    private val dispatcher: DispatcherProvider,
    private val scope: AppScope,
    private val analytics: Event
) : BaseViewModel<CircuitsEducationModalParameter>(), ModalActionHandler {
    /**
     * Holds DONE until onPrimaryAction replaces it; collectors of state see each change.
     */
    private val _state = MutableStateFlow(ModalState.DONE)
    val state: StateFlow<ModalState> = _state.asStateFlow()

    override fun onPrimaryAction() {
        // The same parameter supplies both the new state and the event's tracking value.
        _state.value = parameter().state()
        analytics.trackEvent(
            ModalActionEvent(
                "ACME FITNESS",
                parameter().trackingValue()
            )
        )
    }

    fun closeModal() {
        cacheParamsSupplier.close()
    }

    fun navigate(route: String?, source: NavigationSource) {
        // launch returns at once, so callers are not held up by the delay inside.
        scope.launch(dispatcher.context()) {
            // Close the modal first, then give it a moment before navigating away
            closeModal()
            delay(250)
            pointer.navigate(route, source)
        }
    }

    companion object
}
