package com.calmevan.evvotra.controllers.bluetooth.ble.apple.model

/**
 * Bike workout metrics packaged for the Apple Watch.
 */
data class AppleWatchBikeData(override val totalCalories: Double,
                              val totalDistance: Double,
                              override val elapsedTime: Long,
                              val currentCadence: Double,
                              val averageCadence: Double,
                              val resistance: Double,
                              val currentOutput: Double,
                              val averageOutput: Double,
                              val currentSpeed: Double,
                              val averageSpeed: Double) : AppleWatchData(totalCalories, elapsedTime)
