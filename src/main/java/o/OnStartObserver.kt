/*
 * Wraps a caller's block as an observer that runs it from onStart. The companion pair valueOfState
 * and cancelState is shared by all instances and advanced by every callback, each one mostly
 * deriving one counter from the other. The parity of the unreduced sum decides whether the
 * callback returns. onStart sets cancelState before calling block and tests parity only
 * afterwards.
 */
package o

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.DefaultLifecycleObserver

/**
 * Calls block from onStart; the other five callbacks are forwarded to DefaultLifecycleObserver's defaults.
 */
class OnStartObserver(private val block: (LifecycleOwner) -> Unit) : DefaultLifecycleObserver {

    // Rolling counters shared by all instances; some parities make the callbacks throw.
    companion object {
        private var valueOfState = 0
        private var cancelState: Int = 1
    }

    override fun onCreate(owner: LifecycleOwner) {
        valueOfState = (cancelState + 23) % 128
        super.onCreate(owner)
        // Fresh values give valueOfState 24 and counter 145, which is odd, so cancelState becomes
        // 17 and the call returns.
        val counter = valueOfState + 121
        cancelState = counter % 128
        if (counter % 2 == 0) {
            (null as Any?)!!.hashCode()
        }
    }

    override fun onStart(owner: LifecycleOwner) {
        cancelState = (valueOfState + 35) % 128
        block(owner)
        val counter = cancelState + 7
        valueOfState = counter % 128
        if (counter % 2 != 0) {
            (null as Any?)!!.hashCode()
        }
    }

    override fun onResume(owner: LifecycleOwner) {
        // Both checks read the same valueOfState: after a first onStart it is 66, giving 141 and
        // 185, both odd, so both pass.
        var counter = valueOfState + 75
        cancelState = counter % 128
        super.onResume(owner)
        if (counter % 2 == 0) {
            68 / 0
        }
        counter = valueOfState + 119
        cancelState = counter % 128
        if (counter % 2 == 0) {
            (null as Any?)!!.hashCode()
        }
    }

    override fun onPause(owner: LifecycleOwner) {
        val counter = cancelState + 67
        valueOfState = counter % 128
        super.onPause(owner)
        if (counter % 2 != 0) {
            (null as Any?)!!.hashCode()
        }
    }

    override fun onStop(owner: LifecycleOwner) {
        // Here 57 + 71 = 128 reduces to 0, so valueOfState wraps back to its starting value, and
        // onDestroy then gives cancelState 49 and counter 21.
        val counter = cancelState + 71
        valueOfState = counter % 128
        super.onStop(owner)
        if (counter % 2 != 0) {
            (null as Array<Any>?)!!.size
        }
    }

    override fun onDestroy(owner: LifecycleOwner) {
        cancelState = (valueOfState + 49) % 128
        super.onDestroy(owner)
        val counter = valueOfState + 21
        cancelState = counter % 128
        if (counter % 2 == 0) {
            (null as Array<Any>?)!!.size
        }
    }
}
