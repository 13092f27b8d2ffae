/*
 * Builds a PlaybackTimeIterator around the given ChallengeSanitizer, advancing a class-wide
 * counter modulo 128 before returning it.
 */
package com.calmevan.playback.time.common.di

import o.ChallengeSanitizer
import o.PlaybackTimeIterator

class PlaybackTimeCommonModule {
    fun createIterator(challengeSanitizer: ChallengeSanitizer): PlaybackTimeIterator {
        val iterator = PlaybackTimeIterator(challengeSanitizer)
        val i = sequence + 93
        lastSequence = i % 128
        if (i % 2 == 0) {
            throw NullPointerException()
        }
        return iterator
    }

    /**
     * These counters belong to this module alone and are separate from the card view's.
     */
    companion object {
        // Counters driving the branch guard above
        private var sequence = 0
        private var lastSequence = 1
    }
}
