/*
 * Adapts the shared membership details screen for mobile by overriding three callbacks that
 * receive load states from the view model. Membership results switch between an upsell layout for
 * free accounts and an info layout for paid ones. Detail results decide whether the feature card
 * shows. Legacy results either show a linked notice card or fall back to the view model's
 * info-icon rule. The first two overrides let the base delegate bind first, then adjust
 * visibility.
 */
package app

import o.LoadedValue as LoadState
import android.text.util.Linkify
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
import com.calmevan.membership.settings.details.MembershipDetailsFragmentViewModel.MembershipLegacyInfo
import com.calmevan.ui.digital.button.Button
import o.hideView
import o.setShown
import o.showView

internal class MembershipDetailsFragmentDelegateMobile @ConstructorInject constructor(
    viewModel: ViewModelSource<MembershipDetailsFragmentViewModel>,
    errorHandler: ErrorHandler
) : MembershipDetailsFragmentDelegate(viewModel, errorHandler) {
    private val membershipDetailInfoIcon: ImageView by viewBinder().bindView(R.id.membership_details_info_icon, ImageView::class)
    private val membershipInfo: CardView by viewBinder().bindView(R.id.membership_container, CardView::class)
    private val tierInfo by viewBinder().bindView(R.id.membership_feature_items_container, CardView::class)
    private val seeMembershipsButton: Button by viewBinder().bindView(R.id.membership_details_see_membership_button, Button::class)
    private val legacyInfoText: TextView by viewBinder().bindView(R.id.membership_details_legacy_info_text, TextView::class)
    private val legacyInfoCard: MaterialCardView by viewBinder().bindView(R.id.legacy_info_card, MaterialCardView::class)
    /**
     * This binds the same id as tierInfo, so both names refer to one card: bindMembership shows it
     * on success, while bindDetails may hide it, and whichever call runs last decides.
     */
    private val featureContainerCard: CardView by viewBinder().bindView(R.id.membership_feature_items_container, CardView::class)

    override fun bindMembership(
        membership: LoadState<Membership, Throwable>
    ) {
        super.bindMembership(membership)
        // Only the success state is handled here, so loading and error leave the views as the base
        // delegate set them.
        membership.onSuccess { _, accountMembership ->
            if (accountMembership.billingProvider() == BillingProvider.FreeAccount) {
                // Free accounts get no details, purchase button or info icon; the upsell button
                // takes their place and routes clicks to onSeeMembershipsClicked.
                membershipDetailInfoIcon.hideView()
                detailsView().hideView()
                getPurchaseDetailsButton().hideView()
                seeMembershipsButton.showView()
                seeMembershipsButton.setOnClickListener { viewModel.onSeeMembershipsClicked() }
                seeMembershipsButton.setText(R.string.membership_settings_upsell_see_memberships_button_text)
                seeMembershipsButton.hideIcon()
            } else {
                seeMembershipsButton.hideView()
                // Paid accounts show the icon only when the view model allows it, and tapping the
                // membership card opens its info.
                membershipDetailInfoIcon.setShown(viewModel.shouldShowInfoIcon())
                membershipInfo.setOnClickListener { viewModel.onMembershipInfoClicked() }
            }
            // The card is shown on both branches.
            tierInfo.showView()
        }
    }

    override fun bindDetails(
        detail: LoadState<MembershipDetailsFragmentViewModel.MembershipDetails, Throwable>
    ) {
        super.bindDetails(detail)
        detail
            .onLoading { featureContainerCard.hideView() }
            .onError { _, _ -> featureContainerCard.hideView() }
            .onSuccess { _, details ->
                membershipSummaryText.text = formatMembershipSummary(details.membershipSummary())
                featureContainerCard.setShown(details.featureSection().items().isNotEmpty())
            }
    }

    override fun updateLegacyInfo(info: LoadState<MembershipLegacyInfo, Throwable>) {
        when (info) {
            LoadState.Loading -> {
                // nothing to update while loading
            }
            is LoadState.Error -> errorHandler.handleError(
                BillException("membershipDetails:updateLegacyInfo", info.error())
            )
            is LoadState.Success -> when (
                val legacyInfo = info.data()
            ) {
                is MembershipLegacyInfo.IsNotLegacy -> {
                    legacyInfoCard.visibility = View.GONE

                    // When keepsInfoIcon is true, the icon keeps whatever state bindMembership
                    // gave it.
                    if (!legacyInfo.keepsInfoIcon()) {
                        membershipDetailInfoIcon.setShown(viewModel.shouldShowInfoIcon())
                    }
                }
                is MembershipLegacyInfo.IsLegacy -> {
                    legacyInfoCard.visibility = View.VISIBLE
                    legacyInfoText.text = formatLegacyInfo(legacyInfo)
                    // Linkify scans the text that is already set, so this must follow the
                    // assignment above.
                    Linkify.addLinks(legacyInfoText, Linkify.WEB_URLS)
                    // Legacy memberships always hide the icon, overriding the view model's choice.
                    membershipDetailInfoIcon.hideView()
                }
            }
        }
    }
}
