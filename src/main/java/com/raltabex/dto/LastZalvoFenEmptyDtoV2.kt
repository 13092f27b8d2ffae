/*
 * Carries an empty final stats reading and a nullable duration; the movements and guidance flag
 * default to null and can be reassigned.
 */
package com.raltabex.dto

import support.StringDecoder

data class LastZalvoFenEmptyDtoV2(
    override val finalPacket: EmptyStatsReading,
    override val duration: Long?,
    override var movements: Movements? = null,
    override var isGuidanceRecommendation: Boolean? = null
) : LastZalvoFenDtoV2 {
    init {
        StringDecoder.prepare(-5667354430167366596L)
    }
}
