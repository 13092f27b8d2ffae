/*
 * Runs a caller's block with a Scope in a chosen direction and returns the block's own result;
 * directions are six constants wrapping the integers 1 to 6.
 */
package app

interface DirectionalLayout {

    interface Scope {
        fun hasMore(): Boolean
    }

    fun <T> layout(direction: LayoutDirection, block: (Scope) -> T): T

    @JvmInline
    value class LayoutDirection(private val value: Int) {

        /**
         * Matching compares the wrapped Int, so LayoutDirection(3) prints "Left" and any other
         * value, such as 0, prints the invalid text.
         */
        override fun toString(): String {
            return when (this) {
                Before -> "Before"
                After -> "After"
                Left -> "Left"
                Right -> "Right"
                Above -> "Above"
                Below -> "Below"
                else -> "invalid LayoutDirection"
            }
        }

        companion object {
            val Before = LayoutDirection(1)
            val After = LayoutDirection(2)
            val Left = LayoutDirection(3)
            val Right = LayoutDirection(4)
            val Above = LayoutDirection(5)
            val Below = LayoutDirection(6)
        }
    }
}
