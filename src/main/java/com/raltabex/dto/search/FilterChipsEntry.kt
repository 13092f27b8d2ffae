/*
 * Pairs a FilterChip with a click time that defaults to 0.
 */
package com.raltabex.dto.search

import support.StringDecoder

data class FilterChipsEntry(
    val chip: FilterChip,
    val lastClickedAt: Long = 0L
) {
    init {
        StringDecoder.prepare(-2533606086620862514L)
    }
}
