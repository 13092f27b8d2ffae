package app

interface IndexSelector {

    // Always picks the first index.
    object First : IndexSelector {
        /**
         * Ignores the context and last, returning first even if first exceeds last.
         */
        override fun SelectionContext.select(first: Int, last: Int): Int = first
    }

    fun SelectionContext.select(first: Int, last: Int): Int
}
