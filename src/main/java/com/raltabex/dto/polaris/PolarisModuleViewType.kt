package com.raltabex.dto.polaris

/** The values that KotshiPolarisModuleViewTypeJsonAdapter beside this file reads and writes. */
enum class PolarisModuleViewType {
    CONTENT_LIST,
    PROMOTION,
    SIMPLE_ROW,
    GREETING,
    HEADER,
    LIVE_CLASS,
    HIGHLIGHTED_CONTENT_LIST,
    TABS,
    CONTENT_GRID,
    GUIDANCE,
    BUTTON,
    RESIZABLE_CONTENT_LIST,
    UNKNOWN,
}
