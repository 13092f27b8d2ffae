package o

/**
 * Single-method interface, so a Kotlin lambda can serve as the listener.
 */
fun interface ModuleStackListener {

    /**
     * @param stackState the new stack state.
     */
    fun onStackChanged(stackState: StackState)
}
