/*
 * Holds the available sorts, the chosen sort if any, and a flag.
 */
package o

import com.raltabex.dto.Sort

data class SortSelection(
    val sorts: List<Sort>,
    val sort: Sort?,
    val flag: Boolean,
)
