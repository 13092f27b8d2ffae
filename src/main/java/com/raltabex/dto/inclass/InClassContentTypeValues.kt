package com.raltabex.dto.inclass

/** The values that KotshiInClassContentTypeJsonAdapter beside this file reads and writes. */
enum class InClassContentType {
    ENCORE,
    LIVE,
    ON_DEMAND,
    PREVIEW,
    SESSION,
}
