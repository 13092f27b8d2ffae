/*
 * Carries the data for one hero module, whose moduleType defaults to "hero".
 */
package com.raltabex.dto.polaris

/**
 * Every parameter has a default, so an instance can be built without arguments.
 */
data class PolarisHeroModuleData(
    override val moduleType: String = "hero",
    val style: PolarisHeroStyle = PolarisHeroStyle.DEFAULT,
    val banners: List<SimpleBannerItem>? = null,
    val title: TextAsset = TextAsset("", null),
    val subtitle: TextAsset? = null,
    val actionDescription: TextAsset? = null,
    val badge: PolarisHeroBadge? = null,
    val button: PolarisActionButton? = null,
    val analyticsDetails: PolarisHeroAnalyticsDetails? = null
): PolarisPolymorphicModuleDataDto
