/*
 * Builds the "Tapped Rate Class" analytics event. Its property map joins values taken from a ride,
 * which may be null, with values read from a source. The init block fills the map once at
 * construction: ride properties first, then source properties.
 */
package app

import analytics.AnalyticsEvent as PropertyMap
import com.raltabex.dto.Ride

class TappedRateClassEvent(ride: Ride?, source: PropertyReader.Source) : PropertyMap() {
    companion object {
        // Parity counters updated on each access; the guarded branches throw.
        private var sideChannelIndex = 0
        private var sideChannelState = 1

        init {
            val index = sideChannelState + 39
            sideChannelIndex = index % 128
            val parity = index % 2
        }
    }

    override fun getName(): String {
            val channelState = sideChannelState
            val index = channelState + 33
            sideChannelIndex = index % 128
            if (index % 2 != 0) {
                8 / 0
            }
            val index3 = sideChannelState + 71
            sideChannelIndex = index3 % 128
            if (index3 % 2 != 0) {
                83 / 0
            }
            return "Tapped Rate Class"
        }

    init {
        putAllProperties(RideProperties(ride).toProperties())
        // Source properties are added after the ride's, so the order of these two calls decides
        // which set is applied last.
        putAllProperties(PropertyReader(source).properties)
    }
}
