/*
 * Holds a home-screen module's content, view type and optional display settings as an immutable
 * value that implements HomeScreenModule through its id, weight and personalizationExperimentId.
 */
package com.raltabex.dto.polaris

import com.raltabex.dto.homescreen.Interaction

/**
 * Only id, slug, weight, moduleViewType and data must be passed; omitted fields are null, except
 * windowDuration (300) and actionTarget (Interaction.NONE).
 */
data class PolarisModule(
    override val id: String,
    val slug: String,
    override val weight: Int,
    override val personalizationExperimentId: String? = null,
    val moduleViewType: PolarisModuleViewType,
    val data: List<PolarisModuleItem>,
    val iconUrl: String? = null,
    val title: String? = null,
    val subtitle: String? = null,
    val scheduledStartTime: Long? = null,
    val windowDuration: Long? = 300L,
    val options: List<PolarisModuleOption>? = null,
    val actionText: String? = null,
    val actionTarget: Interaction? = Interaction.NONE,
    val moduleData: PolarisPolymorphicModuleDataDto? = null,
    val background: PolarisModuleBackground? = null,
    /** The version the version-aware adapters pick the polymorphic mapping by; null maps as before V2. */
    val version: PolarisVersion? = null
) : HomeScreenModule
