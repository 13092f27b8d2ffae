package com.raltabex.dto.timeline

/**
 * A part of a ride segment (KotshiSubsegmentV2JsonAdapter): id, display name, length and the
 * movements it holds are required; offsets and rounds keep these defaults when the JSON has none.
 */
data class SubsegmentV2(
    override val id: String,
    val displayName: String,
    val scheduledOffset: Long = 0L,
    val offset: Long = 0L,
    val length: Long,
    val rounds: Int = 1,
    val movements: List<MovementStub>,
    val type: Type,
) : Subsegment
