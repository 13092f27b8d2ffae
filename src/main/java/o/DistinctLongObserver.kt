package o

/**
 * Calls [onChanged] only when the reported value differs from the last one passed on.
 */
internal class DistinctLongObserver(
    private val onChanged: (IntPair) -> Unit,
    function: (InfoBuilder) -> Unit
) : LongObserver,
    InfoElement(function) {

    // last value passed to onChanged; starts with both packed halves at Int.MIN_VALUE
    private var lastValue: Long = PackedInts.pack(Int.MIN_VALUE, Int.MIN_VALUE)

    override fun update(value: Long) {
        // The first update passes on unless it equals the starting Int.MIN_VALUE pair; repeats of
        // the last value are dropped.
        if (!IntPair.sameValue(lastValue, value)) {
            onChanged.invoke(IntPair.box(value))
            // Stored after the callback, so if onChanged throws, the same value is reported again
            // next time.
            lastValue = value
        }
    }

    override fun combine(
        other: Component
    ): Component {
        return ComponentOperations.combine(this, other)
    }

    override fun <R> fold(initial: R, operation: (R, Component) -> R): R {
        return ElementOperations.fold(
            this,
            initial,
            operation
        )
    }

    override fun all(predicate: (Component) -> Boolean): Boolean {
        return ElementOperations.all(this, predicate)
    }

    /**
     * Equality and hashCode depend only on onChanged, so observers differing in function compare
     * equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        return if (other is DistinctLongObserver) {
            this.onChanged == other.onChanged
        } else false
    }

    override fun hashCode() = onChanged.hashCode()
}
