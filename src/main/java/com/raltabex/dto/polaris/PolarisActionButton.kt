/*
 * Button data with required text and destination URL, and optional id and icon; every
 * construction, copy() included, calls StringDecoder.initialize.
 */
package com.raltabex.dto.polaris

import com.calmevan.kinetic.dto.KineticIconData
import support.StringDecoder

data class PolarisActionButton(
    val id: String? = null,
    val text: String,
    val destinationUrl: String,
    val kineticIconData: KineticIconData?,
) {
    init {
        StringDecoder.initialize(-6221500280971045033L)
    }
}
