/*
 * Holds a title, an image URL and a string-to-string filters map, calling StringDecoder.prepare on
 * construction.
 */
package com.raltabex.dto.search

import support.StringDecoder

data class FilterChip(
    val title: String,
    val imageUrl: String,
    val filters: Map<String, String>
) {
    init {
        StringDecoder.prepare(1515338701449400016L)
    }
}
