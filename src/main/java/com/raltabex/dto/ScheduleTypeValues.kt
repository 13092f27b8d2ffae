package com.raltabex.dto

/** Whose schedule a scheduled class comes from: the company's or the member's own. */
enum class ScheduleType {
    Raltabex,
    YourSchedule,
}
