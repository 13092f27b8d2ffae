/*
 * Base class for a screen with two tier cards. It gets its view model from the provider when
 * constructed and binds both cards by id. Once the view exists, it passes each tier-features
 * emission to the subclass's updateTiersUi.
 */
package o

import com.calmevan.membership.gating.tierselection.TierSelectionCardView
import com.calmevan.membership.gating.tierselection.TierSelectionFragmentViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

abstract class TierSelectionScreen(
    tierSelectionFragmentViewModelProvider: InstanceProvider<TierSelectionFragmentViewModel>
) : BaseScreen() {

    /**
     * Fetched once at construction, before any view exists, so every later callback uses this same
     * instance.
     */
    protected val viewModel: TierSelectionFragmentViewModel = tierSelectionFragmentViewModelProvider.get()
    protected val appOneCard: TierSelectionCardView by viewBinder().bind(
        R.id.tier_selection_app_one_tier_card, TierSelectionCardView::class
    )

    protected val appPlusCard: TierSelectionCardView by viewBinder().bind(
        R.id.tier_selection_app_plus_tier_card, TierSelectionCardView::class
    )

    abstract fun setUpTierCards()

    abstract fun cancel()

    /**
     * Empty by default, so overriding it is optional.
     */
    open fun onTierCardsSetUp() {}

    override fun onViewCreated(view: ScreenView, owner: ScreenOwner) {
        super.onViewCreated(view, owner)
        // Re-render the tier cards on every emission, for as long as the owner's scope lives.
        viewModel.tierFeatures()
            .onEach { uiData: TierFeaturesUiData ->
                updateTiersUi(
                    uiData
                )
            }
            .launchIn(OwnerScopes.scopeOf(owner) as CoroutineScope)
    }

    /**
     * Runs once for each tierFeatures emission, inside the owner's scope.
     */
    protected abstract fun updateTiersUi(uiData: TierFeaturesUiData)

    abstract fun shouldShowTiers(): Boolean
}
