/*
 * Holds a circuits workout's summary fields and derives deduplicated name lists from its movement
 * groups.
 */
package com.calmevan.circuits.dto

import com.raltabex.dto.Instructor
import org.joda.time.DateTime

data class CircuitsWorkoutSummaryData(
    val id: String,
    val isTaken: Boolean,
    val isBookmarked: Boolean,
    val difficulty: CircuitsWorkoutDifficulty?,
    val publishedAt: DateTime,
    val name: String,
    val movementGroupsCount: Int,
    val movementsCount: Int,
    val instructor: Instructor?,
    val movementGroups: List<CircuitsMovementGroupSummaryData>
) {
    /**
     * Keeps first-occurrence order, so groups named A, B, A yield [A, B].
     */
    fun getMovementGroupNames() = movementGroups.map { it.name }.distinct()

    /**
     * Flattens movements across every group before deduplicating, so a movement shared by two
     * groups appears once.
     */
    fun getMovementNames() = movementGroups.flatMap { it.movements }.map { it.name }.distinct()
}
