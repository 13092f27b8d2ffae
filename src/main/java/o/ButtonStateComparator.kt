package o

/**
 * Asymmetric: only the second argument is checked for SHOW_FOR_A_MOMENT_ONLY.
 */
internal object ButtonStateComparator : (ButtonState, ButtonState) -> Boolean {
    override fun invoke(state1: ButtonState, state2: ButtonState): Boolean {
        // SHOW_FOR_A_MOMENT_ONLY never counts as equal to the previous state
        if (state2 == ButtonState.SHOW_FOR_A_MOMENT_ONLY) return false
        return state1 == state2
    }
}
