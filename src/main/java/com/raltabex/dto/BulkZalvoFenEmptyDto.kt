/*
 * Form of BulkZalvoFenDto whose data is a list of EmptyStatsReading entries.
 */
package com.raltabex.dto

import shared.StringDecryptor

data class BulkZalvoFenEmptyDto(override val data: List<EmptyStatsReading>) :
    BulkZalvoFenDto {
    init {
        StringDecryptor.load(-8812781181914272171L)
    }
}
