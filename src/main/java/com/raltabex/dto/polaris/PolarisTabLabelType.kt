package com.raltabex.dto.polaris

/** The values that KotshiPolarisTabLabelTypeJsonAdapter beside this file reads and writes. */
enum class PolarisTabLabelType {
    CLASS_COUNT,
    TEXT,
    NONE,
}
