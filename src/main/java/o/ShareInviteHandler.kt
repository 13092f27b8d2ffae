/*
 * Forwards share and navigation requests to injected services, taking the share text, invite id
 * and tracker from the model's parameters.
 */
package o

import com.calmevan.digital.details.share.ShareInviteParameters
import kotlinx.coroutines.launch
import javax.inject.Inject

class ShareInviteHandler @Inject constructor(
    private val contextProvider: DispatcherProvider,
    private val inviteNavigator: InviteNavigator,
    private val inviteService: InviteService
) : ParameterizedModel<ShareInviteParameters>() {

    fun launchShare() {
        // The share call runs in a coroutine on the provided dispatcher, so launchShare returns
        // before shareInvite finishes.
        AppsFlyerConversionListener.setIconSize(this).launch(contextProvider.dispatcher()) {
            inviteService.shareInvite(
                parameters.shareText,
                parameters.inviteId,
                parameters.navigationTracker
            )
        }
    }

    fun navigate() {
        inviteNavigator.navigate()
    }
}
