/*
 * Holds a URL entry: only id, required by PolarisPolymorphicDto, must be passed, while slug,
 * contentType and url default to null.
 */
package com.raltabex.dto.polaris

import o.StringDecryptor

data class UrlItem(
    override val id: String,
    val slug: String? = null,
    val contentType: String? = null,
    val url: String? = null,
) : PolarisPolymorphicDto {
    init {
        StringDecryptor.init(-7414336509446957738L)
    }
}
