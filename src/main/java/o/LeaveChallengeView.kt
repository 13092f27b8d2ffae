/*
 * Binds the dialog's leave button and cancel text and forwards their clicks to the view model's
 * leave and cancel. While the views are bound, the view model's loading flow sets the leave
 * button's loading state, collected in the owner's view scope. Click listeners are set in
 * onViewsBound and set back to null in onViewsUnbound, so the two calls bracket each binding.
 */
package o

import android.view.View
import android.widget.TextView
import com.calmevan.ui.digital.button.Button
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class LeaveChallengeView @Injected constructor(
    viewModelProvider: InstanceProvider<LeaveChallengeViewModel>
) : ViewDelegate() {
    private val leave: Button by viewBinder().bind(ChallengesR.id.leave_challenge_dialog_leave, Button::class)

    private val cancel: TextView by viewBinder().bind(ChallengesR.id.leave_challenge_dialog_cancel, TextView::class)

    /**
     * Fetched once at construction, so every binding of this delegate uses the same view model.
     */
    private val viewModel: LeaveChallengeViewModel = viewModelProvider.get()

    override fun onViewsBound(views: BoundViews, owner: ViewScopeOwner) {
        super.onViewsBound(views, owner)
        viewModel.loading
            .onEach { handleLoading(it) }
            .launchIn(ViewScopes.scopeOf(owner))

        leave.setOnClickListener(this::leaveChallenge)
        cancel.setOnClickListener(this::onCancelClick)
    }

    override fun onViewsUnbound() {
        super.onViewsUnbound()

        leave.setOnClickListener(null)
        cancel.setOnClickListener(null)
    }

    private fun leaveChallenge(view: View) {
        viewModel.leave()
    }

    private fun onCancelClick(view: View) {
        viewModel.cancel()
    }

    private fun handleLoading(isLoading: Boolean) {
        leave.isLoading = isLoading
    }
}
