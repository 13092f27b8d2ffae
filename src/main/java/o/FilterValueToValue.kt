/*
 * Private function object that returns a FilterValue's value property as a CharSequence.
 */
package o

import com.raltabex.dto.FilterValue

private object FilterValueToValue : (FilterValue) -> CharSequence {
    override operator fun invoke(filterValue: FilterValue): CharSequence = filterValue.value
}
