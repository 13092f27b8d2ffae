package com.raltabex.dto.movements

/** The values that KotshiWeightUnitJsonAdapter beside this file reads and writes. */
enum class WeightUnit {
    KG,
    LB,
}
