/*
 * Wraps a UserAction listener as a no-argument callback reporting SET_PREFERENCES_BUTTON_CLICK on
 * each invocation.
 */
package app

internal class PreferencesClickAction(
    private val listener: (UserAction) -> Unit,
) : () -> Unit {

    fun notifyPreferencesClick() {
        listener(UserAction.SET_PREFERENCES_BUTTON_CLICK)
    }

    override fun invoke() {
        notifyPreferencesClick()
    }
}
