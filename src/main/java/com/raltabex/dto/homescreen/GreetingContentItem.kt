package com.raltabex.dto.homescreen

// ID used for the greeting content item
const val GreetingContentItemId = "-1"

/**
 * The greeting at the top of the featured page, with the member's active days of the week; written
 * from KotshiGreetingContentItemJsonAdapter beside it (its fields, in its constructor call's order).
 * A greeting read without an id has [GreetingContentItemId].
 */
data class GreetingContentItem(
    override val id: String = GreetingContentItemId,
    val imageUrl: String,
    val username: String,
    val activeDays: List<Int>,
    val currentDay: Int,
    val header: String,
    val subHeader: String,
    val tagsInfo: com.raltabex.dto.TagsInfo?,
    val muscleGroupScore: List<com.raltabex.dto.movements.MuscleGroupScore> = emptyList(),
    val totalWorkouts: Int = 0,
) : PolymorphicDto
