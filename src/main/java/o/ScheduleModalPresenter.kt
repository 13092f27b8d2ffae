/*
 * A modal screen whose background tap cancels through the delegate. Each dismissal event can show
 * the bound action-completed view in the sheet, and the view then hides after its action.
 */
package o

import android.view.View
import com.calmevan.ui.common.actioncompleted.ActionCompletedView
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

open class ScheduleModalPresenter @InjectConstructor constructor(
    private val delegate: ModalDelegate,
    private val events: ModalEvents,
    private val sheet: ActionSheet
) : BaseModalScreen() {

    private val background: View by viewBinder().bind(R.id.scheduling_modal_bg, View::class)

    private val inviteSentActionView: ActionCompletedView by viewBinder()
        .bind(InviteFriendsR.id.invite_friends_action_view, ActionCompletedView::class)

    override fun onViewCreated(savedState: ViewState, scopeOwner: ScopeOwner) {
        background.setOnClickListener { delegate.cancel() }

        // The flow is collected in the scope owner's scope, so cancelling that scope stops
        // collection. hideAfterAction runs for every dismissal, even when the sheet is not
        // showing.
        events.dismissals().onEach {
            if (sheet.isShowing) {
                sheet.show(inviteSentActionView)
            }
            inviteSentActionView.hideAfterAction()
        }.launchIn(scopeOwner.scope())
    }
}
