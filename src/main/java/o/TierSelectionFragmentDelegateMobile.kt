/*
 * Mobile delegate for a tier-selection paywall screen: it binds the toolbar, comparison table,
 * tier cards and promo card, then keeps them in step with the view model. onViewsBound sets a
 * fixed toolbar title and starts collecting the toolbar-state and comparison-tier flows. Both
 * flows run in the owner's lifecycleScope, so collection is cancelled when that owner is
 * destroyed. Tier data arrives through onTiersLoaded, which refreshes the promo card and both tier
 * cards. Clicks, back presses and close actions are all forwarded to the view model.
 */
package o

import android.view.View
import android.widget.ScrollView
import androidx.cardview.widget.CardView
import androidx.core.view.isVisible
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.google.android.material.appbar.MaterialToolbar
import com.calmevan.membership.common.ui.comparison.ComparisonContainerView
import com.calmevan.membership.common.ui.limitedpromo.LimitedPromoCard
import com.calmevan.membership.gating.tierselection.PaywallExitOption
import com.calmevan.membership.gating.tierselection.TierSelectionFragmentViewModel
import com.calmevan.membership.inapppurchases.api.InitialDeal
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class TierSelectionFragmentDelegateMobile @InjectConstructor constructor(
    viewModelProvider: ViewModelProviderHolder<TierSelectionFragmentViewModel>,
    private val cardBinder: CardBinder,
    private val stringResolver: StringResolver
) : BaseFragmentDelegate<TierSelectionFragmentViewModel>(viewModelProvider) {

    private val toolbar: MaterialToolbar by viewBinder().bindView(R.id.tier_selection_toolbar, MaterialToolbar::class)

    private val tierComparisonTitlesHeader: CardView by viewBinder().bindView(R.id.comparison_table_tier_titles_card_header, CardView::class)
    private val tierComparisonTitles: CardView by viewBinder().bindView(R.id.comparison_table_tier_titles_card, CardView::class)
    private val tierComparisonTable: ComparisonContainerView by viewBinder().bindView(R.id.tier_selection_comparison_table, ComparisonContainerView::class)
    private val scrollContainer: ScrollView by viewBinder().bindView(R.id.tier_selection_scroll_container, ScrollView::class)

    private val limitedPromoCard: LimitedPromoCard by viewBinder().bindView(R.id.tier_selection_limited_promo_card, LimitedPromoCard::class)

    override fun onViewsBound(
        containerView: View,
        owner: LifecycleOwner
    ) {
        super.onViewsBound(containerView, owner)
        toolbar.title = stringResolver.getString(R.string.membership_gating_tier_selection_header_title)
        // Each emission fully reapplies visibility, navigation and window-fitting settings to the
        // toolbar.
        viewModel.getToolbarState()
            .onEach {
                showHeaderContent(it)
            }
            .launchIn(owner.lifecycleScope)

        viewModel.getComparisonTiers()
            .onEach { updateComparisonTable(it) }
            .launchIn(owner.lifecycleScope)

        firstTierCard.setTierCardCtaClicked { viewModel.onAppOneButtonClicked() }
        secondTierCard.setTierCardCtaClicked { viewModel.getPurchaseDetailsMap() }
    }

    override fun onTiersLoaded(tiers: TierData) {
        updatePromoCard(tiers.getPromo())
        firstTierCard.setData(tiers.getFirstTier())
        secondTierCard.setData(tiers.getSecondTier())
    }

    /**
     * Read from the view model on every access rather than cached, so it always reflects the
     * current state.
     */
    override val isBackEnabled: Boolean
        get() = viewModel.isBackEnabled

    override fun onBackPressed() {
        viewModel.onBackPressed()
    }

    override fun onPrimaryButtonClick() {
        viewModel.onPrimaryButtonClick()
    }

    /**
     * Runs on every comparison-tier emission. The title cards are bound together with the scroll
     * container only after the table has received the new tiers.
     */
    private fun updateComparisonTable(tiers: List<ComparisonTier>) {
        tierComparisonTable.setTiers(tiers)
        cardBinder.bindCards(tierComparisonTitlesHeader, tierComparisonTitles, scrollContainer)
    }

    private fun showHeaderContent(state: ToolbarUiData) {
        toolbar.isVisible = state.isVisible
        // When the state is hidden, the exit-option setup is skipped entirely, so any icon and
        // listener from an earlier visible state stay attached.
        if (state.isVisible) {
            when (state.exitOption) {
                PaywallExitOption.Close -> {
                    toolbar.setNavigationIcon(CommonR.drawable.ic_close)
                    toolbar.setNavigationOnClickListener {
                        viewModel.onCloseClicked()
                    }
                }
                // Only the listener changes here; the existing navigation icon is kept, and taps
                // route through onBackPressed to the view model.
                PaywallExitOption.Back -> {
                    toolbar.setNavigationOnClickListener {
                        onBackPressed()
                    }
                }
                PaywallExitOption.None -> {
                    // Clearing the icon leaves any listener set by an earlier Close or Back state
                    // in place.
                    toolbar.navigationIcon = null
                }
            }
        }
        // This is only ever switched on; a later state with the flag false does not reset it to
        // false.
        if (state.fitsSystemWindows) {
            requireContainerView().fitsSystemWindows = true
        }
    }

    private fun updatePromoCard(promo: InitialDeal.FreeTrial.TwoMonthsNewYearPromo?) {
        // A null promo hides the card and also drops its click listener, so no handler for an
        // earlier promo remains.
        if (promo == null) {
            limitedPromoCard.hideView()
            // remove click listener
            limitedPromoCard.setOnCardClick(null)
        } else {
            limitedPromoCard.showView()
            limitedPromoCard.setData(promo, LimitedPromoCard.Variant.FullLength)
            // The lambda captures this promo instance, and each call replaces the previous
            // listener.
            limitedPromoCard.setOnCardClick {
                viewModel.selectPromo(promo)
            }
        }
    }
}
