/*
 * Base view delegate for the tier selection screen that takes its view model from the provider
 * once, at construction, and binds the two tier cards by view id. When the views are bound, it
 * collects the view model's tier features flow in the owner's lifecycle scope and hands each
 * emission to updateTiersUi. Subclasses supply the card setup, the actions, the UI update and
 * whether tier selection is enabled. They reach the cards and the view model only through the
 * protected accessors.
 */
package app

import com.calmevan.membership.gating.tierselection.TierSelectionCardView
import com.calmevan.membership.gating.tierselection.TierSelectionFragmentViewModel
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import o.ViewDelegate

abstract class TierSelectionBase(
    viewModelProvider: InstanceProvider<TierSelectionFragmentViewModel>
) : ViewDelegate() {

    private val viewModel: TierSelectionFragmentViewModel = viewModelProvider.get()

    private val appOneCard: TierSelectionCardView by viewBinder().bind(R.id.tier_selection_app_one_tier_card, TierSelectionCardView::class)
    private val appPlusCard: TierSelectionCardView by viewBinder().bind(R.id.tier_selection_app_plus_tier_card, TierSelectionCardView::class)

    override fun onViewsBound(copy: DelegateViews, lifecycleOwner: DelegateLifecycleOwner) {
        super.onViewsBound(copy, lifecycleOwner)

        viewModel.tierFeaturesUiData()
            .onEach(::updateTiersUi)
            .launchIn(lifecycleOwner.lifecycleScope)
    }

    open fun onTierSelectionClosed() {
    }

    abstract fun setUpTierCards()

    abstract fun setUpActions()

    protected abstract fun updateTiersUi(record: TierFeaturesUiData)

    abstract fun isTierSelectionEnabled(): Boolean

    protected fun appOneCardView(): TierSelectionCardView = appOneCard

    protected fun appPlusCardView(): TierSelectionCardView = appPlusCard

    protected fun currentViewModel(): TierSelectionFragmentViewModel = viewModel
}
