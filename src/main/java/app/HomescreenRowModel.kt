/*
 * Keeps three integer values that resolve passes to a HomescreenRow's calculate method; equality
 * and hashing build on the base row model's and add only the first value.
 */
package app

import com.calmevan.featured.digital.view.HomescreenRow

abstract class HomescreenRowModel protected constructor() : RowModel<HomescreenRow>(0L) {
    private var extension_style_firstValue: Int = 0
    private var extension_style_secondValue: Int = 0
    private var extension_style_thirdValue: Int = 0

    fun resolve(homescreenRow: HomescreenRow): Int {
        return homescreenRow.calculate(this.extension_style_firstValue, this.extension_style_secondValue, this.extension_style_thirdValue)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is HomescreenRowModel) {
            return false
        }
        // Base equality must hold first, and the second and third values are never compared, so
        // models that differ only in those are equal.
        if (super.equals(other)) {
            return this.extension_style_firstValue == other.extension_style_firstValue
        }
        return false
    }

    override fun hashCode(): Int {
        return (super.hashCode() * 31) + this.extension_style_firstValue
    }
}
