/*
 * Carries the call to action held in a recommendation's cta: an icon, a destination and alt text,
 * with none of them defaulted.
 */
package com.raltabex.dto.polaris

import com.calmevan.kinetic.dto.KineticIconData
import runtime.StringDecryptor

public data class VirtualCoachRecommendationCta(
    public val kineticIconData: KineticIconData,
    public val destinationUrl: String,
    public val altText: String
) {
    init {
        StringDecryptor.prepare(5248905326483956534L)
    }
}
