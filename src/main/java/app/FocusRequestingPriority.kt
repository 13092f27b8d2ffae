/*
 * Sets up a challenge card list whose RecyclerView regains keyboard focus on demand. Configuration
 * applies list styles built from the binder's config, and binding installs a focus-aware item
 * animator. Focus requests emitted by the view model refocus the list after 100 ms, while
 * onFocusRequested refocuses it at once. Text changes reach the view model through the listener
 * that createTextListener returns.
 */
package app

import androidx.recyclerview.widget.FocusAwareItemAnimator
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class FocusRequestingPriority @ConstructorInjected constructor(
    viewModelFactory: ViewModelFactory<ChallengeCardListViewModel>,
    owner: ChallengeCardHost,
    coordinatorFragment: CoordinatorFragment,
    private val challengeCardListViewBinder: ChallengeCardListViewBinder
) : Priority(viewModelFactory, owner, coordinatorFragment, challengeCardListViewBinder) {
    override fun ListSpec.configure() {
        // Styles combine a fixed list option with the binder's config and are then applied to this
        // spec.
        val styles = ListStyles.create(ListOptions.of(true), challengeCardListViewBinder.config())
        styles.applyTo(this)
    }

    override fun bind(owner: ListBinding, view: ScopedView) {
        super.bind(owner, view)
        recyclerView().itemAnimator = FocusAwareItemAnimator()
        // Refocus the list shortly after each focus request.
        viewModel().focusRequests()
            .onEach {
                delay(100)
                recyclerView().requestFocus()
            }
            .launchIn(LifecycleScopes.of(view) as CoroutineScope)
    }

    override fun onFocusRequested() {
        recyclerView().requestFocus()
    }

    override fun createTextListener(edit: TextInput): TextChangeListener? {
        return TextChangeListener(
            edit,
        ) { it: String ->
            viewModel().onTextChanged(it)
        }
    }
}
