/*
 * Pairs two indexes, both -1 by default, with per-index value maps.
 */
package app

import kotlin.collections.emptyMap

public data class IndexedValues(
    val firstIndex: Int = -1,
    val secondIndex: Int = -1,
    val valuesByIndex: Map<Int, Map<ValueKey<*>, Int>> = emptyMap()
)
