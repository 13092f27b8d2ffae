package com.raltabex.dto.timeline

/**
 * One subsegment of a class segment, as KotshiSubsegmentV2JsonAdapter reads it: id, displayName,
 * length, movements and type are required; the offsets and rounds keep these defaults when absent.
 */
data class SubsegmentV2(
    override val id: String,
    val displayName: String,
    val length: Long,
    val movements: List<MovementStub>,
    val type: Type,
    val scheduledOffset: Long = 0,
    val offset: Long = 0,
    val rounds: Int = 0,
) : Subsegment
