package com.raltabex.dto.polaris

/** The values that KotshiPolarisModuleItemStateJsonAdapter beside this file reads and writes. */
enum class PolarisModuleItemState {
    VIEWED,
    DISMISSED,
    INITIAL,
}
