/*
 * Base for location-driven metrics: subclasses write rawValue through update, while value stays
 * publicly settable.
 */
package app

import android.location.Location

abstract class LocationMetric {
    var value: Double? = null

    var rawValue: Double = 0.0
        protected set

    open fun stop() = Unit

    abstract fun update(location: Location? = null)

    companion object
}
