package o

/**
 * Shows the rename error message.
 */
internal class RenameErrorReporter(private val outer: SettingsViewModel) {
    fun report() {
        // The messenger is read from outer at each call, not captured once.
        showMessage(
            outer.messenger,
            R.string.hestia_settings_rename_error,
        )
    }
}
