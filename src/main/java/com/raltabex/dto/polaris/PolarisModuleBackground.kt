package com.raltabex.dto.polaris

/** The values that KotshiPolarisModuleBackgroundJsonAdapter beside this file reads and writes. */
enum class PolarisModuleBackground {
    LIGHT,
    UNKNOWN,
}
