package o

import android.view.View
import androidx.core.view.ViewCompat
import com.calmevan.digital.details.share.ShareInviteParameters

/**
 * A [BaseHolder] which contains the layout for invite sharing.
 *
 *
 * Note: It does not dismiss itself on click, it is the responsibility of the caller to provide
 * the cancelable action using [setCancelAction] and handle event propagation accordingly.
 */
internal class ShareInviteViewHolder @InjectConstructor constructor(
    private val interactor: InviteRepository,
    private val dispatchers: ContextProvider
) : BaseHolder() {

    private val shareButton: View by delegatedViewFinder.bindView(R.id.share_invite_button, View::class)
    private val cancelButton: View by delegatedViewFinder.bindView(R.id.invite_friends_cancel, View::class)

    /**
     * setShareParameters must run before the first share click, or reading this throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var shareParameters: ShareInviteParameters

    private var inviteJob: LaunchedJob? = null

    override fun onViewsBound(views: BoundViews) {
        super.onViewsBound(views)
        shareButton.setOnClickListener { onShareButtonClick(it) }

        // Cancels the pending invite once the root view is detached (or right away if it already is).
        val rootView = root
        if (!ViewCompat.isAttachedToWindow(rootView)) {
            inviteJob?.cancel()
        } else {
            rootView.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
                override fun onViewAttachedToWindow(p0: View?) {

                }

                override fun onViewDetachedFromWindow(p0: View?) {
                    // The listener removes itself, so it fires once; after a reattach, a later
                    // detach no longer cancels anything.
                    rootView.removeOnAttachStateChangeListener(this)
                    inviteJob?.cancel()
                }
            })
        }
    }

    /**
     * Sets the action that will be invoked when the cancel button is clicked.
     *
     * @param onCancel  The cancel action to take.
     */
    fun setCancelAction(onCancel: () -> Unit) {
        // Each call replaces the previous listener, so only the last action given is invoked.
        cancelButton.setOnClickListener { onCancel() }
    }

    /**
     * Sets the Invite parameters.
     *
     * @param parameters    The parameters to set.
     */
    fun setShareParameters(parameters: ShareInviteParameters) {
        this.shareParameters = parameters
    }

    /**
     * Launches the invite request for the current share parameters on the root view and keeps
     * the resulting job so it can be cancelled when the view is detached.
     *
     * @param v The view this action is associated with.
     */
    private fun onShareButtonClick(v: View) {
        // Each click replaces inviteJob without cancelling the earlier job, so a detach cancels
        // only the most recent invite.
        inviteJob = ViewScopeLauncher.launch(root, dispatchers.getDefaultContext()) {
            interactor.sendInvite(shareParameters.inviteLink,
                shareParameters.inviteId,
                shareParameters.tracker)
        }
    }
}
