/*
 * Wraps a caller's block as an observer that runs it from onStop. Each callback advances the
 * companion pair valuesState and sideChannelState, which is shared by every instance. Most
 * callbacks then test the parity of an unreduced sum, which equals the parity of the stored value
 * because 128 is even.
 */
package o

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.DefaultLifecycleObserver

/**
 * Calls block from onStop; the other callbacks are forwarded to DefaultLifecycleObserver's defaults. The order
 * in which the overrides are written does not change when each one runs.
 */
class OnStopObserver(private val block: (LifecycleOwner) -> Unit) : DefaultLifecycleObserver {

    // Rolling counters shared by all instances; some parities make the callbacks throw.
    companion object {
        private var valuesState = 0
        private var sideChannelState = 1
    }

    override fun onCreate(owner: LifecycleOwner) {
        // Fresh counters give valuesState 94 and sideChannelState 133 mod 128 = 5, which onStart
        // then reads.
        valuesState = (sideChannelState + 93) % 128
        super.onCreate(owner)
        sideChannelState = (valuesState + 39) % 128
    }

    override fun onStop(owner: LifecycleOwner) {
        // With valuesState 6, counter is 61, which is odd; block runs before the check, so its
        // work is done whatever the check decides.
        val counter = valuesState + 55
        sideChannelState = counter % 128
        block(owner)
        if (counter % 2 == 0) {
            (null as Any?)!!.hashCode()
        }
    }

    override fun onPause(owner: LifecycleOwner) {
        sideChannelState = (valuesState + 3) % 128
        super.onPause(owner)
        val counter = valuesState + 75
        sideChannelState = counter % 128
        if (counter % 2 == 0) {
            (null as Any?)!!.hashCode()
        }
    }

    override fun onResume(owner: LifecycleOwner) {
        sideChannelState = (valuesState + 75) % 128
        super.onResume(owner)
        val counter = valuesState + 43
        sideChannelState = counter % 128
        if (counter % 2 == 0) {
            (null as Array<Any>?)!!.size
        }
    }

    override fun onStart(owner: LifecycleOwner) {
        // From 5, counter is 14 (even), so the call returns and valuesState is reset to 6;
        // onResume, onPause and onStop all start from that 6.
        val counter = sideChannelState + 9
        valuesState = counter % 128
        super.onStart(owner)
        if (counter % 2 != 0) {
            (null as Any?)!!.hashCode()
        }
        valuesState = (sideChannelState + 1) % 128
    }

    override fun onDestroy(owner: LifecycleOwner) {
        val counter = sideChannelState + 63
        valuesState = counter % 128
        super.onDestroy(owner)
        if (counter % 2 != 0) {
            (null as Array<Any>?)!!.size
        }
        // After a first cycle counter is 124 (even), and sideChannelState ends at 235 mod 128 =
        // 107, the value the next onCreate reads.
        sideChannelState = (valuesState + 111) % 128
    }
}
