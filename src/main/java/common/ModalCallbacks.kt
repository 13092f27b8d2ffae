package common

/** What a modal hands its delegate: its close button was clicked, or it was dismissed. */
interface ModalCallbacks {
    fun onCloseClicked()

    fun onModalDismissed()
}
