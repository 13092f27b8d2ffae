package o

/**
 * Passes each emitted flag on to [AlvaRia.cancelAll].
 */
internal class CancelAllFlagAction(
    private val owner: AlvaRia,
) {
    /**
     * Suspends until cancelAll returns; the flag is passed through unchanged.
     */
    suspend operator fun invoke(
        value: Boolean,
    ) {
        owner.cancelAll(value)
    }
}
