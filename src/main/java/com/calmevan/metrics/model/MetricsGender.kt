package com.calmevan.metrics.model

/**
 * The gender the calorie calculations are given; NONE where the member gave none.
 */
enum class MetricsGender {
    MALE,
    FEMALE,
    NON_BINARY,
    NONE
}
