package com.raltabex.dto

/** The values that KotshiPersonalRecordCategoryJsonAdapter beside this file reads and writes. */
enum class PersonalRecordCategory {
    OUTPUT,
    SPLIT,
}
