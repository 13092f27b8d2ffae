package o

sealed class LinearSnapHelper<out V> {
    companion object {
        /**
         * Null maps to Absent, so Present never holds a null value.
         */
        fun <V> of(value: V?): LinearSnapHelper<V> = when (value) {
            null -> Absent
            else -> Present(value)
        }
    }

    object Absent : LinearSnapHelper<Nothing>()

    data class Present<out V>(val value: V) : LinearSnapHelper<V>()
}
