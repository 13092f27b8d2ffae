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
        return (super.hashCode() * 31 + firstValue) * 31 + inversedValue
    }

    /**
     * Equality adds firstValue and inversedValue to the base check. hashCode mixes in the same
     * fields, so equal options hash equally.
     */
    override fun equals(substituteVal: Any?): Boolean {
        if (this === substituteVal) return true
        if (substituteVal !is QuickFilterRowOption) return false
        if (!super.equals(substituteVal)) return false
        return firstValue == substituteVal.firstValue && inversedValue == substituteVal.inversedValue
    }
}
