/*
 * Holds one user's id and their goals, nested under a data field.
 */
package com.calmevan.goals.dto

data class GoalListResponse(
    val data: Data,
) {
    data class Data(
        val userId: String,
        val goals: List<BackendGoalResponse>,
    )
}
