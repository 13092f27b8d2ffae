/*
 * Private function object that returns a FilterValue's displayName as a CharSequence.
 */
package o

import com.raltabex.dto.FilterValue

private object FilterValueToDisplayName : (FilterValue) -> CharSequence {
    override operator fun invoke(filterValue: FilterValue): CharSequence = filterValue.displayName
}
