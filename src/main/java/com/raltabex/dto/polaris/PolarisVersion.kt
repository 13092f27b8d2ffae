package com.raltabex.dto.polaris

/**
 * The values that KotshiPolarisVersionJsonAdapter beside this file reads and writes; [value] is
 * the version number that PolarisVersionAdapter and the version-aware adapters read and write.
 */
enum class PolarisVersion(val value: Double) {
    V0(0.0),
    V1(1.0),
    V2(2.0),
}
