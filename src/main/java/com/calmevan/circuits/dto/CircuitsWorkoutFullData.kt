/*
 * Holds the full detail of one circuits workout, turns it into the UI model and answers lookups
 * over its movement groups. toUiData copies the shared fields and converts each movement group,
 * passing that group's list position. A caller can supply a bookmark value that takes the place of
 * the stored one.
 */
package com.calmevan.circuits.dto

import com.raltabex.dto.Equipment
import com.raltabex.dto.Instructor
import com.raltabex.dto.movements.MuscleGroupScore
import org.joda.time.DateTime

data class CircuitsWorkoutFullData(
    val id: String,
    val isTaken: Boolean,
    val isBookmarked: Boolean,
    val difficulty: CircuitsWorkoutDifficulty?,
    val publishedAt: DateTime,
    val name: String,
    val movementGroupsCount: Int,
    val movementsCount: Int,
    val instructor: Instructor?,
    val movementGroups: List<CircuitsMovementGroupFullData>,
    val muscleGroupScores: List<MuscleGroupScore>,
    val description: String?,
    val durationInSeconds: Int?,
    val workoutType: CircuitsWorkoutType,
    val equipments: List<Equipment>,
) {
    // A non-null isBookmarkedOverride replaces the stored bookmark state.
    fun toUiData(
        isBookmarkedOverride: Boolean? = null,
    ) = CircuitsWorkoutUiData(
        id = id,
        isTaken = isTaken,
        isBookmarked = isBookmarkedOverride ?: isBookmarked,
        difficulty = difficulty,
        publishedAt = publishedAt,
        name = name,
        movementGroupsCount = movementGroupsCount,
        movementsCount = movementsCount,
        instructor = instructor,
        movementGroupsList = movementGroups.mapIndexed { index, data -> data.toUiData(index) },
        muscleGroupScores = muscleGroupScores,
        description = description,
        equipments = equipments,
    )

    /**
     * Scans the groups in order and returns the first whose id matches, or null when none does.
     */
    fun getMovementGroup(id: String) = movementGroups.find { it.id == id }

    /**
     * distinct keeps first-seen order, so groups named A, B, A yield [A, B].
     */
    fun getMovementGroupNames() = movementGroups.map(CircuitsMovementGroupFullData::name).distinct()

    /**
     * Movements of all groups are flattened before deduplication, so a movement name repeated
     * across groups appears once, at its earliest position.
     */
    fun getMovementNames() = movementGroups.flatMap(CircuitsMovementGroupFullData::movements)
        .map(CircuitsMovementFullData::name)
        .distinct()
}
