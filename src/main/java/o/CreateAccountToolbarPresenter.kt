/*
 * Connects the create-account screen's toolbar to its view model once the view exists. Navigation
 * clicks go to the view model, store updates are passed to its refreshState, and the subtitle or
 * title text is filled in.
 */
package o

import android.text.method.LinkMovementMethod
import androidx.appcompat.widget.Toolbar
import com.calmevan.onboarding.digital.createaccount.CreateAccountFragmentViewModel

class CreateAccountToolbarPresenter @InjectConstructor constructor(
    view : ViewModelHolder<CreateAccountFragmentViewModel>,
    private val store : StateStore,
    errors : Scheduler
) : BasePresenter(view, errors) {

    private val toolbar : Toolbar by finder().findView(R.id.create_account_toolbar, Toolbar::class)

    override fun onViewCreated(
        view : ScreenView,
        savedState : SavedState
    ) {
        super.onViewCreated(view, savedState)
        viewState().cancel()
        toolbar.setNavigationOnClickListener { viewModel().onNavigationClick() }
        // The bound reference captures the view model returned at this moment, so store updates
        // reach that instance's refreshState.
        dispatcher().dispatch(store.observe(viewModel()::refreshState))
        updateSubtitle()
    }

    // Shows the subtitle text when there is one, otherwise the title text; links in it stay clickable.
    private fun updateSubtitle() {
        if (viewModel().hasSubtitle()) {
            val subtitleView = getSubtitleView()
            subtitleView.text = viewModel().subtitle()
            subtitleView.movementMethod = LinkMovementMethod.getInstance()
            // The early return leaves the title untouched whenever a subtitle is shown.
            return
        }
        val titleView = getTitleView()
        titleView.text = viewModel().title()
        titleView.movementMethod = LinkMovementMethod.getInstance()
    }
}
