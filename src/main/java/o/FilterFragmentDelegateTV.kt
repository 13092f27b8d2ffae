/*
 * Adds TV focus handling to the base filter delegate. After the views are bound, it sets focus
 * parameters and click handlers on the clear container and the back focus view. It also refocuses
 * the last remembered view each time the view model emits a focus request. Rendering binds each
 * option with focus targets worked out from its index and the applied count, then binds the footer
 * and every present toggle item with one shared set of parameters. Every item's left target is the
 * back focus view.
 */
package o

import android.view.View
import javax.inject.Provider
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class FilterFragmentDelegateTV @Injectable constructor(viewModelSource: ViewModelSource<FilterViewModel>, navigator: FilterNavigator, analytics: Provider<FilterAnalytics>, resources: FilterResources, config: FilterConfig) : BaseFilterFragmentDelegate(viewModelSource, navigator, analytics, resources, config) {
    /**
     * Resolved by id through the inherited view binder; render uses the same id as each item's
     * left focus target.
     */
    private val backFocusView: View by viewBinder.bind(R.id.fragment_filter_back_focus_view, View::class)

    override fun onViewsBound(screen: FilterScreen, worker: ScreenOwner) {
        super.onViewsBound(screen, worker)
        // The clear container takes its focus params from FilterResetAction, and a click on it
        // runs onFocusViewClick.
        clearContainer.updateFocusParams(block = FilterResetAction)
        clearContainer.setOnClickListener { onFocusViewClick() }
        // A click here goes through FocusClickListener, which asks the view model to dismiss.
        backFocusView.updateFocusParams { params ->
            params.onClick(FocusClickListener(this))
        }
        // If no view is remembered, the safe call skips the request. Collection runs in the
        // worker's screen scope, so it stops when that scope is cancelled.
        viewModel.focusRequests
            .onEach { focusMemory.lastFocusedView?.requestFocus() }
            .launchIn(ScreenScopes.scopeOf(worker))
    }

    public override fun render(filter: FilterState) {
        // Example: with appliedCount 3, index 0 gets the clear container as its up target and
        // default focus. With appliedCount 0, index 0 gets -2 instead. Index 1 and later get -1
        // and no default focus.
        filter.options.forEachIndexed { index, option ->
            // The first option leads up to the clear container when filters are applied.
            val nextFocusUpId = if (index == 0 && filter.appliedCount > 0) {
                R.id.fragment_filter_clear_container
            } else if (index == 0) {
                -2
            } else {
                -1
            }
            val focusParams = FocusParams(
                isDefaultFocus = index == 0,
                nextFocusUpId = nextFocusUpId,
                nextFocusLeftId = R.id.fragment_filter_back_focus_view,
                nextFocusRightId = -2,
            )
            itemContainer.bindItem(option, focusParams)
        }
        // The trailing items share this one object and set only left and right targets.
        val lastItemFocusParams = FocusParams(
            nextFocusLeftId = R.id.fragment_filter_back_focus_view,
            nextFocusRightId = -2,
        )
        // Each absent item is skipped by its safe call, so the number of bound items depends on
        // the state.
        filter.footerOption?.let { itemContainer.bindItem(it, lastItemFocusParams) }
        filter.toggles.sortItem?.let { itemContainer.bindItem(it, lastItemFocusParams) }
        filter.toggles.bookmarkedItem?.let { itemContainer.bindItem(it, lastItemFocusParams) }
        filter.toggles.takenItem?.let { itemContainer.bindItem(it, lastItemFocusParams) }
        filter.toggles.subtitlesItem?.let { itemContainer.bindItem(it, lastItemFocusParams) }
        val toggles = filter.toggles
        // Reads one more item through the toggles' key-based dispatcher.
        (FilterToggles.dispatch(arrayOf<Any?>(toggles), 1188519180, -1188519180, System.identityHashCode(toggles)) as FilterItem?)
            ?.let { itemContainer.bindItem(it, lastItemFocusParams) }
        filter.toggles.languageItem?.let { itemContainer.bindItem(it, lastItemFocusParams) }
        filter.toggles.explicitItem?.let { itemContainer.bindItem(it, lastItemFocusParams) }
    }

    /**
     * Builds a new binder for each item and binds it into this container.
     */
    private fun FilterItemContainer.bindItem(item: FilterItem, focusParams: FocusParams) {
        FilterItemBinder(item, focusParams).bindTo(this)
    }

    private fun onFocusViewClick() {
        // Click feedback on host runs before the view model action is dispatched.
        ClickFeedback.perform(host)
        val observer = viewModel
        // Runs the view model action through its key-based dispatcher.
        FilterViewModel.dispatch(arrayOf<Any?>(observer), -2098219394, 2098219397, System.identityHashCode(observer)) as Job
    }

    companion object
}
