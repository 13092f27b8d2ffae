package app

/** Runs the wrapped action. */
internal class InvokeAction(
    private val action: () -> Unit,
) : () -> Unit {
    /**
     * Returns whatever the wrapped action returns, which is Unit.
     */
    override fun invoke() = action()
}
