package com.raltabex.dto.polaris

/**
 * Module data for the tabs module schema.
 */
data class TabsModuleData(
    override val moduleType: String = "tabs",
    val parentPageTitle: String,
) : PolarisPolymorphicModuleDataDto
