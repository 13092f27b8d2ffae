package com.calmevan.guidance.dto

/** A text shown with a survey, where it stands, and the slugs of the options it is shown for. */
data class SimpleText(
    val text: String? = null,
    val position: Position = Position.UNKNOWN,
    val displaySlugs: List<String>? = null
) {
    enum class Position {
        BOTTOM,
        UNKNOWN
    }
}
