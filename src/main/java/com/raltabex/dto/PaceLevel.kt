package com.raltabex.dto

import com.squareup.moshi.Json as FieldOption

/**
 * Only text after the first '_' is parsed, so "a_b_2" gets BAD_VALUE.
 */
data class PaceLevel(val slug: String,
                     val displayName: String,
                     // Derived from the number after '_' in the slug, BAD_VALUE if there is none
                     @FieldOption(ignore = true) val intValue: Int = slug.substringAfter('_').toIntOrNull() ?: BAD_VALUE,
                     val displayOrder: Int = 0,
                     val benchmarkTime: Double? = null){
    companion object {
        const val BAD_VALUE = -999
        const val FALLBACK_SLUG = "level_1"
    }
}
