package com.raltabex.dto.privacyquestions

import support.StringDecoder

data class PrivacyLocationSubregionType(val slug: String, val displayName: String) {
    /**
     * Called on each construction, so copy() also triggers this initialize call.
     */
    init {
        StringDecoder.initialize(1671110118129292158L)
    }
}
