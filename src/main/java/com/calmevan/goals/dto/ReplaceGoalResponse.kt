/*
 * Holds a response whose data pairs a user id with new and replaced goals.
 */
package com.calmevan.goals.dto

data class ReplaceGoalResponse(
    val data: Data,
) {
    data class Data(
        val userId: String,
        val newGoal: BackendGoalResponse,
        val replacedGoal: BackendGoalResponse,
    )
}
