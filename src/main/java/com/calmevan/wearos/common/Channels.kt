/*
 * Defines the single path constant used for heart rate data.
 */
package com.calmevan.wearos.common

object Channels {
    const val HEART_RATE_CHANNEL = "/heart_rate"
}
