/*
 * Wraps the required mixes object under the audioLevels key, forming the top level of the nested
 * response that the Kotshi parent adapter reads.
 */
package com.calmevan.inclass.instructed.player.dto

import com.squareup.moshi.Json
import support.StringDecoder

data class RadioAudioMixParentResponse(
    @Json(name = "audioLevels") val audioLevels: RadioAudioLevelMixesResponse
) {
    init {
        StringDecoder.initialize(7743884284496402918L)
    }

    companion object {
        init {
            StringDecoder.initialize(7743884284496402918L)
        }
    }
}
