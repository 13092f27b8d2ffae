/*
 * Backs an education modal with a state flow that starts at DONE. A gym click replaces that state
 * with the result state from the modal parameters and logs a navigation tracking event. Navigation
 * runs as a coroutine on the injected scope and context: it closes the modal through the
 * controller, then hands the destination to the navigator. Outside code reads the state only
 * through the read-only state property.
 */
package o

import com.calmevan.circuits.education.CircuitsEducationModalParameter
import com.calmevan.navigation.common.NavigationSource
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

internal class CircuitsEducationViewModel @InjectConstructor constructor(
    private val modalController: ModalController,
    private val navigator: EducationNavigator,
    private val contextProvider: ContextProvider,
    private val scope: ScopeProvider,
    private val tracker: AnalyticsTracker,
) : BaseViewModel<CircuitsEducationModalParameter>(), EducationEventHandler {

    // Data Properties
    private val mutableState = MutableStateFlow(EducationState.DONE)

    /**
     * A read-only view, so observers cannot write the state themselves.
     */
    private val stateFlow = mutableState.asStateFlow()

    // EventHandler Functions
    override fun onGymClicked() {
        mutableState.value = parameters().resultState()
        tracker.trackEvent(
            NavigationTrackingEvent(
                "ACME FITNESS",
                parameters().gymName(),
            ),
        )
    }

    // Actions
    fun close() {
        modalController.close()
    }

    fun navigate(destination: String?, source: NavigationSource) {
        // Close the modal first, then wait briefly before navigating
        scope.launch(contextProvider.coroutineContext()) {
            close()
            // delay suspends the coroutine for 250 milliseconds without blocking the thread.
            delay(250)
            // This runs only after close() has returned and the pause has ended.
            navigator.navigate(destination, source)
        }
    }

    // Getters
    val state: StateFlow<EducationState>
        get() = stateFlow

    companion object
}
