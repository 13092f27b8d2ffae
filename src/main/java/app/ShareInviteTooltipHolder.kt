/*
 * Binds the share-invite tooltip. A tap on the share button launches the share call on the
 * provider's dispatcher, tied to the root view, and the job is cancelled when that view detaches.
 * setParameters must be called before the first tap, because the click reads the lateinit
 * parameters.
 */
package app

import android.view.View
import androidx.core.view.ViewCompat
import com.calmevan.digital.details.share.ShareInviteParameters
import o.ViewDelegate

class ShareInviteTooltipHolder @InjectConstructor constructor(
    private val transcoder: ShareInviteHandler,
    private val scope: DispatcherProvider
) : ViewDelegate() {

    /**
     * Holds the most recent share job. Each tap overwrites it without cancelling the earlier one,
     * so a detach cancels only the latest.
     */
    internal var job: LaunchedJob? = null

    private lateinit var parameters: ShareInviteParameters

    private val shareButton by views().bind(R.id.share_invite_button, View::class)

    private val cancelButton by views().bind(R.id.invite_friends_cancel, View::class)

    fun setParameters(parameters: ShareInviteParameters) {
        this.parameters = parameters
    }

    fun setCancelClickListener(clickListener: () -> Unit) {
        cancelButton.setOnClickListener { clickListener.invoke() }
    }

    override fun onBind(value: ViewDelegateArgs) {
        super.onBind(value)
        shareButton.setOnClickListener {
            // Parameters are read when the job runs, not when the listener is set, so a later
            // setParameters call takes effect on the next tap.
            job = launchInView(
                rootView(),
                scope.dispatcher()
            ) {
                transcoder.share(
                    parameters.contentId,
                    parameters.inviteId,
                    parameters.navigationTracker
                )
            }
        }
        // Cancel the share job once the root view is detached (right away if it already is).
        with(rootView()) {
            if (!ViewCompat.isAttachedToWindow(this)) {
                job?.cancelJob()
            } else {
                addOnAttachStateChangeListener(ShareInviteAttachListener(this, this@ShareInviteTooltipHolder))
            }
        }
    }
}
