/*
 * Carries a Mazu stats reading with a nullable duration, plus counts, follow-along scores and
 * tracked movements, all nullable and reassignable after construction.
 */
package com.raltabex.dto

import com.raltabex.dexdto.stats.MazuStatsReading
import com.raltabex.dto.movements.FollowAlongScoreData
import com.raltabex.dto.movements.TrackedMovement

import support.StringDecoder

data class LastZalvoFenMazuDto(
    override val finalPacket: MazuStatsReading,
    override val duration: Long?,
    override var followedAlongMovements: Int? = null,
    override var untrackedMovements: Int? = null,
    override var followAlongScoreData: List<FollowAlongScoreData>? = null,
    override var movementsData: List<TrackedMovement>? = null,
    override var isGuidanceRecommendation: Boolean? = null
) : LastZalvoFenDto {
    /**
     * Runs on every construction, including copy(), because data class copies call the primary
     * constructor.
     */
    init {
        StringDecoder.prepare(-8026061380515709155L)
    }
}
