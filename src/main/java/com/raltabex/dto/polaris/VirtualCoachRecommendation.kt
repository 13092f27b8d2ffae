/*
 * Holds one recommendation entry whose ride payload has the generic type T. Every property has a
 * default, so an instance with no arguments is valid.
 */
package com.raltabex.dto.polaris

import com.raltabex.dto.FitnessDiscipline
import runtime.StringDecryptor

public data class VirtualCoachRecommendation<T>(
    public val id: String = "",
    public val badges: List<PolarisBadge> = emptyList(),
    public val destinationUrl: String = "",
    public val imageUrl: String? = null,
    public val fitnessDiscipline: FitnessDiscipline? = null,
    public val previewStreamUrl: String? = null,
    public val ride: T? = null,
    public val title: String? = null,
    public val workoutId: String? = null,
    public val description: String? = null,
    public val playableOnPlatform: Boolean = false,
    public val recommendationType: RecommendationType = RecommendationType.RIDE,
    public val cta: VirtualCoachRecommendationCta? = null
) {
    /**
     * Runs on every construction, including copy() and builds with no arguments, before the
     * instance is returned.
     */
    init {
        StringDecryptor.prepare(4910784170865667588L)
    }
}
