/*
 * Radio metadata with optional subtitle, description and image; each image needs a url and may
 * carry alternative text.
 */
package com.raltabex.dto.music

import support.StringDecoder

data class RadioData(
    val subtitle: String? = null,
    val description: String? = null,
    val imageData: ImageData? = null
) {
    init {
        StringDecoder.decode(-3244645458849921623L)
    }

    data class ImageData(
        val url: String,
        val altText: String? = null
    ) {
        init {
            StringDecoder.decode(-4530840194653118549L)
        }
    }
}
