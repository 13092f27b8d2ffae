/*
 * Holds one snapshot of treadmill workout readings, adding speed, distance, incline, elevation and
 * pace to the calories and elapsed time that AppleWatchData carries.
 */
package com.calmevan.evvotra.controllers.bluetooth.ble.apple.model

/**
 * totalCalories and elapsedTime override the parent's properties and are also passed to its
 * constructor.
 */
data class AppleWatchTreadData(
    val currentSpeed: Double,
    val averageSpeed: Double,
    val totalDistance: Double,
    val currentIncline: Double,
    val rampAngleSetting: Double,
    val totalElevation: Double,
    val currentPace: Double,
    val averagePace: Double,
    override val totalCalories: Double,
    override val elapsedTime: Long,
) : AppleWatchData(totalCalories, elapsedTime)
