package com.calmevan.evvotra.controllers.bluetooth.ble.apple.model

/**
 * Base class for workout metrics sent to the Apple Watch.
 */
 abstract class AppleWatchData(private val initialTotalCalories: Double,
                               private val initialElapsedTime: Long) {
    // the measurements
    open val totalCalories: Double
        get() = initialTotalCalories
    /**
     * Open so data subclasses can override it with their own constructor property.
     */
    open val elapsedTime: Long
        get() = initialElapsedTime
}
