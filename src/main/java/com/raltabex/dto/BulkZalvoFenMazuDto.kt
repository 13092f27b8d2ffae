/*
 * Form of BulkZalvoFenDto whose data is a list of MazuStatsReading entries from the dexdto stats
 * package.
 */
package com.raltabex.dto

import com.raltabex.dexdto.stats.MazuStatsReading
import shared.StringDecryptor

data class BulkZalvoFenMazuDto(override val data: List<MazuStatsReading>) :
    BulkZalvoFenDto {
    init {
        StringDecryptor.load(6166780486789733980L)
    }
}
