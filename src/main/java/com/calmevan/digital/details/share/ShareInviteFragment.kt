/*
 * Shows the invite-sharing layout in a modal that the user can dismiss, and hands the inflated
 * view to an injected delegate. newInstance attaches a ShareInviteParameters holding the key,
 * invite id and navigation tracker through withParameters. onCreateContentView inflates the
 * content, then onViewCreated binds the delegate to a ShareInviteView wrapper and to this
 * fragment.
 */
package com.calmevan.digital.details.share

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.calmevan.navigation.common.NavigationTracker
import com.calmevan.schedule.core.common.dto.invites.InviteId
import com.calmevan.ui.common.modal.ModalFragment
import javax.inject.Inject as Injected
import com.calmevan.ui.common.modal.ModalConfig
import shared.R
import shared.ShareInviteDelegate
import shared.ShareInviteView
import common.withParameters

/** Modal fragment that represents a modal with invite sharing options. */
class ShareInviteFragment : ModalFragment() {

    /**
     * Must be assigned before onViewCreated runs, since reading an unset lateinit property throws.
     */
    @Injected
    internal lateinit var delegate: ShareInviteDelegate

    override fun isDismissAllowed() = true
    override val modalConfig: ModalConfig = ModalConfig.Shown

    override fun onCreateContentView(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): View = inflater.inflate(R.layout.fragment_share_invite, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        delegate.bind(ShareInviteView(view), this)
    }

    companion object {

        fun newInstance(key: String, inviteId: InviteId, navigationTracker: NavigationTracker): ShareInviteFragment {
            val fragment = ShareInviteFragment()

            return fragment.withParameters(
                ShareInviteParameters(key, inviteId, navigationTracker),
            )
        }
    }
}
