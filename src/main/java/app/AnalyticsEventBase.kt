/*
 * Base analytics event that stamps a network connection label and, when class details are present,
 * the ride's properties onto every event built from it.
 */
package app

import com.raltabex.dto.ClassDetails

internal abstract class AnalyticsEventBase(
    classDetails: ClassDetails?,
    networkInfo: NetworkType
) : AnalyticsEvent() {

    init {
        putProperty("Network Connection Type", networkType(networkInfo))
        classDetails?.let { putAllProperties(RideProperties(it.ride).toMap()) }
    }

    /**
     * Any cellular connection is labelled "4G"; network types other than cellular and wifi become
     * "Unknown".
     */
    private fun networkType(networkInfo: NetworkType) = when {
        networkInfo is NetworkType.Cellular -> "4G"
        networkInfo is NetworkType.Wifi -> "Wifi"
        else -> "Unknown"
    }

}
