package app

/**
 * Stand-in for the obfuscator's hidden-call dispatcher: some calls of the code go through
 * CallDispatcher.dispatch(arguments, key, key2, salt) to a target that a table, not in this
 * source, names. No target is recovered here: a built caller's call answers the empty value
 * of what it reads (false for a choice), as hidden strings without their data decode to empty
 * text; a call of any other key fails.
 */
object CallDispatcher {

    /** The keys of the built callers' calls, with their empty answers. */
    private val emptyAnswers: Map<Pair<Int, Int>, Any?> = mapOf(
        // ScheduleInviteLauncher.showInviteModal: emit the invite as an event, or show the modal.
        (-245749736 to 245749736) to false,
    )

    @JvmStatic
    fun dispatch(arguments: Array<out Any?>, key: Int, key2: Int, salt: Int): Any? {
        val pair = key to key2
        if (pair !in emptyAnswers) {
            throw UnsupportedOperationException("hidden call $key/$key2 has no target in this source")
        }
        return emptyAnswers[pair]
    }
}
