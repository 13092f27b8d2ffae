package com.raltabex.dto.polaris

/**
 * The text shown over an image module item, as KotshiPolarisImageModuleItemContextJsonAdapter reads
 * and writes it: text is required; an absent field keeps its default.
 */
data class PolarisImageModuleItemContext(
    val text: String,
    val textColor: String? = null,
    val textAlignment: PolarisImageModuleItemContextAlignment = PolarisImageModuleItemContextAlignment.UNKNOWN,
    val textStyle: PolarisImageModuleItemContextTextStyle = PolarisImageModuleItemContextTextStyle.UNKNOWN,
    val backgroundColor: String? = null,
)
