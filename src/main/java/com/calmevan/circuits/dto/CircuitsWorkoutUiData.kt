/*
 * Holds the display state of one circuits workout and produces updated copies when a movement is
 * expanded, given a video URL or opened in a detail modal. Each targeted update method passes an
 * id matcher and two transforms to the private helper, which rebuilds every movement group and
 * applies one transform to matching movements and the other to the rest. Fields are read-only and
 * every update returns a new instance, so callers must keep the returned copy.
 */
package com.calmevan.circuits.dto

import com.raltabex.dto.Equipment
import com.raltabex.dto.Instructor
import com.raltabex.dto.movements.MuscleGroupScore
import org.joda.time.DateTime

data class CircuitsWorkoutUiData(
    val id: String,
    val isTaken: Boolean,
    val isBookmarked: Boolean,
    val difficulty: CircuitsWorkoutDifficulty?,
    val publishedAt: DateTime,
    val name: String,
    val movementGroupsCount: Int,
    val movementsCount: Int,
    val instructor: Instructor?,
    val movementGroupsList: List<CircuitsMovementGroupUiData>,
    val muscleGroupScores: List<MuscleGroupScore>,
    val description: String?,
    val equipments: List<Equipment>,
    val nextMovementGroupId: String? = null,
    val screenWidth: Int = 0
) {
    /**
     * Expanding a movement collapses every other one, so at most one stays expanded; collapsing
     * changes only the matched movement and leaves the others as they were.
     */
    fun updateMovementUiDataWithExpandStatus(
        expand: Boolean,
        movementId: String
    ): CircuitsWorkoutUiData = updateCircuitsMovementUiData(
        { it.id == movementId },
        { it.copy(isExpanded = expand) },
        { if (expand) it.copy(isExpanded = false) else it }
    )

    /**
     * Every non-matching movement gets isPlaying set to false, so after this call only the matched
     * movement is marked as playing.
     */
    fun updateMovementUiDataWithUrl(url: String, movementId: String): CircuitsWorkoutUiData =
        updateCircuitsMovementUiData(
            { it.id == movementId },
            { it.copy(shortVideoUrl = url, isPlaying = true) },
            { it.copy(isPlaying = false) }
        )

    /**
     * Non-matching movements pass through unchanged, so their playing flags and URLs survive.
     */
    fun updateMovementUiDataWithUrlWithoutPlaying(
        url: String,
        movementId: String
    ): CircuitsWorkoutUiData =
        updateCircuitsMovementUiData(
            { it.id == movementId },
            { it.copy(shortVideoUrl = url) },
            { it }
        )

    /**
     * Follows the same one-open rule as the expand update, but for the detail modal flag.
     */
    fun updateMovementUiDataWithDetailModalExpandStatus(
        expand: Boolean,
        movementId: String
    ): CircuitsWorkoutUiData =
        updateCircuitsMovementUiData(
            { it.id == movementId },
            { it.copy(isDetailModalExpanded = expand) },
            { if (expand) it.copy(isDetailModalExpanded = false) else it }
        )

    /**
     * Clears both the expanded and detail-modal flags in every group; video URLs and playing flags
     * are kept.
     */
    fun collapseAllMovementUiData(): CircuitsWorkoutUiData =
        movementGroupsList.map { movementGroup ->
            movementGroup.copy(
                movements = movementGroup.movements.map { movement ->
                    movement.copy(
                        isExpanded = false,
                        isDetailModalExpanded = false
                    )
                }
            )
        }.let {
            copy(movementGroupsList = it)
        }

    // Movements accepted by the matcher get the first transform, all others the second.
    private fun updateCircuitsMovementUiData(
        functionIdMatcher: (CircuitsMovementUiData) -> Boolean,
        functionExpandSetterTrue: (CircuitsMovementUiData) -> CircuitsMovementUiData,
        functionExpandSetterFalse: (CircuitsMovementUiData) -> CircuitsMovementUiData
    ): CircuitsWorkoutUiData {
        // The matcher runs on each movement in each group, so if an id repeats across groups,
        // every copy gets the first transform.
        return movementGroupsList.map { movementGroup ->
            movementGroup.copy(
                movements = movementGroup.movements.map { movement ->
                    if (functionIdMatcher.invoke(movement)) {
                        functionExpandSetterTrue.invoke(movement)
                    } else {
                        functionExpandSetterFalse.invoke(movement)
                    }
                }
            )
        }.let {
            return copy(movementGroupsList = it)
        }
    }
}
