/*
 * Closed set of parcelable deep-link targets. Each is a stateless object, so equality and
 * when-matching go by type alone.
 */
package com.calmevan.more.digital.connectedappsanddevices

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

sealed interface CadDeepLinkDestination : Parcelable {
    @Parcelize
    data object Fitbit : CadDeepLinkDestination

    @Parcelize
    data object HealthConnect : CadDeepLinkDestination

    @Parcelize
    data object WearOs : CadDeepLinkDestination

    @Parcelize
    data object GarminConnect : CadDeepLinkDestination

    @Parcelize
    data object WearOsConnectEquipment : CadDeepLinkDestination
}
