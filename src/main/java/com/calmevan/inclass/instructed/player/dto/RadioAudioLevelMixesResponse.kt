/*
 * Holds the three audio-level mixes as required non-null properties. The Kotshi mixes adapter
 * refuses to build it unless all three keys are present and non-null.
 */
package com.calmevan.inclass.instructed.player.dto

import com.squareup.moshi.Json
import support.StringDecoder

data class RadioAudioLevelMixesResponse(
    @Json(name = "original") val original: RadioAudioLevelResponse,
    @Json(name = "instructorBoost") val instructorBoost: RadioAudioLevelResponse,
    @Json(name = "musicBoost") val musicBoost: RadioAudioLevelResponse
) {
    init {
        StringDecoder.initialize(304659228214486232L)
    }

    companion object {
        init {
            StringDecoder.initialize(304659228214486232L)
        }
    }
}
