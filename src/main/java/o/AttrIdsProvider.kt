/*
 * Supplies the font family, text size and text color attribute ids, and can serve directly as a
 * lazy initializer.
 */
package o

internal object AttrIdsProvider : () -> IntArray
{
    override fun invoke(): IntArray
    = sortedAttrs()

    // obtainStyledAttributes expects the attribute ids in ascending order
    @Suppress("MemberVisibilityCanBePrivate")
    fun sortedAttrs(): IntArray
    = IntArray(3)
        .also { out ->
            out[0] = android.R.attr.fontFamily
            out[1] = android.R.attr.textSize
            out[2] = android.R.attr.textColor
            // After sorting, the ids are ordered by their values, not by the order they were
            // assigned above.
            out.sort()
        }
}
