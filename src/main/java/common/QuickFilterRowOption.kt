package common

import com.calmevan.featured.digital.view.QuickFilterRow

abstract class QuickFilterRowOption(
    name: String,
    private val firstValue: Int,
    private val inversedValue: Int,
    action: () -> Unit,
) : FilterOption<QuickFilterRow>(name, action) {

    fun valueFor(row: QuickFilterRow): Int {
        return row.valueAt(firstValue, inversedValue)
    }

    override fun hashCode(): Int {
        return super.hashCode() * 31 + firstValue
    }

    /**
     * Equality adds only firstValue to the base check and ignores inversedValue. hashCode mixes in
     * the same field, so equal options hash equally.
     */
    override fun equals(substituteVal: Any?): Boolean {
        if (this === substituteVal) return true
        if (substituteVal !is QuickFilterRowOption) return false
        if (!super.equals(substituteVal)) return false
        return firstValue == substituteVal.firstValue
    }
}
