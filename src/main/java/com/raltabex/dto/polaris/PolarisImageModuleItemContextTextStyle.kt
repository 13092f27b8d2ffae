package com.raltabex.dto.polaris

/** The values that KotshiPolarisImageModuleItemContextTextStyleJsonAdapter beside this file reads and writes. */
enum class PolarisImageModuleItemContextTextStyle {
    SMALL,
    MEDIUM,
    LARGE,
    UNKNOWN,
}
