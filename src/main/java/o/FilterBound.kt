package o

/**
 * Either the start or the end bound, identified by its label.
 */
data class FilterBound(val label: String) {

    override fun toString(): String = "FilterProvider(INotificationSideChannel=$label)"

    companion object {
        private val start = FilterBound("Start")
        private val end = FilterBound("End")

        /**
         * Returns the same shared instance on every call; equality compares labels anyway.
         */
        fun startBound(): FilterBound = start
        fun endBound(): FilterBound = end
    }
}
