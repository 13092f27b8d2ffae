/*
 * Passes a LifecycleOwner's events on to the privacy object of SavedCloudBridgeCredentials, which
 * creates and registers this observer. All instances share the companion counters. Every callback
 * leaves evenCounter even and oddCounter odd, because each sum adds an odd constant to one of them
 * and % 128 keeps parity. That invariant decides which branch each callback takes.
 */
package o

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.DefaultLifecycleObserver

/**
 * Every callback first passes owner to DefaultLifecycleObserver's default. Only onResume and
 * onPause also call values on the privacy object of credentials.
 */
class LifecycleObserver(private val credentials: SavedCloudBridgeCredentials) : DefaultLifecycleObserver {
    override fun onCreate(owner: LifecycleOwner) {
        val first = evenCounter + 15
        oddCounter = first % 128
        super.onCreate(owner)
        if (first % 2 == 0) {
            val array: Array<Any>? = null
            array!!.size
        }
        // oddCounter was just made odd, so adding 119 gives an even value and evenCounter stays
        // even for the next callback.
        val second = oddCounter + 119
        evenCounter = second % 128
    }

    override fun onResume(owner: LifecycleOwner) {
        val next = evenCounter + 121
        oddCounter = next % 128
        // evenCounter is even here, so next is odd (0 + 121 = 121 on a first resume), and only the
        // else branch runs, passing true.
        if (next % 2 == 0) {
            super.onResume(owner)
            SavedCloudBridgeCredentials.privacyOf(credentials).values(false)
        } else {
            super.onResume(owner)
            SavedCloudBridgeCredentials.privacyOf(credentials).values(true)
        }
    }

    override fun onPause(owner: LifecycleOwner) {
        val first = evenCounter + 93
        oddCounter = first % 128
        super.onPause(owner)
        // Passes false, the opposite of the value onResume passes.
        SavedCloudBridgeCredentials.privacyOf(credentials).values(false)
        val second = oddCounter + 89
        evenCounter = second % 128
        if (second % 2 != 0) {
            val array: Array<Any>? = null
            array!!.size
        }
    }

    override fun onDestroy(owner: LifecycleOwner) {
        val first = evenCounter + 37
        oddCounter = first % 128
        super.onDestroy(owner)
        val second = oddCounter + 25
        evenCounter = second % 128
        if (second % 2 != 0) {
            val value: Any? = null
            value!!.hashCode()
        }
    }

    override fun onStart(owner: LifecycleOwner) {
        // onStart is the only callback that starts from oddCounter; odd plus 87 is even, so
        // evenCounter stays even.
        val next = oddCounter + 87
        evenCounter = next % 128
        super.onStart(owner)
        if (next % 2 != 0) {
            42 / 0
        }
    }

    override fun onStop(owner: LifecycleOwner) {
        val first = evenCounter + 5
        oddCounter = first % 128
        super.onStop(owner)
        val second = oddCounter + 83
        evenCounter = second % 128
        if (second % 2 != 0) {
            val array: Array<Any>? = null
            array!!.size
        }
    }

    companion object {
        // Counters kept at a fixed parity; the throwing branches depend on them and are not taken.
        private var evenCounter = 0
        private var oddCounter = 1
    }
}
