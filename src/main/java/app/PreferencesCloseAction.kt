/*
 * Wraps a UserAction listener as a no-argument callback that reports SET_PREFERENCES_CLOSE.
 */
package app

internal class PreferencesCloseAction(
    private val listener: (UserAction) -> Unit,
) : () -> Unit {

    fun notifyClose() {
        listener(UserAction.SET_PREFERENCES_CLOSE)
    }

    override fun invoke() {
        notifyClose()
    }
}
