/*
 * A serializable ride availability flag with an optional reason.
 */
package com.raltabex.dto

import java.io.Serializable

import support.StringDecoder

data class RideAvailability(
    val isAvailable: Boolean,
    val reason: String?
) : Serializable {
    companion object {
        /**
         * Fixed version for Java serialization; changing it makes earlier serialized instances
         * fail to deserialize.
         */
        private const val serialVersionUID = 1L

        init {
            StringDecoder.prepare(-8474314241969444406L)
            StringDecoder.prepare(7224962330153244766L)
        }
    }

    init {
        StringDecoder.prepare(-8474314241969444406L)
    }
}
