package com.raltabex.dto.polaris

/**
 * A module's action, as KotshiPolarisModuleActionJsonAdapter reads and writes it: type is
 * required, data keeps its default when absent.
 */
data class PolarisModuleAction(
    val type: String,
    val data: Map<String, Any>? = null,
)
