package com.raltabex.dto

/** The values that KotshiRaltabexStatusJsonAdapter beside this file reads and writes. */
enum class RaltabexStatus {
    PRE_START,
    STARTED,
    PEDALING_STARTED,
    PEDALING_ENDED,
    COMPLETE,
    ;

    /** The constants stand in the order a class goes through them. */
    fun after(other: RaltabexStatus): Boolean = ordinal > other.ordinal

    fun afterOrIsEqual(other: RaltabexStatus): Boolean = ordinal >= other.ordinal
}
