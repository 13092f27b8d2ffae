package shared

/** Receives the show/hide button's clicks: onShow when the text is to be shown, onHide when hidden. */
interface ShowHideCallback {
    fun onShow()

    fun onHide()
}
