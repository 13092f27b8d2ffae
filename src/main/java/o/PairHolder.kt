package o

/**
 * An object which holds two values of the same type.
 *
 * @param T the type of the held objects
 * @property first The first object held within this holder
 * @property second the second object held within this holder
 */
internal data class PairHolder<out T>(val first: T, val second: T) {

    /**
     * Replaces the generated data-class text with a fixed label followed by both held values.
     */
    override fun toString(): String {
        return "setFilterId(INotificationSideChannel=$first, cancel=$second)"
    }
}
