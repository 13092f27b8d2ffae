package com.raltabex.dto.polaris

import com.calmevan.kinetic.dto.KineticIconData
import support.StringDecoder

/**
 * A badge.
 *
 * @param text text to be displayed on the badge.
 * @param subtext optional subtext.
 * @param icon icon to be displayed on the badge.
 */
data class PolarisHeroBadge(
    val text: TextAsset = TextAsset("", null),
    val subtext: TextAsset? = null,
    val icon: KineticIconData,
) {
    /**
     * Only icon must be supplied; text falls back to a non-null TextAsset.
     */
    init {
        StringDecoder.initialize(-1052162578489267286L)
    }
}
