package com.raltabex.dto

/**
 * The kind of a scheduled live class, as LiveClassCategoryMapper reads and writes it; an unknown
 * value reads as UNKNOWN__.
 */
enum class LiveClassCategory {
    LIVE,
    ENCORE,
    PREMIERE,
    SESSION,
    UNKNOWN__,
}
