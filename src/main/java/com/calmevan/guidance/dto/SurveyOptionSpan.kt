package com.calmevan.guidance.dto

/** The number of grid columns the options of a question take. */
enum class SurveyOptionSpan(val columnCount: Int) {
    ONE_COLUMN(1),
    TWO_COLUMNS(2)
}
