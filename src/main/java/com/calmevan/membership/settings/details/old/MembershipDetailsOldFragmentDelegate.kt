/*
 * Shared base for binding the old membership details screen. It takes the bound view model, looks
 * up the screen's views by id, and, once views are bound, collects the view model's membership,
 * feature and legacy-info flows into update methods. Those methods fill the text, toggle the
 * change and cancel buttons and set the feature items. Button clicks and the fragment's refresh
 * both emit view ids into clicks, whose collector only moves focus to that view. Subclasses must
 * supply updateMembershipLegacyInfo and may override the other update methods.
 */
package com.calmevan.membership.settings.details.old

import android.widget.TextView
import com.calmevan.billing.core.dto.BillException
import com.calmevan.membership.common.data.Membership
import com.calmevan.membership.common.ui.features.FeatureContainerView
import com.calmevan.ui.digital.button.Button
import com.calmevan.ui.digital.textbutton.TextButton
import com.raltabex.protecteddto.membership.tiers.TierType
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import o.k9h
import javax.inject.Inject
import common.BoundViewModelProvider
import shared.Diagnostics
import shared.Ids
import shared.ResourceProvider
import shared.Strings
import shared.ViewDelegate
import shared.ViewFinder
import shared.ViewState
import o.hide
import shared.lifecycleScope
import shared.logDebug
import shared.setTextOrHide
import o.show

