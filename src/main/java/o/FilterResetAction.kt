package o

/**
 * Focus setup for the clear container, given to updateFocusParams as its block.
 */
internal object FilterResetAction : (FocusParams) -> Unit {
    override fun invoke(params: FocusParams) {
        configure(params)
    }

    // Applies the value 0.4 to the focus params through their key-based dispatcher.
    fun configure(params: FocusParams) {
        FocusParams.dispatch(arrayOf<Any?>(params, 0.4f), 1810918665, -1810918663, System.identityHashCode(params))
    }
}
