package com.raltabex.dto.privacyquestions

import support.StringDecoder

data class PrivacyQuizOption(
    val slug: String,
    val text: String
) {
    init {
        StringDecoder.initialize(3429329411658306307L)
    }

    /**
     * Only an exact YES slug gives true; NO and unknown slugs give false.
     */
    fun booleanFromSlug(): Boolean = when (slug) {
        ValidSlugs.YES.slug -> true
        ValidSlugs.NO.slug -> false
        else -> false
    }
}
