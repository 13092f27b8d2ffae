/*
 * Ride timeline implementing Timeline, which adds TargetMetrics entries that the shared interface
 * does not expose.
 */
package com.raltabex.dto.timeline

import com.calmevan.dto.adapter.SecondsInJsonToBeDeserializedAsMillis
import com.raltabex.dto.RideSegment
import com.raltabex.dto.workoutdetail.TargetMetrics

data class RideTimeline(
    @SecondsInJsonToBeDeserializedAsMillis
    override val classStartOffset: Long?,
    @SecondsInJsonToBeDeserializedAsMillis
    override val classEndOffset: Long?,
    @SecondsInJsonToBeDeserializedAsMillis
    override val videoEndOffset: Long?,
    override val segments: List<RideSegment> = emptyList(),
    val targetMetrics: List<TargetMetrics> = emptyList()
) : Timeline
