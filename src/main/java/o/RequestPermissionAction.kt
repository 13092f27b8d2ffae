package o

// Default callback for the request permission button; does nothing.
internal object RequestPermissionAction : () -> Unit {
    /**
     * Runs the empty perform, so a click does only the dispatch.
     */
    override fun invoke() {
        perform()
    }

    fun perform() {
    }
}
