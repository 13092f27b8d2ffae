/*
 * Bike form of BulkZalvoFenDto, whose data is a list of BikeStatsReading entries.
 */
package com.raltabex.dto

import shared.StringDecryptor

data class BulkZalvoFenBikeDto(override val data: List<BikeStatsReading>) :
    BulkZalvoFenDto {
    init {
        StringDecryptor.load(5158289298450864367L)
    }
}
