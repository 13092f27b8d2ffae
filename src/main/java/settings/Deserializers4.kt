package settings

// Int callback that ignores the value it receives.
internal object EmptyIntCallback : Function1<Int, Unit> {
    /**
     * Does nothing with the value, so it fits any Int change callback slot.
     */
    override fun invoke(value: Int) {
    }
}
