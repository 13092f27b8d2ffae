/*
 * Shows, hides and fills the legacy info text in response to membership details view-state and
 * legacy-info load results. onViewStateChanged routes state changes through
 * LoadStateChanges.onValueChanged and branches on the new tier type: a TierType.LABELED tier shows
 * the text with the tier text, and any other tier hides it and sets the container's top margin.
 * onMembershipLegacyInfo sets the bound membershipLegacyInfoText from the legacy-info result and
 * reports failures to the error reporter. onLegacyInfoChanged wires the details button to
 * onDetailsClick, which forwards to the view model through its call dispatcher.
 */
package o

import o.LoadedValue as LoadState
import android.view.View
import android.widget.TextView
import com.calmevan.billing.core.dto.BillException
import com.calmevan.membership.common.data.Membership
import com.calmevan.membership.settings.details.MembershipDetailsFragmentDelegate
import com.calmevan.membership.settings.details.MembershipDetailsFragmentViewModel
import com.raltabex.protecteddto.membership.tiers.TierType

/**
 * Shows the membership legacy info text on the membership details screen.
 */

class MembershipLegacyInfoDelegate @ConstructorInjected constructor(
    screen: ViewModelSource<MembershipDetailsFragmentViewModel>,
    tracker: ErrorReporter
) : MembershipDetailsFragmentDelegate(screen, tracker) {
    /**
     * The view is resolved through the views() binding by the legacy-info ID, and
     * onMembershipLegacyInfo uses it directly.
     */
    private val membershipLegacyInfoText: TextView by views().bind(
        MembershipR.id.membership_details_legacy_info,
        TextView::class
    )

    /**
     * The base handling runs before this delegate's changes.
     */
    override fun onViewStateChanged(state: LoadState<MembershipDetailsFragmentViewModel.ViewState, Throwable>) {
        super.onViewStateChanged(state)
        // Only newState's tier type picks the branch, and oldState is unused.
        LoadStateChanges.onValueChanged(state) { oldState, newState ->
            if (newState.tierType == TierType.LABELED) {
                // The text view and the resource provider are looked up through the delegate's call dispatcher
                ViewUtils.showView(
                    MembershipDetailsFragmentDelegate.dispatchDelegateCall(
                        arrayOf<Any>(this@MembershipLegacyInfoDelegate), 640607963, -640607960,
                        System.identityHashCode(this@MembershipLegacyInfoDelegate)
                    ) as TextView
                )
                (MembershipDetailsFragmentDelegate.dispatchDelegateCall(
                    arrayOf<Any>(this@MembershipLegacyInfoDelegate), 640607963, -640607960,
                    System.identityHashCode(this@MembershipLegacyInfoDelegate)
                ) as TextView).text = this@MembershipLegacyInfoDelegate.tierText(newState.tierType)
            } else {
                // For any tier other than LABELED, the text is hidden and the container gets a top
                // margin of the xxxLarge_32dp dimension in pixels. The LABELED branch never resets
                // this margin.
                ViewUtils.hideView(
                    MembershipDetailsFragmentDelegate.dispatchDelegateCall(
                        arrayOf<Any>(this@MembershipLegacyInfoDelegate), 640607963, -640607960,
                        System.identityHashCode(this@MembershipLegacyInfoDelegate)
                    ) as TextView
                )
                ViewUtils.setTopMargin(
                    this@MembershipLegacyInfoDelegate.containerView(),
                    (MembershipDetailsFragmentDelegate.dispatchDelegateCall(
                        arrayOf<Any>(this@MembershipLegacyInfoDelegate), 1038612898, -1038612894,
                        System.identityHashCode(this@MembershipLegacyInfoDelegate)
                    ) as ResourceProvider).dimensionPixels(DesignR.dimen.xxxLarge_32dp)
                )
            }
        }
    }

    /**
     * Each call sets a new click listener, which replaces the old one, so repeated changes don't
     * stack listeners.
     */
    override fun onLegacyInfoChanged(legacyInfo: LoadState<Membership, Throwable>) {
        super.onLegacyInfoChanged(legacyInfo)
        detailsButton().setOnClickListener { view -> onDetailsClick(view) }
    }

    override fun onMembershipLegacyInfo(result: LoadState<MembershipDetailsFragmentViewModel.MembershipLegacyInfo, Throwable>) {
        // Loading leaves the view as it was. A failure is wrapped in a BillException tagged
        // "membershipDetails:updateLegacyInfo" and reported, and the view keeps its current
        // visibility.
        when (result) {
            LoadState.Loading -> Unit
            is LoadState.Failure -> errorReporter.report(
                BillException("membershipDetails:updateLegacyInfo", result.error)
            )
            is LoadState.Success ->
                when (val info = result.value) {
                    is MembershipDetailsFragmentViewModel.MembershipLegacyInfo.IsLegacy -> {
                        // IsLegacy shows the text built by legacyInfoText(info). IsNotLegacy uses
                        // GONE, so the view takes no layout space. Any other subtype leaves it
                        // unchanged.
                        membershipLegacyInfoText.visibility = View.VISIBLE
                        membershipLegacyInfoText.text = legacyInfoText(info)
                    }
                    is MembershipDetailsFragmentViewModel.MembershipLegacyInfo.IsNotLegacy -> membershipLegacyInfoText.visibility = View.GONE
                    else -> Unit
                }
            else -> Unit
        }
    }

    /**
     * The view argument is unused, and the click acts only on the view model.
     */
    fun onDetailsClick(view: View) {
        // The view model is captured once, so the same instance goes into both the argument array
        // and the identity hash.
        val detailsViewModel = viewModel
        MembershipDetailsFragmentViewModel.dispatchViewModelCall(
            arrayOf<Any>(detailsViewModel), -1563004031, 1563004033,
            System.identityHashCode(detailsViewModel)
        )
    }
}
