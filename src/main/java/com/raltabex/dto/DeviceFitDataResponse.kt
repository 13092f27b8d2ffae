package com.raltabex.dto

import support.StringDecoder

/**
 * Represents a response containing device fit data.
 */
data class DeviceFitDataResponse(
    val deviceType: String? = null,

    val data: List<DeviceFitData> = emptyList()
) {
    /**
     * This runs on each construction, including each copy(), and data defaults to an empty list.
     */
    init {
        StringDecoder.load(-5631956665306284108L)
    }
}
