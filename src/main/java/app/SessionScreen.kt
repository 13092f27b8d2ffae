package app

/**
 * The screen that SessionScreenResolver picks for a SessionKind: Primary and Secondary are shared
 * singletons, and every other kind gets a new Standard screen.
 */
sealed class SessionScreen {
    object Primary : SessionScreen()

    object Secondary : SessionScreen()

    class Standard : SessionScreen()
}
