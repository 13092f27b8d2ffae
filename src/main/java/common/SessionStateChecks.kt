package common

object SessionStateChecks {
    @JvmStatic
    fun isComplete(event: SessionState): Boolean {
        // Any state that is not Active is never complete, whatever it holds.
        if (event !is SessionState.Active) return false
        return when {
            event.isFinished() -> true
            // an entry labelled "-" also counts as complete
            else -> event.items().any { current -> current.label() == "-" }
        }
    }
}
