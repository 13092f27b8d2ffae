package o

/**
 * The team type choice of the create-team form: left at the form's default, or shown as a toggle
 * with its current state.
 */
sealed class TeamTypeSelection {
    data object Default : TeamTypeSelection()

    data class Toggleable(val isChecked: Boolean) : TeamTypeSelection()
}
