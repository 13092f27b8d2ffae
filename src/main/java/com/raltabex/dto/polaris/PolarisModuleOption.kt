package com.raltabex.dto.polaris

/** The values that KotshiPolarisModuleOptionJsonAdapter beside this file reads and writes. */
enum class PolarisModuleOption {
    WITH_SESSION_TIMER,
    FILTERABLE,
    PAGINATED,
    UNKNOWN,
}
