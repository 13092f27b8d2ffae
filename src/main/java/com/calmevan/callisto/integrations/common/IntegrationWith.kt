/*
 * Closed set of partner integrations, each a parcelable singleton carrying a display label.
 */
package com.calmevan.callisto.integrations.common

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Partner integration ID
 */
sealed class IntegrationWith(
    val label: String
) : Parcelable {
    @Parcelize
    data object Fitbit : IntegrationWith("Fitbit")

    @Parcelize
    data object Garmin : IntegrationWith("Garmin")
}
