/*
 * Holds a title's nullable text and color, plus an image URL defaulting to null.
 */
package com.raltabex.dto.polaris

import o.StringDecryptor

data class TitleAsset(val text: String?, val color: String?, val imageAssetUrl: String? = null) {
    init {
        StringDecryptor.init(-2260663407097987171L)
    }
}
