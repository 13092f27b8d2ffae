package o

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import com.google.android.material.card.MaterialCardView
import com.calmevan.billing.core.dto.BillException
import com.calmevan.billing.core.model.BillingProvider
import com.calmevan.membership.common.data.Membership
import com.calmevan.membership.settings.details.MembershipDetailsFragmentDelegate
import com.calmevan.membership.settings.details.MembershipDetailsFragmentViewModel
import com.calmevan.membership.settings.details.MembershipDetailsFragmentViewModel.MembershipLegacyInfo.IsLegacy
import com.calmevan.membership.settings.details.MembershipDetailsFragmentViewModel.MembershipLegacyInfo.IsNotLegacy
import com.calmevan.ui.digital.button.Button
import android.text.util.Linkify

class MembershipDetailsInfoDelegate @InjectedConstructor constructor(viewModel: ViewModelSource<MembershipDetailsFragmentViewModel>, dependencies: ErrorReporter) : MembershipDetailsFragmentDelegate(viewModel, dependencies) {
    private val membershipDetailInfoIcon by viewBinder().bind(R.id.membership_details_info_icon, ImageView::class)
    private val membershipInfo by viewBinder().bind(R.id.membership_container, CardView::class)
    /**
     * This binds the same view id as featureContainerCard, so tierInfo.show() in
     * MembershipStateObserver and the hide/showIf calls in updateMembershipDetails act on one
     * card, and whichever update runs last decides its visibility.
     */
    private val tierInfo by viewBinder().bind(R.id.membership_feature_items_container, CardView::class)
    private val seeMembershipsButton by viewBinder().bind(R.id.membership_details_see_membership_button, Button::class)
    private val legacyInfoText by viewBinder().bind(R.id.membership_details_legacy_info_text, TextView::class)
    private val legacyInfoCard by viewBinder().bind(R.id.legacy_info_card, MaterialCardView::class)
    private val featureContainerCard by viewBinder().bind(R.id.membership_feature_items_container, CardView::class)

    override fun updateMembershipInfo(result: LoadResult<Membership, Throwable>) {
        super.updateMembershipInfo(result)
        result.onSuccess(MembershipStateObserver(this))
    }

    override fun updateMembershipDetails(result: LoadResult<MembershipDetailsFragmentViewModel.MembershipDetails, Throwable>) {
        super.updateMembershipDetails(result)
        result.onLoading { featureContainerCard.hide() }
            .onFailure { _, _ -> featureContainerCard.hide() }
            .onSuccess { _, details ->
                membershipDescription.text = describeMembership(details.planName, details.planDetails)
                // The feature card is only shown when there are feature items to list.
                featureContainerCard.showIf(!details.features.values.isEmpty())
            }
    }

    override fun updateLegacyInfo(result: LoadResult<MembershipDetailsFragmentViewModel.MembershipLegacyInfo, Throwable>) {
        when (result) {
            // While loading, the legacy card and info icon are left as they are.
            LoadResult.Loading -> return
            is LoadResult.Failure -> {
                this.errorReporter.report(
                    BillException("membershipDetails:updateLegacyInfo", result.error)
                )
                // A failure is only reported, with the view state unchanged.
                return
            }
            is LoadResult.Success -> {
                val legacyInfo = result.data
                if (legacyInfo is IsLegacy) {
                    this.legacyInfoCard.visibility = View.VISIBLE
                    legacyInfoText.text = buildLegacyInfoText(legacyInfo)
                    // A mask of 1 is Linkify.WEB_URLS, so only web addresses in the legacy text
                    // become links.
                    Linkify.addLinks(legacyInfoText, 1)
                    membershipDetailInfoIcon.hide()
                    return
                }
                if (legacyInfo is IsNotLegacy) {
                    this.legacyInfoCard.visibility = View.GONE
                    // When isInfoIconHidden is true, the icon keeps whatever visibility it already
                    // had. It is not hidden here.
                    if (!legacyInfo.isInfoIconHidden) {
                        membershipDetailInfoIcon.showIf(
                            this.viewModel.isInfoIconVisible
                        )
                    }
                }
                return
            }
            else -> return
        }
    }

    private class MembershipStateObserver(private val outer: MembershipDetailsInfoDelegate) :
        Function2<Membership, Membership, Unit> {
        /**
         * Only updatedMembership is read, and the first argument is ignored.
         */
        private fun update(membership: Membership, updatedMembership: Membership) {
            if (updatedMembership.billingProvider == BillingProvider.FreeAccount) {
                outer.membershipDetailInfoIcon.hide()
                outer.paidPlanDetailsView.hide()
                outer.paidPlanBillingView.hide()
                outer.seeMembershipsButton.let { button ->
                    button.show()
                    // Each update replaces the previous click listener, so repeated results never
                    // stack handlers.
                    button.setOnClickListener { outer.viewModel.onSeeMembershipsClicked() }
                    button.setText(R.string.membership_settings_upsell_see_memberships_button_text)
                    button.applyStyle()
                }
            } else {
                outer.seeMembershipsButton.hide()
                val membershipDetailInfoIcon = outer.membershipDetailInfoIcon
                membershipDetailInfoIcon.showIf(
                    outer.viewModel.isInfoIconVisible
                )
                // The membershipInfo listener is only ever set here and is not removed when the
                // provider later becomes FreeAccount.
                outer.membershipInfo.setOnClickListener { outer.viewModel.onMembershipInfoClicked() }
            }
            // This runs for both billing providers and can undo a hide from
            // updateMembershipDetails, because it is the same view as featureContainerCard.
            outer.tierInfo.show()
        }

        override fun invoke(membership: Membership, updatedMembership: Membership) {
            update(membership, updatedMembership)
        }
    }

}
