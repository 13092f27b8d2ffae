/*
 * Value type for one section: a title, an id and a list of videos, compared by all three fields.
 */
package com.raltabex.dto.introtopeloton

data class IntroToRaltabexSection(
    val title: String,
    val id: String,
    val videos: List<IntroToRaltabexVideo>
)
