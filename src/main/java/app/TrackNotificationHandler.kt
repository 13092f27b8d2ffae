/*
 * Wires a scheduling modal's views once they are bound: a tap on the background dismisses through
 * the controller, and each purchase-details emission may show the invite-sent view and then
 * animates it in. The flow is collected in a scope tied to the given lifecycle owner.
 */
package app

import android.view.View
import com.calmevan.ui.common.actioncompleted.ActionCompletedView
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class TrackNotificationHandler @Injectable constructor(
    private val controller: SchedulingController,
    private val purchaseDetails: PurchaseDetailsSource,
    private val notificationVisibility: NotificationVisibility
) : BaseNotificationHandler() {

    private val background by viewBinder().bind(R.id.scheduling_modal_bg, View::class)
    private val inviteSentActionView by viewBinder().bind(SharedR.id.invite_friends_action_view, ActionCompletedView::class)

    override fun onViewsBound(rootView: ViewRoot, lifecycleOwner: ViewLifecycle) {
        background.setOnClickListener { controller.dismiss() }

        // On each emission, show the invite-sent view if visible, then animate it in
        purchaseDetails.details()
            .onEach {
                // When isVisible() is false, takeIf yields null and show is skipped, but animateIn
                // on the next line still runs for that emission.
                notificationVisibility.takeIf { it.isVisible() }?.show(inviteSentActionView)
                inviteSentActionView.animateIn()
            }
            .launchIn(scopeOf(lifecycleOwner))
    }
}
