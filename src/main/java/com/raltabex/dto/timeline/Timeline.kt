/*
 * Common shape for timelines: three nullable offsets plus a non-null RideSegment list.
 */
package com.raltabex.dto.timeline

import com.raltabex.dto.RideSegment

interface Timeline {
    val classStartOffset: Long?

    val classEndOffset: Long?

    val videoEndOffset: Long?

    val segments: List<RideSegment>
}
