/*
 * Wraps a caller's block as an observer that runs it from onResume. Its companion counters are
 * shared by all instances. valuesState changes only in onCreate and onDestroy, so between those
 * two calls the parity results of onStart, onResume, onPause and onStop are fixed by the value
 * onCreate left.
 */
package o

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.DefaultLifecycleObserver

/**
 * Calls block from onResume; the other five callbacks are forwarded to DefaultLifecycleObserver's defaults.
 */
class OnResumeObserver(private val block: (LifecycleOwner) -> Unit) : DefaultLifecycleObserver {

    // Rolling counters shared by all instances; some parities make the callbacks throw.
    companion object {
        private var cancelState = 0

        private var valuesState = 1
    }

    override fun onCreate(owner: LifecycleOwner) {
        // From fresh counters valuesState becomes 85 and cancelState 4; with 85, onStart,
        // onResume, onPause (twice) and onStop compute 182, 208, 86, 120 and 100, all even.
        valuesState = (cancelState + 85) % 128
        super.onCreate(owner)
        cancelState = (valuesState + 47) % 128
    }

    override fun onStart(owner: LifecycleOwner) {
        val counter = valuesState + 97
        cancelState = counter % 128
        super.onStart(owner)
        if (counter % 2 != 0) {
            65 / 0
        }
        cancelState = (valuesState + 65) % 128
    }

    override fun onResume(owner: LifecycleOwner) {
        val counter = valuesState + 123
        cancelState = counter % 128
        // block runs before the parity check, so the caller's work is finished before the outcome
        // is decided.
        block(owner)
        if (counter % 2 != 0) {
            21 / 0
        }
    }

    override fun onPause(owner: LifecycleOwner) {
        var counter = valuesState + 1
        cancelState = counter % 128
        super.onPause(owner)
        if (counter % 2 != 0) {
            (null as Any?)!!.hashCode()
        }
        counter = valuesState + 35
        cancelState = counter % 128
        if (counter % 2 != 0) {
            (null as Array<Any>?)!!.size
        }
    }

    override fun onStop(owner: LifecycleOwner) {
        val counter = valuesState + 15
        cancelState = counter % 128
        super.onStop(owner)
        if (counter % 2 != 0) {
            60 / 0
        }
    }

    override fun onDestroy(owner: LifecycleOwner) {
        // onDestroy leaves cancelState unchanged, so after a first cycle it stays 100: counter
        // here is 161 (odd), and a second onCreate gives valuesState 57 rather than 85.
        valuesState = (cancelState + 103) % 128
        super.onDestroy(owner)
        val counter = cancelState + 61
        valuesState = counter % 128
        if (counter % 2 == 0) {
            (null as Any?)!!.hashCode()
        }
    }
}
