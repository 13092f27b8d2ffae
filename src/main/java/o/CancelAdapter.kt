package o

/**
 * Suspend adapter building the three-flag state from its boolean parts.
 */
internal object CancelAdapter {
    /**
     * Arguments are forwarded in the same order to LoginFragment.cancel.
     */
    suspend operator fun invoke(arg1: Boolean, arg2: Boolean, arg3: Boolean): FlagStates.Flags =
        LoginFragment.cancel(arg1, arg2, arg3)
}
