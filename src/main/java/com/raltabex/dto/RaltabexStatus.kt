package com.raltabex.dto

/** The values that KotshiRaltabexStatusJsonAdapter beside this file reads and writes. */
enum class RaltabexStatus {
    PRE_START,
    STARTED,
    PEDALING_STARTED,
    PEDALING_ENDED,
    COMPLETE,
}
