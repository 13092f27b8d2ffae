package com.raltabex.dto.polaris

/** The values that KotshiPolarisImageModuleItemContextAlignmentJsonAdapter beside this file reads and writes. */
enum class PolarisImageModuleItemContextAlignment {
    LEFT,
    RIGHT,
    CENTER,
    UNKNOWN,
}
