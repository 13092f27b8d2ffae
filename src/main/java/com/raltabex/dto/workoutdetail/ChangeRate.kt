package com.raltabex.dto.workoutdetail

/** The rate of change a split row's accessibility data carries; only the DEFAULT case is used. */
enum class ChangeRate {
    DEFAULT,
}
