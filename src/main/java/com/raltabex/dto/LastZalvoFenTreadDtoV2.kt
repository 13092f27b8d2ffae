/*
 * Tread last-packet payload with the final reading and duration, where movement details are
 * grouped in one nullable Movements object.
 */
package com.raltabex.dto

import o.StringDecryptor

data class LastZalvoFenTreadDtoV2(
    override val finalPacket: TreadStatsReading,
    override val duration: Long?,
    override var movements: com.raltabex.dto.Movements? = null,
    override var isGuidanceRecommendation: Boolean? = null
) : LastZalvoFenDtoV2 {
    /**
     * Runs on every construction, copy() included.
     */
    init {
        StringDecryptor.initialize(-4489343269521101471L)
    }
}
