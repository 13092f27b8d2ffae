package com.raltabex.dto.polaris

/** The values that KotshiPolarisVersionJsonAdapter beside this file reads and writes. */
enum class PolarisVersion {
    V0,
    V1,
    V2,
}
