package shared

/** Whether a modal sheet is shown as a sheet ([Enabled]) or not at all ([Disabled]). */
sealed class ModalState {
    class Enabled : ModalState()

    object Disabled : ModalState()
}
