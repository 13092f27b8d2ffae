package com.raltabex.dto.polaris

/** The values that KotshiPolarisDeferredLoadingStateJsonAdapter beside this file reads and writes. */
enum class PolarisDeferredLoadingState {
    LOADING,
    SUCCESS,
    ERROR,
}
