/*
 * Groups four static callbacks that take a nullable handler, a source, a key and a bundle and
 * ignore all of them; onBundleEvent does nothing, and the other three return false for any input.
 */
package o

import android.os.Bundle

object BundleEventDefaults {

    @JvmStatic
    fun onBundleEvent(handler: BundleEventHandler?, source: BundleEventSource, key: String, bundle: Bundle) = Unit

    @JvmStatic
    fun handleBundleEvent(handler: BundleEventHandler?, source: BundleEventSource, key: String, bundle: Bundle): Boolean {
        return false
    }

    @JvmStatic
    fun interceptBundleEvent(handler: BundleEventHandler?, source: BundleEventSource, key: String, bundle: Bundle): Boolean {
        return false
    }

    @JvmStatic
    fun consumeBundleEvent(handler: BundleEventHandler?, source: BundleEventSource, key: String, bundle: Bundle): Boolean {
        return false
    }
}
