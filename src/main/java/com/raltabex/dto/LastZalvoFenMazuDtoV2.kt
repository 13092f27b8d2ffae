/*
 * Carries a Mazu stats reading and a nullable duration under the V2 contract, grouping movement
 * details into one reassignable Movements value.
 */
package com.raltabex.dto

import com.raltabex.dexdto.stats.MazuStatsReading

import support.StringDecoder

data class LastZalvoFenMazuDtoV2(
    override val finalPacket: MazuStatsReading,
    override val duration: Long?,
    override var movements: Movements? = null,
    override var isGuidanceRecommendation: Boolean? = null
) : LastZalvoFenDtoV2 {
    init {
        StringDecoder.prepare(536383432983406050L)
    }
}
