package app

/** Re-renders the action with its captured arguments and updated change flags. */
internal class RestartRenderAction(
    private val action: () -> Unit,
    private val actionRef: ActionRef,
    private val flags: Int,
    private val key: Int,
) : (ComposeSession, Int) -> Unit {
    override fun invoke(composer: ComposeSession, changed: Int) {
        // The passed changed value is ignored; captured flags get their lowest bit set, e.g.
        // 0b0100 becomes 0b0101.
        FirstClassCelebrationCardKt.renderAction(
            action,
            actionRef,
            composer,
            RecomposeFlags.update(flags or 0b0001),
            key
        )
    }
}
