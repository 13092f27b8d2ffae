/*
 * A response stating whether rides are available for a country.
 */
package com.raltabex.dto

import support.StringDecoder

data class RideAvailableForCountryResponse(val isRideAvailable: Boolean) {
    init {
        StringDecoder.prepare(-6985463752016919822L)
    }
}
