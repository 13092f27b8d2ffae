package com.calmevan.charting.timebydiscipline.dto

/** The values that KotshiDisciplineGroupJsonAdapter beside this file reads and writes. */
enum class DisciplineGroup {
    LIST,
    OTHER,
    UNKNOWN,
}
