package com.raltabex.dto

import java.io.Serializable

/**
 * An achievement as KotshiAchievementTemplateJsonAdapter reads it; each field stays null when the
 * JSON lacks it.
 */
data class AchievementTemplate(
    val id: String? = null,
    val name: String? = null,
    val imageUrl: String? = null,
    val description: String? = null,
    val slug: String? = null,
) : Serializable
