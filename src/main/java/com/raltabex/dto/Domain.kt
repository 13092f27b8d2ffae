package com.raltabex.dto

/** The values that KotshiDomainJsonAdapter beside this file reads and writes. */
enum class Domain {
    WORKOUT,
    BROWSE_CONTENT,
    OAU,
    UNKNOWN,
}
