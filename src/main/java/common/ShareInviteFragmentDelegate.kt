/*
 * Connects the share-invite screen's share and cancel buttons to a ShareInviteHandler. Once the
 * delegate's views are bound, each tap is forwarded to the handler's matching click callback; the
 * delegate itself keeps no other state.
 */
package common

import o.BaseFragmentDelegate
import android.view.View
import javax.inject.Inject as InjectConstructor

class ShareInviteFragmentDelegate @InjectConstructor constructor(
    injector: InstanceProvider<ShareInviteHandler>
) : BaseFragmentDelegate() {

    /**
     * Resolved once, when the delegate is constructed, and reused for every tap.
     */
    private val provider: ShareInviteHandler =
        injector.get()

    private val shareButton: View by viewBinder().bindView(DetailsResources.id.share_invite_button, View::class)
    private val cancelButton: View by viewBinder().bindView(DetailsResources.id.invite_friends_cancel, View::class)

    override fun onViewsBound(
        state: DelegateState,
        header: DelegateHeader
    ) {
        super.onViewsBound(
            state,
            header
        )
        // Each call sets both listeners again, replacing any left from an earlier binding.
        shareButton.setOnClickListener { onShareTapped() }
        cancelButton.setOnClickListener { onCancelTapped() }
    }

    private fun onShareTapped() {
        provider.onShareClicked()
    }

    private fun onCancelTapped() {
        provider.onCancelClicked()
    }
}
