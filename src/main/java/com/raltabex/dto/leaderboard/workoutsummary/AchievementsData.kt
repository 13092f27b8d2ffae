/*
 * Holds one achievement record: its id, user and workout ids, and a template given both by id and
 * as an object, which nothing here checks agree.
 */
package com.raltabex.dto.leaderboard.workoutsummary

import com.raltabex.dto.AchievementTemplate

data class AchievementsData(
    val id: String,
    val userId: String,
    val workoutId: String,
    val templateId: String,
    val template: AchievementTemplate,
)
