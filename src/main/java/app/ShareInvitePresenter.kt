package app

/**
 * Handles the share-invite screen's two buttons (see ShareInviteViewBinder).
 */
interface ShareInvitePresenter {
    fun onShareClicked()

    fun onCancelClicked()
}
