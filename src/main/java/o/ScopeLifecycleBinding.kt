/*
 * A cancelled scope cannot be restarted. After onStop the binding stays inert, and a later onStart
 * does not revive the scope.
 */
package o

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel

/**
 * Cancels the wrapped [CoroutineScope] when stopped or destroyed.
 */
internal class ScopeLifecycleBinding(val scope: CoroutineScope) : HostLifecycleCallbacks {
    override fun onStart() {

    }

    override fun onStop() {
        // The exception becomes the cancellation cause seen by the scope's coroutines.
        scope.cancel(LifecycleCancellationException())
    }

    override fun onDestroy() {
        scope.cancel(LifecycleCancellationException())
    }
}
