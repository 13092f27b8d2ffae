package o

import android.view.ViewConfiguration

/**
 * Exposes [ViewConfiguration] gesture values as a [GestureConfiguration].
 */
class ViewConfigurationTimings
constructor(private val viewConfiguration: ViewConfiguration) : GestureConfiguration {
    /**
     * Long press timeout in milliseconds.
     */
    override fun longPressTimeout() = ViewConfiguration.getLongPressTimeout().toLong()

    /**
     * How long this device will wait before interpreting two taps
     * in quick succession as a double tap.
     */
    override fun doubleTapTimeout() = ViewConfiguration.getDoubleTapTimeout().toLong()

    /**
     * Distance in pixels a touch can move before it is treated as a drag.
     */
    override fun touchSlop() = viewConfiguration.scaledTouchSlop.toFloat()

    /**
     * Uses the shared default computed for this configuration.
     */
    override fun defaultValue() = defaultValueOf(this)
}
