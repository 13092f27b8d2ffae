package o

// Default click action: does nothing
internal object TextButtonDefaultClick : Function0<Unit> {

    override fun invoke() {
        onClick()
    }

    /**
     * Empty body, so the default action changes nothing when invoked.
     */
    fun onClick() {}

}
