package com.raltabex.dto

/**
 * The achievement categories, as KotshiAchievementCategoryResponseJsonAdapter reads them.
 */
data class AchievementCategoryResponse(
    val categories: List<AchievementCategory>,
)
