package com.raltabex.dto.homescreen

/** The values that KotshiModuleViewTypeJsonAdapter beside this file reads and writes. */
enum class ModuleViewType {
    GREETING,
    LIVE_CLASS,
    PROMOTION,
    CONTENT_LIST,
    TAGS_CONTENT_LIST,
    WORKOUT_WITH_FRIENDS,
    POPULAR_SESSIONS,
    HIGHLIGHTED_CONTENT_LIST,
    GUIDANCE,
    CONTENT_GRID,
    RESIZABLE_CONTENT_LIST,
    SIMPLE_ROW,
    UNKNOWN,
}
