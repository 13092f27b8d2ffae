package com.raltabex.dto.polaris

/**
 * The page layout of a Polaris response, as KotshiLayoutDataJsonAdapter reads and writes it (the
 * order of the adapter's names; every field is required).
 */
data class LayoutData(
    val layoutType: String,
    val themeColor: String,
    val backgroundImageUrl: String,
    val backgroundVideoUrl: String,
)
