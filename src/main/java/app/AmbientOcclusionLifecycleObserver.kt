/*
 * Ties a coroutine scope to a Lifecycle so its work is cancelled once the lifecycle is destroyed.
 * Construction cancels at once if the lifecycle is already destroyed. register() must be called to
 * start observing: it adds the observer on the main dispatcher, and each later state change checks
 * for destruction, removes the observer and cancels the context.
 */
package app

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

class AmbientOcclusionLifecycleObserver(
    override val lifecycle: Lifecycle,
    override val coroutineContext: CoroutineContext
) : BaseLifecycleObserver(), LifecycleEventObserver, CoroutineScope {

    init {
        if (lifecycle.currentState == Lifecycle.State.DESTROYED) coroutineContext.cancel()
    }

    fun register() {
        launch(Dispatchers.Main.immediate) {
            // DESTROYED orders below INITIALIZED, so this fails only for a lifecycle that is
            // already destroyed.
            if (lifecycle.currentState >= Lifecycle.State.INITIALIZED) {
                lifecycle.addObserver(this@AmbientOcclusionLifecycleObserver)
            } else coroutineContext.cancel()
        }
    }

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        if (lifecycle.currentState <= Lifecycle.State.DESTROYED) {
            lifecycle.removeObserver(this)
            coroutineContext.cancel()
        }
    }
}
