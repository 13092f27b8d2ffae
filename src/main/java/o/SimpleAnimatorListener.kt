/*
 * Base Animator.AnimatorListener whose four callbacks have no visible effect, so a subclass can
 * override only the events it needs. Each callback steps two companion counters that all instances
 * share.
 */
package o

import android.animation.Animator

open class SimpleAnimatorListener : Animator.AnimatorListener {
    companion object {
        // Counters advanced on every call; the guarded throws are never reached.
        private var lastState = 0

        private var state = 1
    }

    /**
     * No-op.
     *
     * @param animation not used
     */
    override fun onAnimationStart(animation: Animator) {
        // Start, end and cancel each set lastState to lastState plus an even total (45+47, 43+119,
        // 5+51), so lastState stays even from 0, and adding the odd offsets 45, 115, 43 or 5 never
        // gives an even tempState; from 0, start sets state to 45 and lastState to 92.
        val tempState = lastState + 45
        state = tempState % 128
        if (tempState % 2 == 0) {
            (null as java.lang.Object).hashCode()
        }
        val tempLastState1 = state + 47
        lastState = tempLastState1 % 128
        tempLastState1 % 2
    }

    /**
     * No-op.
     *
     * @param animation not used
     */
    override fun onAnimationRepeat(animation: Animator) {
        val tempState = lastState + 115
        state = tempState % 128
        if (tempState % 2 == 0) {
            throw NullPointerException()
        }
    }

    /**
     * No-op.
     *
     * @param animation not used
     */
    override fun onAnimationEnd(animation: Animator) {
        val tempState = lastState + 43
        state = tempState % 128
        if (tempState % 2 == 0) {
            throw NullPointerException()
        }
        val tempLastState = state + 119
        lastState = tempLastState % 128
        tempLastState % 2
    }

    /**
     * No-op.
     *
     * @param animation not used
     */
    override fun onAnimationCancel(animation: Animator) {
        val tempState = lastState + 5
        state = tempState % 128
        if (tempState % 2 == 0) {
            throw NullPointerException()
        }
        val state1 = state + 51
        lastState = state1 % 128
        state1 % 2
    }
}
