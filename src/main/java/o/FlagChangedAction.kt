package o

/**
 * Passes each emitted flag on to [AlvaRia.onFlagChanged].
 */
internal class FlagChangedAction(
    private val owner: AlvaRia,
) {
    suspend operator fun invoke(
        value: Boolean
    ) {
        // Suspends until onFlagChanged returns; the flag reaches it unchanged.
        owner.onFlagChanged(value)
    }
}
