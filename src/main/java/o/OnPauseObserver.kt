/*
 * Wraps a caller's block as a lifecycle observer that runs it from onPause. The two companion
 * counters are shared by every instance, so each callback on any instance advances the same pair.
 * The parity of a sum, checked after the superclass call or after block, decides whether that
 * callback returns.
 */
package o

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.DefaultLifecycleObserver

/**
 * Calls block from onPause; the other five callbacks are forwarded to DefaultLifecycleObserver's defaults.
 */
class OnPauseObserver(private val block: (LifecycleOwner) -> Unit) : DefaultLifecycleObserver {

    // Rolling counters shared by all instances; some parities make the callbacks throw.
    companion object {
        private var sideChannelState = 0

        private var valuesState = 1
    }

    override fun onCreate(owner: LifecycleOwner) {
        // Fresh counters give 59 here (odd, returns) and then 59 + 123 = 182, stored as 54 (even,
        // returns), so onCreate has two parity checks that must both pass.
        var counter = sideChannelState + 59
        valuesState = counter % 128
        super.onCreate(owner)
        if (counter % 2 == 0) {
            26 / 0
        }
        counter = valuesState + 123
        sideChannelState = counter % 128
        if (counter % 2 != 0) {
            18 / 0
        }
    }

    override fun onStart(owner: LifecycleOwner) {
        sideChannelState = (valuesState + 87) % 128
        super.onStart(owner)
        val counter = valuesState + 43
        sideChannelState = counter % 128
        if (counter % 2 != 0) {
            49 / 0
        }
    }

    override fun onResume(owner: LifecycleOwner) {
        val counter = valuesState + 7
        sideChannelState = counter % 128
        super.onResume(owner)
        if (counter % 2 != 0) {
            (null as Array<Any>?)!!.size
        }
    }

    override fun onPause(owner: LifecycleOwner) {
        sideChannelState = (valuesState + 53) % 128
        // block runs before the parity check, so its effect stands whatever the check decides; in
        // a first cycle valuesState is 59, giving 112 here and counter 177, which is odd.
        block(owner)
        val counter = sideChannelState + 65
        valuesState = counter % 128
        if (counter % 2 == 0) {
            (null as Any?)!!.hashCode()
        }
    }

    override fun onStop(owner: LifecycleOwner) {
        val counter = valuesState + 109
        sideChannelState = counter % 128
        super.onStop(owner)
        if (counter % 2 != 0) {
            2 / 0
        }
        // valuesState is updated only after the check passes; from 49 the first onStop gives
        // counter 158 (even), sideChannelState 30 and valuesState 79.
        valuesState = (sideChannelState + 49) % 128
    }

    override fun onDestroy(owner: LifecycleOwner) {
        val counter = valuesState + 13
        sideChannelState = counter % 128
        super.onDestroy(owner)
        if (counter % 2 != 0) {
            (null as Any?)!!.hashCode()
        }
    }
}
