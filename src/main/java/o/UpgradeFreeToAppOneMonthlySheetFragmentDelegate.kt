/*
 * Drives an upgrade screen that offers a move from the free tier to a monthly plan, with all
 * decisions and actions delegated to a view model. On view creation it fills the title and the
 * see-memberships text, sends clicks on that text to the view model, and collects the view model's
 * state flow in the scope returned for the owner. Each emitted state is routed through
 * updateFeaturesAndInitialDeal. Loading changes nothing, an error is logged wrapped in a
 * BillException, and success fills the feature list, wires the upgrade button and picks the deal
 * and button texts. onDismiss only forwards to the view model.
 */
package o

import android.widget.TextView
import com.calmevan.billing.core.dto.BillException
import com.calmevan.membership.common.ui.features.FeatureContainerView
import com.calmevan.membership.gating.upgradefreetoappone.UpgradeFreeToAppOneMonthlySheetFragmentViewModel
import com.calmevan.membership.inapppurchases.api.InitialDeal
import com.calmevan.membership.inapppurchases.api.InitialDealWithPrice
import com.calmevan.ui.digital.button.Button
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

public class UpgradeFreeToAppOneMonthlySheetFragmentDelegate @Injected constructor(
    viewModelProvider: InstanceProvider<UpgradeFreeToAppOneMonthlySheetFragmentViewModel>,
    private val priceFormatter: PriceFormatter,
    private val trialTextFormatter: TrialTextFormatter,
    private val stringResolver: StringResolver,
    private val errorLogger: ErrorLogger
) : BaseDelegate() {
    /**
     * Obtained once at construction, so the click handlers and the state collection all talk to
     * the same view model instance.
     */
    private val viewModel: UpgradeFreeToAppOneMonthlySheetFragmentViewModel = viewModelProvider.get()
    private val title: TextView by viewBinder().bind(R.id.membership_gating_upgrade_title, TextView::class)
    private val featureContainer: FeatureContainerView by viewBinder().bind(
        R.id.membership_gating_upgrade_free_to_app_one_monthly_feature_container,
        FeatureContainerView::class
    )
    private val initialDealText: TextView by viewBinder().bind(
        R.id.membership_gating_upgrade_free_to_app_one_monthly_initial_deal,
        TextView::class
    )
    private val upgradeButton: Button by viewBinder().bind(
        R.id.membership_gating_upgrade_button,
        Button::class
    )
    private val seeMembershipsText: TextView by viewBinder().bind(
        R.id.membership_gating_upgrade_see_memberships_text,
        TextView::class
    )

    override fun onViewCreated(root: DelegateView, owner: ScopeOwner) {
        title.text = stringResolver.getString(
            R.string.membership_gating_upgrade_free_to_app_one_monthly_title
        )
        seeMembershipsText.setOnClickListener {
            viewModel.seeMemberships()
        }
        seeMembershipsText.text = stringResolver.getString(
            R.string.membership_gating_upgrade_free_to_app_one_monthly_see_all_memberships_text
        )

        // Every emission re-renders, so a later Success overwrites the features and texts set by
        // an earlier one.
        viewModel.state
            .onEach { updateFeaturesAndInitialDeal(it) }
            .launchIn(LifecycleScopes.scopeOf(owner))
    }

    private fun updateFeaturesAndInitialDeal(
        loadedValue: LoadedValue<UpgradeFreeToAppOneMonthlySheetFragmentViewModel.Content, out Throwable>
    ) {
        when (loadedValue) {
            // Views keep whatever they last showed, so earlier content stays visible while a
            // reload is in progress.
            LoadedValue.Loading -> Unit
            is LoadedValue.Error -> errorLogger.log(
                BillException("upgradeFreeToAppOneMonthly:featuresList", loadedValue.error)
            )
            is LoadedValue.Success -> {
                val content: UpgradeFreeToAppOneMonthlySheetFragmentViewModel.Content =
                    loadedValue.value

                featureContainer.setFeatures(content.features)

                // Upgrade clicks are wired only once a Success arrives, and the listener is set
                // again on every Success.
                upgradeButton.setOnClickListener {
                    viewModel.upgrade()
                }

                val price: InitialDealWithPrice = content.initialDealWithPrice
                val deal: InitialDeal = price.initialDeal
                // FreeTrial passes the unformatted price to the trial formatter, while NoneOffered
                // formats the price itself before putting it in the string. Any other deal leaves
                // both texts as they were.
                if (deal is InitialDeal.FreeTrial) {
                    initialDealText.text = trialTextFormatter.dealText(deal, price.price)
                    upgradeButton.text = trialTextFormatter.buttonText(deal)
                } else if (deal == InitialDeal.NoneOffered) {
                    initialDealText.text = stringResolver.getString(
                        R.string.membership_gating_upgrade_free_to_app_one_monthly_no_free_trial_text,
                        priceFormatter.format(price.price)
                    )
                    upgradeButton.text = stringResolver.getString(
                        R.string.membership_gating_upgrade_free_to_app_one_upgrade_button_text
                    )
                }
            }
        }
    }

    /**
     * Dismissal handling is left entirely to the view model.
     */
    public fun onDismiss() {
        viewModel.dismiss()
    }
}
