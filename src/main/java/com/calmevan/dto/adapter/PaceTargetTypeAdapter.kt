/*
 * Maps a PaceTargetType to and from its string API value, for values qualified with
 * PaceTargetTypeEnum.
 */
package com.calmevan.dto.adapter

import com.raltabex.dto.PaceTargetType
import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson
import support.StringDecoder

class PaceTargetTypeAdapter {

    init {
        StringDecoder.initialize(8284740999040522364L)
    }

    @PaceTargetTypeEnum
    @FromJson
    fun fromJson(type: String): PaceTargetType? {
        // Lookup is left entirely to PaceTargetType.fromValue; this adapter adds no error of its
        // own.
        return PaceTargetType.fromValue(type)
    }

    @ToJson
    fun toJson(@PaceTargetTypeEnum type: PaceTargetType): String {
        return type.apiValue
    }
}
