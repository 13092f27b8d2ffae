package o

// Spreads two triples and one extra value into a seven-argument action.
internal class TriplePairAction<T1, T2, T3, T4, T5, T6, T7, R>(private val action: suspend (
    T1, T2,
    T3, T4,
    T5, T6,
    T7
) -> R) {
    /**
     * Argument order is p's three, then p2's three, then p3.
     */
    suspend fun cancel(p: Triple<T1, T2, T3>,
               p2: Triple<T4, T5, T6>,
               p3: T7): R = action(p.first, p.second, p.third,
            p2.first, p2.second, p2.third,
            p3)
}
