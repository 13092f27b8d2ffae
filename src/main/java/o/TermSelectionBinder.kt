/*
 * Binds a term-selection sheet's views to a view model. Static title texts are set once; after
 * that, each subscription-info value fills in the tier title, an optional subtitle and two priced
 * buttons whose clicks call back into the view model. onViewCreated starts two flow collections in
 * the owner's lifecycle scope: one for subscription info, and one for focus requests from the
 * focus controller, which starts after both term buttons are registered with it. onDestroyView
 * releases that controller. Failed subscription info is reported as a BillException and is not
 * shown, and purchase completion is forwarded to the view model.
 */
package o

import android.view.View
import android.widget.FrameLayout
import android.widget.TextView

import com.calmevan.billing.core.dto.BillException
import com.calmevan.membership.gating.terms.TermSelectionSheetFragmentViewModel
import com.calmevan.membership.gating.tv_ui.MembershipButton

import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import javax.inject.Inject

class TermSelectionBinder @Inject constructor(
    viewModelProvider: ThrottlingProducer<TermSelectionSheetFragmentViewModel>,
    private val extraMap: FocusController,
    private val unpacker: PriceFormatter,
    private val strings: StringResolver,
    private val errorReporter: ErrorReporter,
) : SheetDelegate() {
    /**
     * Fetched once when the binder is constructed, so every flow collection and click listener
     * below shares this one view model reference.
     */
    private val appContext: TermSelectionSheetFragmentViewModel = viewModelProvider.get()
    private val selectedTierTextView: TextView by views().bind(
        R.id.app_type_title_textview_term_selection_tv,
        TextView::class
    )
    private val titleTextView: TextView by views().bind(
        R.id.annual_or_monthly_textview_term_selection_tv,
        TextView::class
    )
    private val subtitleTextView: TextView by views().bind(
        R.id.extra_information_textview_term_selection_tv,
        TextView::class
    )
    private val selectAnnualTermButton: MembershipButton by views().bind(
        R.id.button_annual_term_selection_tv,
        MembershipButton::class
    )
    private val selectMonthlyTermButton: MembershipButton by views().bind(
        R.id.button_monthly_term_selection_tv,
        MembershipButton::class
    )
    private val postPurchaseLoadingContainer: FrameLayout by views().bind(
        R.id.term_selection_post_purchase_loading_container_tv,
        FrameLayout::class
    )

    override fun onViewCreated(
        viewFinder: ViewFinder,
        owner: LifecycleOwner
    ) {
        // The superclass setup runs before any bound view is touched.
        super.onViewCreated(viewFinder, owner)
        bindTexts()
        // Each emission re-renders the sheet, and collection is cancelled together with the
        // owner's lifecycle scope.
        appContext.subscriptionInfo()
            .onEach { updateUI(it) }
            .launchIn(owner.lifecycleScope)
        // Registration is paired with release in onDestroyView.
        extraMap.register(
            listOf(
                selectAnnualTermButton,
                selectMonthlyTermButton,
            )
        )
        // Moves focus to each view id the focus controller emits.
        extraMap.focusRequests()
            .onEach { requestFocusAt(it, viewFinder) }
            .launchIn(owner.lifecycleScope)
    }

    private fun bindTexts() {
        titleTextView.text = strings.getString(R.string.membership_gating_title_chose_payment_plan)
        subtitleTextView.text =
            strings.getString(R.string.membership_gating_subtitle_payment_starts_after_free_trial)
    }

    /**
     * A success result rewrites the texts, button states and listeners. An error result only
     * reports, leaving whatever the last success drew on screen.
     */
    private fun updateUI(filter: LoadedValue<TermSelectionSheetFragmentViewModel.SubscriptionInfo, out Throwable>) {
        filter
            .onSuccess { infoSnapshot ->
                infoSnapshot.tierInfo.also { info ->
                    val showSubtitle = info.terms.hasFreeTrial().orFalse()
                    // hasFreeTrial() may yield null, and orFalse() turns that into false, so a
                    // null or false result hides the subtitle.
                    ViewVisibility.setVisible(subtitleTextView, showSubtitle)

                    // Any tier other than App or AppPlus leaves the tier title text as it was.
                    when (info.tier) {
                        TierType.App -> selectedTierTextView.text =
                            strings.getString(R.string.membership_gating_app_basics_title_text)

                        TierType.AppPlus -> selectedTierTextView.text =
                            strings.getString(R.string.membership_gating_app_plus_title_text)

                        else -> {}
                    }

                    // Shows the full annual price and its per-month equivalent. The third row is
                    // filled only when the annual note is non-null; otherwise it is null.
                    selectAnnualTermButton.setState(
                        MembershipButton.State.Priced(
                            tierName = strings.getString(R.string.membership_gating_label_annual),
                            priceString = unpacker.formatPrice(
                                info.terms.annual.price
                            ),
                            priceFrequencyString = unpacker.formatPricePerMonth(
                                info.terms.annual.monthlyPrice
                            ),
                            thirdRowString = info.terms.annual.note?.let {
                                unpacker.formatNote(
                                    it
                                )
                            },
                        )
                    )
                    // Listeners are reassigned on every success, replacing the previous ones
                    // rather than stacking.
                    selectAnnualTermButton.setOnClickListener { appContext.selectAnnualTerm() }

                    // Shows only the monthly price, with no frequency row and no note.
                    selectMonthlyTermButton.setState(
                        MembershipButton.State.Priced(
                            tierName = strings.getString(R.string.membership_gating_label_monthly),
                            priceString = unpacker.formatMonthlyPrice(
                                info.terms.monthly.monthlyPrice
                            ),
                            priceFrequencyString = null,
                        )
                    )
                    selectMonthlyTermButton.setOnClickListener { appContext.selectMonthlyTerm() }
                    // Every successful emission moves focus back to the annual button, even if the
                    // user had focused the monthly one.
                    selectAnnualTermButton.requestFocus()
                }
            }
            .onError { e ->
                errorReporter.report(
                    BillException(
                        reason = "termSelection:updateUI",
                        cause = e,
                    )
                )
            }
    }

    override fun onDestroyView() = extraMap.release()

    /**
     * An id with no matching view gives null, and the request is then skipped.
     */
    private fun requestFocusAt(viewId: Int, viewFinder: ViewFinder) {
        viewFinder.findView(
            viewId,
            View::class
        )?.requestFocus()
    }

    override fun onPurchaseFinished() {
        appContext.onPurchaseFinished()
    }

    /**
     * Reveals the loading container that sits over the sheet after a purchase.
     */
    override fun showLoading() = ViewVisibility.show(postPurchaseLoadingContainer)
}
