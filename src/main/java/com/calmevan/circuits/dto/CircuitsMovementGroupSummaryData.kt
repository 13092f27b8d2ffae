/*
 * Data class holding a movement group's summary: its movements, group type and tags.
 */
package com.calmevan.circuits.dto

data class CircuitsMovementGroupSummaryData(
    val id: String,
    val name: String,
    val movements: List<CircuitsMovementSummaryData>,
    val movementGroupType: MovementGroupType,
    val tags: List<CircuitsMovementGroupTag>,
)