public abstract class MembershipDetailsOldFragmentDelegate(
    boundViewModel: BoundViewModelProvider<MembershipDetailsOldFragmentViewModel>,
    internal val diagnostics: Diagnostics
) : ViewDelegate() {

    /**
     * Resolved once at construction, so every flow and parameter read below uses this one
     * instance.
     */
    public val viewModel: MembershipDetailsOldFragmentViewModel =
        boundViewModel.get()

    private val membershipName: TextView by bindView(Ids.membership_details_membership_name, TextView::class)
    private val membershipDescription: TextView by bindView(Ids.membership_details_membership_desc, TextView::class)
    public val changeMembershipButton: Button by bindView(Ids.membership_details_change_membership_button, Button::class)
    public val cancelMembershipButton: TextButton by bindView(
        Ids.membership_details_cancel_membership_button,
        TextButton::class
    )
    public val accessIncludesTitle: TextView by bindView(Ids.membership_details_access_includes_title, TextView::class)
    private val featureContainerView: FeatureContainerView by bindView(
        Ids.membership_details_membership_feature_container,
        FeatureContainerView::class
    )

    @Inject
    public lateinit var systemResources: ResourceProvider

    /**
     * Keeps one replayed id so a collector that starts late still gets the latest focus request;
     * with DROP_OLDEST and no extra buffer, tryEmit never fails, and a newer id replaces the older
     * one.
     */
    public val clicks: MutableSharedFlow<Int> = MutableSharedFlow(
        replay = 1,
        extraBufferCapacity = 0,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )

    /**
     * Final so subclasses cannot replace the flow wiring; every collector is launched in the scope
     * taken from viewLifecycleOwner.
     */
    public final override fun onBindViews(viewFinder: ViewFinder, viewLifecycleOwner: k9h) {
        super.onBindViews(viewFinder, viewLifecycleOwner)
        with(viewModel) {
            membership.onEach(::updateMembershipInfo).launchIn(viewLifecycleOwner.lifecycleScope())
            featureItems.onEach(::updateMembershipFeatures).launchIn(viewLifecycleOwner.lifecycleScope())
            legacyInfo.onEach(::updateMembershipLegacyInfo).launchIn(viewLifecycleOwner.lifecycleScope())
        }
        // Moves focus to the view whose id was emitted.
        clicks.onEach { viewId -> viewFinder.findView(viewId)?.requestFocus() }
            .launchIn(viewLifecycleOwner.lifecycleScope())
    }

    /**
     * Loading leaves the views untouched, Failure only reports the error, and Loaded fills the
     * name, the description and both buttons.
     */
    public open fun updateMembershipInfo(membershipLV: ViewState<Membership>) {
        // An emission that arrives after unbinding would touch released views, so it is reported
        // as an error and dropped.
        if (!isBound) {
            diagnostics.reportError(
                IllegalStateException("membershipDetails:updateInfo:alreadyUnbound")
            )
            return
        }

        when (membershipLV) {
            ViewState.Loading -> {
                // Ignore
            }
            is ViewState.Failure -> {
                val membership = membershipLV.error
                val exception =
                    BillException("membershipDetails:updateInfo", membershipLV.error)
                diagnostics.reportError(exception)
                logDebug("MembershipDetailsFragmentDelegate : updateMembershipInfo : Membership : $membership")
            }
            is ViewState.Loaded -> {
                membershipName.text = membershipLV.value.name

                // Owned memberships show their description. A shared one shows the formatted
                // owned-by text when sharedByDisplayName is present and falls back to its
                // description when that name is null.
                membershipDescription.setTextOrHide(
                    when (val membership = membershipLV.value) {
                        is Membership.OwnedMembership -> membership.description
                        is Membership.SharedMembership -> membership.sharedByDisplayName?.let {
                            systemResources.formatString(Strings.membership_settings_owned_by_extended, it)
                        }
                            ?: membership.description
                    }
                )
                // Assumes the view model was built with a Parameter; any other parameter type
                // makes this cast throw ClassCastException.
                val viewParameter = (
                    viewModel.parameter
                        as MembershipDetailsOldFragmentViewModel.Parameter
                    )
                // Non-legacy tiers get a visible change button whose click only emits its id to
                // clicks, which moves focus onto it; APP_LEGACY hides the button and focuses the
                // cancel button instead.
                if (viewParameter.membership.tierType != TierType.APP_LEGACY) {
                    changeMembershipButton.show()
                    changeMembershipButton.setOnClickListener {
                        clicks.tryEmit(changeMembershipButton.id)
                    }
                    changeMembershipButton.setText(Strings.membership_settings_change_membership_button_text)
                    changeMembershipButton.hideIcon()
                } else {
                    changeMembershipButton.hide()
                    cancelMembershipButton.requestFocus()
                }
                // Cancel visibility does not depend on tier. It only follows isCancelMembershipButtonVisible.
                val showCancelMembership =
                    (viewModel.parameter as MembershipDetailsOldFragmentViewModel.Parameter).isCancelMembershipButtonVisible

                // The listener is set again on every Loaded emission, and setOnClickListener
                // replaces the previous one, so repeated loads do not stack listeners.
                if (showCancelMembership) {
                    cancelMembershipButton.show()

                    cancelMembershipButton.setOnClickListener {
                        clicks.tryEmit(cancelMembershipButton.id)
                    }
                    cancelMembershipButton.setText(Strings.membership_settings_cancel_membership)
                } else {
                    cancelMembershipButton.hide()
                }
            }
        }
    }

    public abstract fun updateMembershipLegacyInfo(membershipLV: ViewState<*>)

    public open fun updateMembershipFeatures(
        featureItemsLV: ViewState<MembershipDetailsOldFragmentViewModel.FeatureItemsInfo>
    ) {
        // Like updateMembershipInfo, bail out once the views have been released.
        if (!isBound) return
        when (featureItemsLV) {
            ViewState.Loading -> {
                // Ignore
            }
            is ViewState.Failure -> {
                diagnostics.reportError(
                    BillException(
                        "membershipDetails:updateFeatures",
                        featureItemsLV.error
                    )
                )
            }
            is ViewState.Loaded<MembershipDetailsOldFragmentViewModel.FeatureItemsInfo> -> {
                // Each Loaded value's list is assigned straight to the container's items.
                featureContainerView.items = featureItemsLV.value.featureItems
            }
        }
    }

    /**
     * Maps a tier to the label for the access section. Ordinals without a branch give an empty
     * string, and 3 and 4 share one label. Reordering TierType's constants changes which label
     * each tier receives.
     */
    public fun getTierLabel(tierType: TierType): String {
        // Branches are keyed by the position of the constant in TierType.
        return when (tierType.ordinal) {
            0 -> {
                systemResources.getString(Strings.membership_settings_details_free_access_includes_label)
            }
            3 -> {
                systemResources.getString(Strings.membership_settings_details_access_includes_label)
            }
            2 -> {
                systemResources.getString(Strings.membership_settings_details_legacy_app_plus_expiry_v2)
            }
            4 -> {
                systemResources.getString(Strings.membership_settings_details_access_includes_label)
            }
            else -> {
                ""
            }
        }
    }
}
