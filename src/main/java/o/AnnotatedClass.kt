/*
 * A Runnable that calls ModalFragment.onPosted for the fragment it was built with. This lets that
 * call be deferred to whatever later runs it.
 */
package o

import com.calmevan.ui.common.modal.ModalFragment

class AnnotatedClass(
    @JvmField val fragment: ModalFragment,
) : Runnable {
    override fun run() {
        nextState = (state + 93) % 128
        ModalFragment.onPosted(fragment)
        val exit = state + 125
        nextState = exit % 128
        if (exit % 2 == 0) {
            val length = (null as Array<Any?>?)!!.size
        }
    }

    companion object {
        // Call counters
        private var state:Int = 0
        private var nextState:Int = 1
    }
}
