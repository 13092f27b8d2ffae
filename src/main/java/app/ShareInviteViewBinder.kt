/*
 * Connects the share-invite screen's share and cancel buttons to a presenter; bind attaches click
 * listeners that forward each tap to the matching presenter method.
 */
package app

import android.view.View

class ShareInviteViewBinder @Injectable constructor(
    presenterProvider: InstanceProvider<ShareInvitePresenter>
) : FragmentViewDelegate() {
    /**
     * Fetched once at construction, so every later bind uses this same presenter.
     */
    private val presenter = presenterProvider.get()

    private val shareButton: View by views().find(ShareInviteR.id.share_invite_button, View::class)
    private val cancelButton: View by views().find(ShareInviteR.id.invite_friends_cancel, View::class)

    override fun bind(lifecycleOwner: ViewHost, behavior: ViewBehavior) {
        super.bind(lifecycleOwner, behavior)

        shareButton.setOnClickListener { presenter.onShareClicked() }
        cancelButton.setOnClickListener { presenter.onCancelClicked() }
    }
}
