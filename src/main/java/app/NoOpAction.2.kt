package app

/** Action that does nothing. */
internal object NoOpAction : () -> Unit {
    /**
     * Empty body: calling it has no effect and cannot throw.
     */
    override fun invoke() {}
}
