package com.raltabex.dto

/** The values that KotshiGenderJsonAdapter beside this file reads and writes. */
enum class Gender {
    MALE,
    FEMALE,
    NON_BINARY,
    NONE,
}
