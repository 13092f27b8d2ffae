/*
 * Tread form of BulkZalvoFenDto, whose data is a list of TreadStatsReading entries.
 */
package com.raltabex.dto

import shared.StringDecryptor

data class BulkZalvoFenTreadDto(override val data: List<TreadStatsReading>) :
    BulkZalvoFenDto {
    init {
        StringDecryptor.load(2928621897103643370L)
    }
}
