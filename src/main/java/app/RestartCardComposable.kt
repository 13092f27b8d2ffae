package app

/** Re-runs the card composable with its captured arguments and updated change flags. */
internal class RestartCardComposable(
    private val function: () -> Unit,
    private val e: CelebrationCardData,
    private val actionRef: ActionRef,
    private val function1: (ItemScope) -> Unit,
    private val flags: Int,
    private val key: Int,
) : (ComposeSession, Int) -> Unit {
    override fun invoke(composer: ComposeSession, changed: Int) {
        // Ignores changed and sets the lowest bit of the captured flags before update, so 0b1000
        // becomes 0b1001; the result also goes into the array.
        val updatedFlags = RecomposeFlags.update(flags or 0b0001)
        // The two numbers select the composable to run.
        FirstClassCelebrationCardKt.runComposable(
            arrayOf<Any?>(function, e, actionRef, function1, composer, updatedFlags, key),
            -1441073171,
            1441073173,
            updatedFlags
        )
    }
}
