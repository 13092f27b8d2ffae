/*
 * Holds a filter and its optional value, which may be null.
 */
package o

import com.raltabex.dto.Filter
import com.raltabex.dto.FilterValue

class FilterPair(
    val filter: Filter,
    val filterValue: FilterValue?
) {
}
