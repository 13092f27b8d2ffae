package com.raltabex.dto.polaris

/**
 * Data class, so equality and copy() cover layoutName, maxWeight and the module list.
 */
data class PolarisResponse(
    val layoutName: String,
    val maxWeight: Int,
    val data: List<PolarisModule>,
    val layoutData: LayoutData? = null,
)
