package com.raltabex.dto

import support.StringDecoder

/**
 * A chunk of fit data
 */
data class DeviceFitData(
    val slug: String? = null,

    val value: String? = null
) {
    /**
     * This runs for every instance, including each one made by copy().
     */
    init {
        StringDecoder.load(2948412891268013832L)
    }
}
