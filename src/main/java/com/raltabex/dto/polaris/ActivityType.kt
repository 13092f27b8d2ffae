package com.raltabex.dto.polaris

/** The values that KotshiActivityTypeJsonAdapter beside this file reads and writes. */
enum class ActivityType {
    INACTIVE,
    ACTIVE,
    UNKNOWN,
}
