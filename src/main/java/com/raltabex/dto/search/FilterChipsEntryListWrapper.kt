/*
 * Wraps a list of FilterChipsEntry values; construction calls StringDecoder.prepare.
 */
package com.raltabex.dto.search

import support.StringDecoder

data class FilterChipsEntryListWrapper(
    val entries: List<FilterChipsEntry>
) {
    init {
        StringDecoder.prepare(-4335019521692920898L)
    }
}
