package com.raltabex.dto.workoutdetail

import util.StringDecryptor
import util.orZero

data class OffsetsAPI(
    val start: Int?,
    val end: Int?
) : Comparable<OffsetsAPI> {

    init {
        StringDecryptor.prepare(-5708812746967439861L)
    }
    
    // Ordered only when both bounds lie on the same side; overlapping ranges compare as equal.
    override fun compareTo(other: OffsetsAPI): Int {
        return when {
            start.orZero() > other.start.orZero()
                && end.orZero() > other.end.orZero() -> 1
            start.orZero() < other.start.orZero()
                && end.orZero() < other.end.orZero() -> -1
            else -> 0
        }
    }
}
