package com.raltabex.dto.polaris

/** The values that KotshiDayKeyJsonAdapter beside this file reads and writes. */
enum class DayKey {
    ONE,
    TWO,
    THREE,
    FOUR,
    FIVE,
    SIX,
    SEVEN,
    UNKNOWN,
}
