/*
 * Drives a term-selection sheet where the user picks an annual or monthly plan for a membership
 * tier. When views are bound, fixed titles are set first. The view model's subscription-info flow
 * is then collected on the view lifecycle scope, and each emission redraws the tier title,
 * subtitle visibility and both plan buttons. Button taps go through companion helpers to the view
 * model, the sheet sends focus requests, and the sheet is released when views are unbound.
 */
package o

import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import com.calmevan.membership.gating.terms.TermSelectionSheetFragmentViewModel
import com.calmevan.membership.gating.tv_ui.MembershipButton
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class TermSelectionDelegate @Injectable constructor(
    viewModelProvider: InstanceProvider<TermSelectionSheetFragmentViewModel>,
    private val sheet: BaseBottomSheet,
    private val stringProvider: PriceFormatter,
    private val strings: StringResources
) : SheetFragmentDelegate() {

    /**
     * Fetched once at construction, so every bind cycle and click callback talks to the same
     * view-model instance.
     */
    private val viewModel: TermSelectionSheetFragmentViewModel = viewModelProvider.get()
    private val selectedTierTextView by views().bind(R.id.app_type_title_textview_term_selection_tv, TextView::class)
    private val titleTextView by views().bind(R.id.annual_or_monthly_textview_term_selection_tv, TextView::class)
    private val subtitleTextView by views().bind(R.id.extra_information_textview_term_selection_tv, TextView::class)
    private val selectYearlyTermButton by views().bind(R.id.button_annual_term_selection_tv, MembershipButton::class)
    private val selectMonthlyTermButton by views().bind(R.id.button_monthly_term_selection_tv, MembershipButton::class)
    private val postPurchaseLoadingContainer by views().bind(R.id.term_selection_post_purchase_loading_container_tv, FrameLayout::class)

    override fun onViewsUnbound() {
        sheet.release()
    }

    override fun showPostPurchaseLoading() {
        postPurchaseLoadingContainer.show()
    }

    override fun onShown() {
        viewModel.onShown()
    }

    override fun onViewsBound(
        state: ViewFinder,
        view: ViewLifecycle
    ) {
        // Runs before bindTitles and the collectors, so the base class's binding work comes before
        // any use of the view fields.
        super.onViewsBound(state, view)
        bindTitles()

        // Collection is tied to the view's coroutine scope, so it ends with that lifecycle; each
        // emission resets content and click listeners, replacing earlier ones rather than adding
        // to them.
        viewModel.subscriptionInfo()
            .onEach(::updateUI)
            .launchIn(view.coroutineScope())

        // Registered in the order yearly, then monthly.
        sheet.registerButtons(listOf(selectYearlyTermButton, selectMonthlyTermButton))

        // Moves focus to the view whose id the sheet asks for
        sheet.focusRequests()
            .onEach { index ->
                val button = state.requireView(index, View::class)
                // A null result is ignored, so a request for an absent view moves no focus.
                button?.requestFocus()
            }
            .launchIn(view.coroutineScope())
    }

    private fun bindTitles() {
        titleTextView.text = strings.getString(R.string.membership_gating_title_chose_payment_plan)
        subtitleTextView.text =
            strings.getString(R.string.membership_gating_subtitle_payment_starts_after_free_trial)
    }

    private fun updateUI(subscriptionInfo: TermSelectionSheetFragmentViewModel.SubscriptionInfo) {
        // The free-trial subtitle stays visible only while the tier reports a free trial.
        subtitleTextView.setShown(subscriptionInfo.tierInfo.hasFreeTrial())

        // Tiers other than AppOne and AppPlus leave whatever title text was set before.
        when (subscriptionInfo.tierInfo.tier) {
            MembershipTier.AppOne -> selectedTierTextView.text =
                strings.getString(R.string.membership_gating_app_one_title_text)
            MembershipTier.AppPlus -> selectedTierTextView.text =
                strings.getString(R.string.membership_gating_app_plus_title_text)
            else -> Unit
        }

        // With no annual discount this stays null, and the annual button gets no discount text.
        val discountText = subscriptionInfo.tierInfo.pricing.annual.discount?.let {
            stringProvider.formatDiscount(it)
        }

        // The annual button shows the yearly total as main text and the per-month annual price
        // beneath it.
        selectYearlyTermButton.setContent(
            MembershipButton.Content.Plan(
                title = strings.getString(R.string.membership_gating_label_annual),
                mainText = stringProvider.formatAnnualPrice(subscriptionInfo.tierInfo.pricing.annual.total),
                subText = stringProvider.formatPerMonth(subscriptionInfo.tierInfo.pricing.annual.price),
                discountText = discountText,
            )
        )

        selectYearlyTermButton.setOnClickListener {
            selectYearlyTerm(this, it)
        }

        // The monthly button has no sub text and no discount, so it shows only the monthly price.
        selectMonthlyTermButton.setContent(
            MembershipButton.Content.Plan(
                title = strings.getString(R.string.membership_gating_label_monthly),
                mainText = stringProvider.formatMonthlyPrice(subscriptionInfo.tierInfo.pricing.monthly.price),
                subText = null,
            )
        )

        selectMonthlyTermButton.setOnClickListener {
            onMonthlyTermTapped(this, it)
        }

        // Runs on every emission, so each data update returns focus to the annual button.
        selectYearlyTermButton.requestFocus()
    }

    companion object {
        /**
         * Sends the annual choice to the view model of the given delegate.
         */
        private fun selectYearlyTerm(
            termSelectionDelegate: TermSelectionDelegate,
            view: View
        ) {
            termSelectionDelegate.viewModel.onYearlyTermSelected()
        }

        /**
         * Sends the monthly choice to the view model of the given delegate.
         */
        private fun onMonthlyTermTapped(
            termSelectionDelegate: TermSelectionDelegate,
            view: View
        ) {
            termSelectionDelegate.viewModel.onMonthlyTermSelected()
        }
    }
}
