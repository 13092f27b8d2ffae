/*
 * Immutable value grouping one movement's identifiers, sub-movements, stats, tags and tracking
 * settings; as a data class it compares by all fields.
 */
package com.raltabex.dto.movements

/**
 * Only subsegmentType and weightInfoSummaryData may be null; the lists may still be empty.
 */
data class MovementAggregateDataItem(
    val movementId: String,
    val subsegmentMappingId: String,
    val movementName: String,
    val movements: List<MovementGroupSubMovement>,
    val showTrackingType: Boolean,
    val stats: List<MovementAggregateStat>,
    val trackingType: TrackingType,
    val subsegmentType: RepetitionSummaryDataSubsegmentType?,
    val weightInfoSummaryData: WeightInfoSummaryData?,
    val tags: List<MovementAggregateTag>,
)
