/*
 * Holds a child selector's type and its two expand flags, compared by value.
 */
package o

internal data class ChildSelectorParams(
    private val type: ChildSelectorType,
    private val expandWidth: Boolean,
    private val expandHeight: Boolean
) {
    override fun toString() = "RowColumnChildSelector(type=$type, expandWidth=$expandWidth, expandHeight=$expandHeight)"
}
