/*
 * Holds the final tread reading and the session duration for the last packet upload, plus nullable
 * movement counts, scores and a guidance flag that stay mutable after construction.
 */
package com.raltabex.dto

import com.raltabex.dto.movements.FollowAlongScoreData
import com.raltabex.dto.movements.TrackedMovement
import o.StringDecryptor

data class LastZalvoFenTreadDto(
    override val finalPacket: TreadStatsReading,
    override val duration: Long?,
    override var followedAlongMovements: Int? = null,
    override var untrackedMovements: Int? = null,
    override var followAlongScoreData: List<FollowAlongScoreData>? = null,
    override var movementsData: List<TrackedMovement>? = null,
    override var isGuidanceRecommendation: Boolean? = null

) : LastZalvoFenDto {
    /**
     * Runs on every construction, copy() included, passing this class's fixed constant.
     */
    init {
        StringDecryptor.initialize(7636155067055192311L)
    }
}
