package com.raltabex.dto

/** The values that KotshiPersonalRecordChangeDirectionJsonAdapter beside this file reads and writes. */
enum class PersonalRecordChangeDirection {
    UP,
    DOWN,
}
