/*
 * Pairs a challenge id with a name.
 */
package com.calmevan.social.teams.dto

import support.StringDecoder

data class ChallengeInfo(val challengeId: String, val name: String) {
    init {
        StringDecoder.prepare(2811655748770993231L)
    }

    companion object {
        init {
            // Runs once, before the first instance is built.
            StringDecoder.prepare(2811655748770993231L)
        }
    }
}
