/*
 * Resets watch-side workout state each time the lifecycle source reports onCreate. First it clears
 * any active workout on the callbacks, then it sends the stored state's name, and then it starts
 * listening for app-kill events. Each later app-kill event clears the active workout again.
 */
package app

import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import timber.log.Timber

class ActiveWorkoutLifecycleHandler @InjectConstructor constructor(
    private val lifecycleOwner: LifecycleSource,
    private val callbacks: WatchMessageCallbacks,
    private val scope: ApplicationScope,
    private val store: WorkoutStateStore,
    private val repository: AppKillRepository
) {

    init {
        this.lifecycleOwner.getLifecycle().addObserver(object : LifecycleCallbacks {
            override fun onCreate(owner: LifecycleSelector) {
                super.onCreate(owner)
                callbacks.removeActiveWorkout()
                reportState()
                observeAppKill()
            }
        })
    }

    // Passes the name of the current state on to the callbacks.
    private fun reportState() {
        val state = store.getState()
        callbacks.onStateChanged(state.name)
    }

    // Clears the active workout whenever the app gets killed by a swipe.
    private fun observeAppKill() {
        // launchIn ties collection to the application scope rather than the lifecycle, so it
        // outlives the owner, and every onCreate call adds another collector.
        repository.appKilledEvents()
            .onEach {
                Timber.d("App swipe killed, removing active workout")
                callbacks.removeActiveWorkout()
            }
            .launchIn(scope)
    }
}
