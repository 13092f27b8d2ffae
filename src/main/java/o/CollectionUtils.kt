package o

object CollectionUtils {
    /**
     * Returns a list of the elements of [lhs] whose key, as returned by [keySelector],
     * equals the key of an element of [rhs].
     *
     * An element of [lhs] is added once for every matching element of [rhs],
     * in the order of [lhs].
     */
    @JvmStatic
    fun <T> intersectBy(lhs: Collection<T>, rhs: Collection<T>, keySelector: (T) -> Any?): List<T> {
        val destination = ArrayList<T>()
        for (lhsItem in lhs) {
            for (rhsItem in rhs) {
                // keySelector runs on both items for every pair, so 3 by 4 elements make 24 calls.
                if (keySelector(lhsItem) == keySelector(rhsItem)) {
                    destination.add(lhsItem)
                }
            }
        }
        return destination
    }

    @JvmStatic
    fun <T> forEachNonNull(c: Collection<T>, f: (T) -> Unit) {
        for (element in c)
            // Null elements are skipped, so f never receives null.
            if (element != null)
                f(element)
    }
}
