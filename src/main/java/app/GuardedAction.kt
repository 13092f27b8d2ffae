/*
 * Wraps a GuardTransition so it runs only while this object is the entry the ActionSequence
 * reports as current. fire() hands this object to the sequence through dispatchGuard. Each try
 * method checks isCurrent at call time and returns true only if it delegated to the transition.
 */
package app

class GuardedAction(
    private val sequence: ActionSequence,
    private val transition: GuardTransition
) {
    /**
     * Uses equals, which this class does not override, so only this exact instance counts as
     * current.
     */
    val isCurrent: Boolean
        get() = sequence.current() == this
    
    fun fire() {
        sequence.dispatchGuard(this)
    }
    
    fun tryRun(
        from: TextSelectionState,
        title: ActionTitle,
        layout: TextLayout,
        onResult: (ActionResult) -> Unit,
        layoutResult: ActionArgs,
        extraArgs: ActionArgs
    ): Boolean {
        return if (isCurrent) {
            transition.runAction(from, title, layout, onResult, layoutResult, extraArgs)
            true
        } else {
            false
        }
    }
    
    fun tryUpdate(from: TextSelectionState, to: TextSelectionState): Boolean {
        return if (isCurrent) {
            transition.applyUpdate(from, to)
            true
        } else {
            false
        }
    }
    
    fun tryRun(args: ActionArgs): Boolean {
        return if (isCurrent) {
            transition.runAction(args)
            true
        } else {
            false
        }
    }
}
