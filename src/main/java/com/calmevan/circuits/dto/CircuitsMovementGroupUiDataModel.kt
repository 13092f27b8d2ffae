package com.calmevan.circuits.dto

/**
 * A movement group as the screens show it (CircuitsMovementGroupFullData.toUiData): uniqueId tells
 * apart the same group repeated within a segment.
 */
data class CircuitsMovementGroupUiData(
    val id: String,
    val uniqueId: String,
    val name: String,
    val movements: List<CircuitsMovementUiData>,
    val movementGroupType: MovementGroupType,
    val groupTags: List<CircuitsMovementGroupTag>,
    val description: String?,
)
