/*
 * Keeps an injected privacy object for a LifecycleOwner and, when constructed, hooks a
 * LifecycleObserver into that owner's lifecycle. The observer reads the private field only through
 * privacyOf.
 */
package o

import androidx.lifecycle.LifecycleOwner
import javax.inject.Inject

class SavedCloudBridgeCredentials @Inject constructor(
    private val appHost: LifecycleOwner,
    private val privacy: getAppGroupPrivacy
) {
    init {
        // LifecycleObserver(this) is this package's class; the qualified cast names the androidx
        // interface that addObserver takes, which that class implements through
        // DefaultLifecycleObserver.
        appHost.lifecycle.addObserver(LifecycleObserver(this) as androidx.lifecycle.LifecycleObserver)
    }

    companion object {
        // Counters kept at a fixed parity; the throwing branches depend on them and are not taken.
        private var oddCounter = 1
        private var evenCounter = 0

        @JvmStatic
        fun privacyOf(outer: SavedCloudBridgeCredentials): getAppGroupPrivacy {
            val first = oddCounter + 83
            evenCounter = first % 128
            val privacy = outer.privacy
            if (first % 2 != 0) {
                84 / 0
            }
            val second = evenCounter + 77
            oddCounter = second % 128
            if (second % 2 == 0) {
                val array: Array<Any>? = null
                array!!.size
            }
            return privacy
        }
    }
}
