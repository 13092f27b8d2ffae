package o

import android.os.Handler
import androidx.constraintlayout.motion.widget.MotionLayout

/**
 * Plays MotionLayout transitions one at a time, in the order their start() calls reach the
 * handler.
 */
class TransitionQueue(private val layout: MotionLayout) {
    private val pending: MutableList<TransitionTask> = mutableListOf()
    private var current: TransitionTask? = null
    /**
     * Bound to the looper of the constructing thread. Queue state is touched only from messages
     * posted here.
     */
    private val handler: Handler = Handler()

    /**
     * While a transition is running, later ones wait in FIFO order.
     */
    private fun runOrQueue(task: TransitionTask) {
        if (current == null) {
            this.current = task
            task.startAction?.invoke()
            this.layout.setTransition(task.index)
            this.layout.transitionToEnd()
        } else {
            this.pending.add(task)
        }
    }

    /**
     * The end action runs before the next transition is started, in this same message, so a
     * transition whose start() is still posted cannot get ahead of it.
     */
    private fun advance() {
        current?.let { task ->
            task.endAction?.invoke()
        }
        this.current = null
        this.pending.removeFirstOrNull()?.let { runOrQueue(it) }
    }

    fun newTransition(index: Int, startAction: (() -> Unit)? = null, endAction: (() -> Unit)? = null): QueuedTransition {
        return TransitionTask(index, startAction, endAction)
    }

    private inner class TransitionTask(
        val index: Int,
        val startAction: (() -> Unit)?,
        val endAction: (() -> Unit)?
    ) : QueuedTransition {
        override fun start() {
            // start() returns before anything runs, because the queueing decision is posted to the
            // handler.
            handler.post { runOrQueue(this@TransitionTask) }
        }
    }

    init {
        // Starts the next queued transition once the running one completes
        layout.addTransitionListener(object : EmptyTransitionListener() {
            override fun onTransitionCompleted(motionLayout: MotionLayout?, i: Int) {
                handler.post { advance() }
            }
        })
    }
}
