/*
 * Adapts MotionLayout transition events to optional no-argument lambdas, so a caller handles only
 * the events it cares about.
 */
package o

import androidx.constraintlayout.motion.widget.MotionLayout

class MotionCallbacks(
    private val onTrigger: (() -> Unit)? = null,
    private val onStarted: (() -> Unit)? = null,
    private val onChange: (() -> Unit)? = null,
    private val onCompleted: (() -> Unit)? = null
) : MotionLayout.TransitionListener {
    /**
     * Each callback drops its arguments (layout, ids, progress), so a handler can't tell which
     * transition fired it; a null lambda makes the event a no-op.
     */
    override fun onTransitionTrigger(
        motionLayout: MotionLayout?,
        triggerId: Int,
        positive: Boolean,
        progress: Float
    ) {
        onTrigger?.invoke()
    }

    override fun onTransitionStarted(motionLayout: MotionLayout?, startId: Int, endId: Int) {
        onStarted?.invoke()
    }

    override fun onTransitionChange(
        motionLayout: MotionLayout?,
        startId: Int,
        endId: Int,
        progress: Float
    ) {
        onChange?.invoke()
    }

    override fun onTransitionCompleted(motionLayout: MotionLayout?, currentId: Int) {
        onCompleted?.invoke()
    }
}
