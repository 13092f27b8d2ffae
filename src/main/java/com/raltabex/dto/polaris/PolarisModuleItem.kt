/*
 * Holds one module item as an immutable value: a required id, view type and polymorphic payload,
 * plus optional text, icon, interactions and options.
 */
package com.raltabex.dto.polaris

import com.raltabex.dto.homescreen.Interaction

/**
 * Only the first three properties must be given; all eight others default to null, and the
 * generated equals, hashCode and copy cover all eleven.
 */
data class PolarisModuleItem(
    val id: String,
    val itemViewType: PolarisModuleItemViewType,
    val data: PolarisPolymorphicDto,
    val text: String? = null,
    val textEn: String? = null,
    val iconUrl: String? = null,
    val action: Interaction? = null,
    val destinationUrl: String? = null,
    val longPressAction: Interaction? = null,
    val options: List<PolarisModuleItemOption>? = null,
    val personalizationExperimentId: String? = null
)
