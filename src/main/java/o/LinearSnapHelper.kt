package o

sealed class LinearSnapHelper<out V> {
    companion object cancelAll {
        /**
         * Null maps to valueOf (absent), so values (present) never holds a null value.
         */
        fun <V> values(value: V?): LinearSnapHelper<V> = when (value) {
            null -> valueOf
            else -> LinearSnapHelper.values(value)
        }
    }

    object valueOf : LinearSnapHelper<Nothing>()

    data class values<out V>(val value: V) : LinearSnapHelper<V>()
}
