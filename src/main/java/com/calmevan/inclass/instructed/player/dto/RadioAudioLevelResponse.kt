/*
 * Holds a pair of required float audio levels. The Kotshi level adapter throws, rather than
 * defaulting either level to 0f, when one is absent or null.
 */
package com.calmevan.inclass.instructed.player.dto

import com.squareup.moshi.Json
import support.StringDecoder

data class RadioAudioLevelResponse(
    @Json(name = "radioAudioLevel") val radioAudioLevel: Float,
    @Json(name = "vodAudioLevel") val vodAudioLevel: Float
) {
    init {
        StringDecoder.initialize(2921275874145421071L)
    }

    companion object {
        init {
            StringDecoder.initialize(2921275874145421071L)
        }
    }
}
