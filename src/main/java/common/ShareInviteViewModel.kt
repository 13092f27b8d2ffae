package common

import android.content.Intent
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.viewModelScope
import app.ShareInvitePresenter
import com.calmevan.digital.details.share.ShareInviteFragment
import com.calmevan.digital.details.share.ShareInviteParameters
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.launch
import o.InviteShareLinkRepository
import timber.log.Timber
import javax.inject.Inject

/**
 * The share-invite modal's state (ShareInviteFragment, bound through ShareInviteFragmentModule):
 * share asks the server for the invite's share link and opens the system share chooser with it
 * (a failed request is logged and the modal stays); cancel closes the modal, which its opener
 * shows under the tag "ShareInviteFragment" (as o.ShareInviteController's dismissInvite finds it).
 */
class ShareInviteViewModel @Inject constructor(
    private val repository: InviteShareLinkRepository,
    private val activity: FragmentActivity,
) : BaseViewModel<ShareInviteParameters>(), ShareInvitePresenter {

    override fun onShareClicked() {
        val inviteId = parameter.inviteId
        viewModelScope.launch {
            val link = try {
                repository.createShareLink(inviteId)
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                Timber.e(e, "Could not create the share link of invite %s", inviteId.value)
                return@launch
            }
            val share = Intent(Intent.ACTION_SEND).putExtra(Intent.EXTRA_TEXT, link).setType("text/plain")
            activity.startActivity(Intent.createChooser(share, null))
        }
    }

    override fun onCancelClicked() {
        (activity.supportFragmentManager.findFragmentByTag(TAG) as? ShareInviteFragment)?.dismiss()
    }

    companion object {
        const val TAG = "ShareInviteFragment"
    }
}
