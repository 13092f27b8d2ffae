package app

/** Re-runs the action composable with its captured arguments and updated change flags. */
internal class RestartActionComposable(
    private val actionRef: ActionRef,
    private val flags: Int,
    private val key: Int,
) : (ComposeSession, Int) -> Unit {
    override fun invoke(composer: ComposeSession, changed: Int) {
        // The passed changed value is unused; the lowest bit is always set before update, e.g.
        // flags 0b0110 become 0b0111.
        val updatedFlags = RecomposeFlags.update(flags or 0b0001)
        // The two numbers select the composable to run.
        FirstClassCelebrationCardKt.runComposable(
            arrayOf<Any?>(actionRef, composer, updatedFlags, key),
            739168372,
            -739168372,
            updatedFlags
        )
    }
}
