package com.raltabex.dto.polaris

/** The values that KotshiBannerOptionsJsonAdapter beside this file reads and writes. */
enum class BannerOptions {
    ACTION_OPEN_BOTTOM_SHEET,
    UNKNOWN,
}
