package com.raltabex.dto

import support.StringDecoder

/**
 * Represents a body containing device fit data.
 */
data class DeviceFitDataBody(
    /**
     * The type of device
     */
    val deviceType: String? = null,

    /**
     * The list of device fit data entries
     */
    val data: List<DeviceFitData> = emptyList()
) {
    /**
     * This runs on each construction, and data defaults to an empty list rather than null.
     */
    init {
        StringDecoder.load(-2131499434587409574L)
    }
}
