package com.calmevan.wearos.common.data

/**
 * A day of the week in a weekly streak, Monday first (WelleTiaDatesHelper maps Joda's day
 * numbers onto these).
 */
enum class Weekday {
    Monday,
    Tuesday,
    Wednesday,
    Thursday,
    Friday,
    Saturday,
    Sunday
}
