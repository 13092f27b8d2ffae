/*
 * Base for location handlers; reset is a no-op unless a subclass overrides it.
 */
package o

import android.location.Location

abstract class LocationConsumer {

    var amount: Double = 0.0
        protected set

    var boxedAmount: Double? = null

    abstract fun onLocation(location: Location)

    open fun reset() {
    }

    companion object
}
