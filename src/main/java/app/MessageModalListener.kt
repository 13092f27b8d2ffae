package app

/**
 * The host of a MessageModalView, told when the modal's button is tapped.
 */
interface MessageModalListener {
    fun onButtonClicked()
}
