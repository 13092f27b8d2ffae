package o

/**
 * Looks up an index for a value and a value for an index.
 */
interface IndexSelector {
    fun select(value: Any?): Int
    fun fetch(index: Int): Any?

    companion object {
        // Callers can use this shared instance as a selector that never finds a match.
        val DEFAULT: IndexSelector = Default
    }

    // Finds nothing: -1 for every value, null for every index.
    object Default : IndexSelector {
        override fun select(value: Any?): Int = -1
        override fun fetch(index: Int): Any? = null
    }
}
