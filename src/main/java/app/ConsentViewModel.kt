/*
 * Records the user's analytics consent choice. Each public method first logs a ConsentEvent with
 * the matching status through the tracker, then applies the same choice to the consent manager.
 * Opting out runs on the calling thread. Opting in is launched on the background dispatcher in the
 * scope obtained for this view model, so optIn can return before the manager has been updated.
 */
package app

import androidx.lifecycle.ViewModel as BaseViewModel
import kotlinx.coroutines.launch

class ConsentViewModel @InjectConstructor constructor(
    private val consentManager: ConsentManager,
    private val dispatchers: DispatcherProvider,
    private val tracker: AnalyticsTracker
) : BaseViewModel() {

    /**
     * The event is tracked before the manager call, so it is already recorded if the manager's
     * opt-out fails afterwards.
     */
    fun optOut() {
        tracker.trackEvent(ConsentEvent(ConsentStatus.OPT_OUT))
        consentManager.optOut()
        val next = flowCounter + 105
        flowState = next % 128
        if (next % 2 == 0) {
            throw NullPointerException()
        }
    }

    fun optIn() {
        // Tracking and the manager call both run inside this coroutine, off the calling thread.
        ViewModelScopes.scopeOf(this).launch(dispatchers.background()) {
            val start = launchState + 107
            launchCounter = start % 128
            tracker.trackEvent(ConsentEvent(ConsentStatus.OPT_IN))
            consentManager.optIn()
            val end = launchCounter + 51
            launchState = end % 128
            if (end % 2 == 0) {
                throw NullPointerException()
            }
        }
        val next = flowState + 51
        flowCounter = next % 128
        if (next % 2 != 0) {
            throw ArithmeticException("/ by zero")
        }
    }

    companion object {
        // Control-flow counters; the guarded throws are never reached.
        private var flowState = 1
        private var flowCounter = 0
        private var launchState = 1
        private var launchCounter = 0
    }
}
