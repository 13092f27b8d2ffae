package com.raltabex.dto

/** The values that KotshiContentProviderJsonAdapter beside this file reads and writes. */
enum class ContentProvider {
    raltabex,
    virtual_active,
}
