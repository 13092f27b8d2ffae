package com.calmevan.social.dto.challenges

/** The values that KotshiTimeDisplayFormatJsonAdapter beside this file reads and writes. */
enum class TimeDisplayFormat {
    SINGLE_UNIT,
    MIXED_UNITS,
}
