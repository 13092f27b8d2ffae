/*
 * Runs a child transition bound to a parent, which it registers with on construction. step
 * evaluates this transition's pending work against the parent under a global Sync lock. It then
 * pushes index, config and timing into the parent in a fixed order. refresh and step share
 * finishOnce, so the parent is told of completion once per instance.
 */
package o

class ErrorTransition(
    primaryIndex: Int,
    bundled: BundleConfig,
    callback: (Any) -> Unit,
    function: (Any) -> Unit,
    private val parent: TransitionBase
) : TransitionBase(primaryIndex, bundled, callback, function) {

    init {
        // Register this transition with its parent
        parent.register(this)
    }

    private var completed = false

    override fun refresh() {
        // Once finished, refresh does nothing, so the refresh and finish sequence never runs
        // twice.
        if (!isFinished()) {
            super.refresh()
            finishOnce()
        }
    }

    override fun step(): TransitionResult {
        // A cancelled or finished parent blocks the step before anything is registered or changed.
        if (parent.isCancelled() || parent.isFinished()) {
            return TransitionResult.Blocked(this)
        }
        val pendingInitial = pending()
        val initialIndex = currentIndex()
        // The scope is built only when there is pending work, and this happens outside the lock.
        val initialScope = pendingInitial?.let {
            Sync.mapFor(parent, this, parent.config())
        }
        synchronized(Sync.lock()) {
            Sync.register(this)
            if (pendingInitial != null && pendingInitial.size != 0) {
                evaluate(
                    parent.currentIndex(),
                    initialScope,
                    parent.config()
                ).also { result ->
                    if (result != TransitionResult.Retry) return result
                    // On Retry, the pending items move to the parent's pending list. If the parent
                    // has none, they go through parent.requeue and requeue(null) is called on this
                    // transition.
                    parent.pending()?.addAll(pendingInitial)
                        ?: run {
                            parent.requeue(pendingInitial)
                            requeue(null)
                        }
                }
            } else {
                reset()
            }
            // If the parent's index fell below the value captured at entry, the parent is drained
            // before its index is restored.
            if (parent.currentIndex() < initialIndex) {
                parent.drain()
            }
            parent.commit(
                parent.config().withIndex(initialIndex).withTimestamp(timestamp())
            )
            // The parent briefly takes the captured index for the second commit and markStart,
            // then ends on this transition's id.
            parent.setIndex(initialIndex)
            parent.commit(readMicros())
            parent.markStart(timestamp())
            parent.setIndex(transitionId())
        }
        // A step that is not blocked and not short-circuited always ends marked done, finished
        // once and returning Retry.
        setDone(true)
        finishOnce()
        return TransitionResult.Retry
    }

    private fun finishOnce() {
        // The completed flag lets only the first of refresh or step call parent.finish.
        if (!completed) {
            completed = true
            parent.finish(this)
        }
    }
}
