/*
 * Clears the stored active workout once the host lifecycle reaches onCreate. It then saves the
 * session's current state name and starts listening for swipe-kill events that clear the workout
 * again. Construction does nothing beyond registering the observer.
 */
package o

import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import timber.log.Timber
import androidx.lifecycle.LifecycleOwner
import javax.inject.Inject

class ActiveWorkoutObserver @Inject constructor(
    private val owner: LifecycleHost,
    private val store: WorkoutStore,
    private val scope: AppCoroutineScope,
    private val session: WorkoutSession,
    private val swipeEvents: SwipeEventSource
) {

    private fun clearSession() {
        // Only the descriptor's name is persisted, so the store receives a plain string.
        val descriptor = session.currentState()
        store.saveState(descriptor.name)
    }

    // Removes the active workout whenever the app is swiped away
    private fun observeSwipeKill() {
        // This flow is collected in the injected app scope, so it keeps running independently of
        // the host lifecycle.
        swipeEvents.swipeKilledEvents()
            .onEach {
                Timber.d("App swipe killed, removing active workout")
                store.clearActiveWorkout()
            }
            .launchIn(scope)
    }

    init {
        owner.lifecycle.addObserver(object : AbstractMessageBuilderParent {
            override fun onCreate(owner: LifecycleOwner) {
                super.onCreate(owner)
                store.clearActiveWorkout()
                clearSession()
                observeSwipeKill()
            }
        })
    }
}
