/*
 * Holds app timing and serial-number settings, with JSON keys bound through Jackson annotations
 * and a default value for every field. It can also print all of its properties as text, read
 * through Kotlin reflection.
 */
package com.raltabex.dto

import com.fasterxml.jackson.annotation.JsonProperty
import kotlin.reflect.full.declaredMemberProperties

/**
 * Defaults under the _ms keys count milliseconds, so 120000 is two minutes.
 */
data class AppProperties(
    @JsonProperty("next_live_ride_refresh_frequency")
    val liveRideRefreshFrequency: Long = 30000L,

    @JsonProperty("stats_posting_frequency_ms")
    val metricsPostFrequency: Long = 1000L,

    val enableLXXResistance: Int = 1,
    @JsonProperty("commercial_bike_logout_timeout_ms")
    val commercialBikeLogoutTimeout: Long = 120000L,
    @JsonProperty("commercial_bike_inclass_logout_timeout_ms")
    val commercialBikeInClassLogoutTimeout: Long = 300000L,
    @JsonProperty("inactivity_timeout_ms")
    val inactivityTimeout: Long = 600000L,
    val retailInactivityTimeout: Long = 120000L,

    @JsonProperty("serial_number_pattern_regex")
    val serialNumberPatternRegex: String = "[a-zA-Z0-9]{11,}"
) {
    // Lists every declared property as name=value, one per line.
    fun toDeveloperOptionsString(): String {
        // The closing trim drops the newline left after the last entry.
        return StringBuilder().also { sb ->
            AppProperties::class.declaredMemberProperties.forEach {
                // Reflection reads each value from this instance.
                sb.append("${it.name}=${it.get(this)}"+'\n')
            }
        }.toString().trim()
    }
}
