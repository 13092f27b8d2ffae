package com.raltabex.dto.polaris

/**
 * Data class, so equality and copy() cover layoutName, maxWeight and the module list.
 */
data class PolarisResponse(
    val layoutName: String,
    val maxWeight: Int,
    val data: List<PolarisModule>,
    val layoutData: LayoutData? = null,
    /** The version the version-aware adapters pick the polymorphic mapping by; null maps as before V2. */
    val version: PolarisVersion? = null,
)
