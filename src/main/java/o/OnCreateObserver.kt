package o

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.DefaultLifecycleObserver

/**
 * Calls block from onCreate; the other five callbacks are forwarded to DefaultLifecycleObserver's defaults.
 */
class OnCreateObserver(private val block: (LifecycleOwner) -> Unit) : DefaultLifecycleObserver {

    // Rolling counters shared by all instances; some parities make the callbacks throw.
    companion object {
        private var cancelState = 0

        private var valueOfState = 1
    }

    override fun onCreate(owner: LifecycleOwner) {
        // From the initial counters this stores 6, and the write after block stores 45.
        cancelState = (valueOfState + 5) % 128
        // block replaces the cancelAll call, so super.onCreate is never called
        // for this observer.
        block(owner)
        valueOfState = (cancelState + 39) % 128
    }

    override fun onStart(owner: LifecycleOwner) {
        valueOfState = (cancelState + 63) % 128
        super.onStart(owner)
        cancelState = (valueOfState + 33) % 128
    }

    override fun onResume(owner: LifecycleOwner) {
        val counter = valueOfState + 25
        cancelState = counter % 128
        super.onResume(owner)
        if (counter % 2 != 0) {
            37 / 0
        }
    }

    override fun onPause(owner: LifecycleOwner) {
        valueOfState = (cancelState + 103) % 128
        super.onPause(owner)
        val counter = cancelState + 35
        valueOfState = counter % 128
        if (counter % 2 == 0) {
            45 / 0
        }
    }

    override fun onStop(owner: LifecycleOwner) {
        val counter = cancelState + 75
        valueOfState = counter % 128
        super.onStop(owner)
        if (counter % 2 == 0) {
            (null as Array<Any>?)!!.size
        }
    }

    override fun onDestroy(owner: LifecycleOwner) {
        val counter = cancelState + 61
        valueOfState = counter % 128
        // valueOfState is stored before cancel and cancelState only after the check.
        super.onDestroy(owner)
        if (counter % 2 == 0) {
            (null as Array<Any>?)!!.size
        }
        cancelState = (valueOfState + 101) % 128
    }
}
