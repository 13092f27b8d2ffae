/*
 * Opens and closes the share-invite dialog for one activity. showInvite either publishes the
 * invite parameters to collectors of inviteEvents or shows ShareInviteFragment itself under a
 * fixed tag. dismissInvite looks up that same tag to close the dialog, so the two tag strings must
 * stay identical.
 */
package o

import androidx.fragment.app.FragmentActivity
import com.calmevan.digital.details.share.ShareInviteFragment
import com.calmevan.digital.details.share.ShareInviteParameters
import com.calmevan.navigation.common.NavigationTracker
import com.calmevan.schedule.core.common.dto.invites.InviteId
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import javax.inject.Inject

class ShareInviteController @Inject constructor(
    private val activity: FragmentActivity,
    private val flagKey: PolarisTag
) {
    /**
     * Keeps only the latest parameters, and replay lets a collector that subscribes later still
     * receive the last invite.
     */
    private val events = MutableSharedFlow<ShareInviteParameters>(
        replay = 1,
        extraBufferCapacity = 0,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )

    fun showInvite(inviteToken: String, inviteId: InviteId, tracker: NavigationTracker) {
        // Decides whether the parameters are emitted or the dialog is shown directly
        if (MethodDispatcher.dispatch(
                arrayOf<Any>(flagKey),
                509129814,
                -509129814,
                System.currentTimeMillis().toInt()
            ) as Boolean
        ) {
            events.tryEmit(ShareInviteParameters(inviteToken, inviteId, tracker))
        } else {
            ShareInviteFragment.newInstance(
                inviteToken = inviteToken,
                inviteId = inviteId,
                navigationTracker = tracker
            ).show(activity.supportFragmentManager, "ShareInviteFragment")
        }
    }

    /**
     * Does nothing when no fragment has that tag or the fragment found is not a
     * ShareInviteFragment.
     */
    fun dismissInvite() {
        (activity.supportFragmentManager.findFragmentByTag("ShareInviteFragment") as? ShareInviteFragment)?.dismiss()
    }

    val inviteEvents: MutableSharedFlow<ShareInviteParameters> get() = events
}
