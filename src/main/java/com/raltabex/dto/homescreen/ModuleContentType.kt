package com.raltabex.dto.homescreen

/** The values that KotshiModuleContentTypeJsonAdapter beside this file reads and writes. */
enum class ModuleContentType {
    LAYOUT,
    UNKNOWN,
}
