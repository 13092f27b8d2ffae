package com.raltabex.dto.movements

/** The values that KotshiRepetitionSummaryDataSubsegmentTypeJsonAdapter beside this file reads and writes. */
enum class RepetitionSummaryDataSubsegmentType {
    AMRAP,
    EMOM,
    COMPLEX,
    UNKNOWN,
}
