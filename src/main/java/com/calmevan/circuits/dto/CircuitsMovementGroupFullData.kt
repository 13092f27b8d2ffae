/*
 * Holds a movement group's full data and converts it to UI data for one position in a segment,
 * passing each movement its index plus the group's type and tags.
 */
package com.calmevan.circuits.dto

data class CircuitsMovementGroupFullData(
    val id: String,
    val name: String,
    val movements: List<CircuitsMovementFullData>,
    val movementGroupType: MovementGroupType,
    val intensityInMets: Int,
    val groupTags: List<CircuitsMovementGroupTag>,
    val description: String?,
) {
    /**
     * For example, id "g1" at position 2 gives uniqueId "g1, 2", so the same group repeated at
     * different positions gets distinct uniqueIds.
     */
    fun toUiData(positionInSegment: Int) = CircuitsMovementGroupUiData(
        id = id,
        uniqueId = "${id}, $positionInSegment",
        name = name,
        movements = movements.mapIndexed { index, movement ->
            movement.toUiData(positionInSegment, index, movementGroupType, groupTags)
        },
        movementGroupType = movementGroupType,
        groupTags = groupTags,
        description = description,
    )
}
