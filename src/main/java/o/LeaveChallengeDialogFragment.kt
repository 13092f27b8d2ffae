/*
 * Binds a leave button and a cancel text view to a LeaveChallengeViewModel. Clicks call leave or
 * stay, and the view model's loading flow sets the leave button's loading state.
 */
package o

import android.widget.TextView
import com.calmevan.ui.digital.button.Button
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class LeaveChallengeDialogFragment @Injectable constructor(
    viewModelProvider: InstanceProvider<LeaveChallengeViewModel>
) : BaseFragment() {
    private val leave by viewBinder().bind(R.id.leave_challenge_dialog_leave, Button::class)
    private val cancel by viewBinder().bind(R.id.leave_challenge_dialog_cancel, TextView::class)

    private val viewModel = viewModelProvider.get()

    override fun onViewCreated(
        view: ViewHost,
        owner: ScopeOwner,
    ) {
        super.onViewCreated(view, owner)
        // Each emitted Boolean goes straight to setLoading on the leave button.
        viewModel.loadingState.onEach { handleLoading(it) }.launchIn(owner.lifecycleScope)

        leave.setOnClickListener { viewModel.leave() }
        cancel.setOnClickListener { viewModel.stay() }
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // Clears the listeners set in onViewCreated, so each view lifetime sets and removes them
        // once.
        leave.setOnClickListener(null)
        cancel.setOnClickListener(null)
    }

    private fun handleLoading(isLoading: Boolean) = leave.setLoading(isLoading)
}
