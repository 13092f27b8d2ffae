/*
 * Holds a Dp length together with the int ids that contributed to it. Values combine with + and
 * compare by value, and Empty is the zero starting point for sums.
 */
package app

import androidx.compose.ui.unit.Dp

class DimensionTotal(
    val length: Dp = Dp(0f),
    val ids: List<Int> = emptyList(),
) {

    /**
     * Adds the lengths and appends the ids, keeping their order: Dp(4) with [1] plus Dp(8) with
     * [2] gives Dp(12) with [1, 2].
     */
    operator fun plus(other: DimensionTotal): DimensionTotal = DimensionTotal(length + other.length, ids + other.ids)

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is DimensionTotal) {
            return false
        }
        if (length != other.length) {
            return false
        }
        if (ids != other.ids) {
            return false
        }
        return true
    }

    override fun hashCode(): Int = length.hashCode() * 31 + ids.hashCode()

    override fun toString(): String = "getView(values=$length, cancel=$ids)"

    companion object {
        @JvmField
        val Empty = DimensionTotal()
    }
}
