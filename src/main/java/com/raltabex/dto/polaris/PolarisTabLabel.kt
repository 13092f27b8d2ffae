/*
 * Pairs a label type, defaulting to NONE, with optional text defaulting to null.
 */
package com.raltabex.dto.polaris

data class PolarisTabLabel(
    val type: PolarisTabLabelType = PolarisTabLabelType.NONE,
    val text: String? = null
)
