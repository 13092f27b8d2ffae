package com.raltabex.dto

import java.io.Serializable

/** An achievement as the API describes it (KotshiAchievementTemplateJsonAdapter, which starts from the defaults). */
data class AchievementTemplate(
    val id: String? = null,
    val name: String? = null,
    val imageUrl: String? = null,
    val description: String? = null,
    val slug: String? = null,
) : Serializable
