package app

/** Action that does nothing. */
internal object EmptyAction : () -> Unit {
    /**
     * Empty body; invoking it has no effect, same as NoOpAction.
     */
    override fun invoke() {}
}
