package com.raltabex.dto.privacyquestions

import support.StringDecoder

data class PrivacyLocationSubregion(
    val displayName: String,
    val slug: String,
    val impacted: Boolean
) {
    init {
        // Runs on every construction, copy() included, before the instance is returned.
        StringDecoder.initialize(1189085083398016314L)
    }
}
