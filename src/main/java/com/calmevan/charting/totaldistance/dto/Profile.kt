package com.calmevan.charting.totaldistance.dto

/** The values that KotshiProfileJsonAdapter beside this file reads and writes. */
enum class Profile {
    BIKE,
    TREAD,
    ROW,
    UNKNOWN,
}
