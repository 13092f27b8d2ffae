package com.raltabex.dto.movements

/** The values that KotshiFormFeedbackTypeJsonAdapter beside this file reads and writes. */
enum class FormFeedbackType {
    RANGE_OF_MOTION,
    TECHNIQUE,
}
