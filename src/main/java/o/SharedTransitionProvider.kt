/*
 * Returns the single transition held in the holder's reference, creating and starting one on first
 * use.
 */
package o

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

// Lazily creates the shared transition once; concurrent callers race via compareAndSet.
fun ScopeHolder.getOrCreateTransition(): Transition {
    while (true) {
        val existing = internalScopeRef.get() as LazyTransition?
        if (existing != null) {
            return existing
        }
        val childContext = SupervisorJob() + Dispatchers.Main.immediate
        val newTransition = LazyTransition(
            scopeHolder = this,
            internalCoroutineContext = childContext,
        )
        // Only the caller whose compareAndSet succeeds starts its transition. A caller that loses
        // drops its unstarted instance and loops to return the winner's.
        if (internalScopeRef.compareAndSet(null, newTransition)) {
            newTransition.start()
            return newTransition
        }
    }
}
