package o

// Accepts every throwable.
internal object CancelPredicate : (Throwable) -> Boolean {
    /**
     * Ignores the throwable, so the answer never depends on its type.
     */
    override fun invoke(p1: Throwable): Boolean = true
}
