/*
 * Turns a membership passed in as a screen parameter into three view states: the membership
 * itself, a feature list with its tier and legacy expiry date, and legacy information. All three
 * flows start as Loading and become Loaded together in onActivate, which reads only the parameter
 * and does no asynchronous work. The feature list is picked by the ordinal of the membership's
 * tier type and built through FeatureItemsBuilder. Each activation also sends one tiering
 * analytics event.
 */
package com.calmevan.membership.settings.details.old

import android.os.Parcelable
import com.calmevan.dagger.viewmodel.ViewModelParameter
import com.calmevan.membership.common.data.Membership
import com.calmevan.membership.common.data.UserTieringInfo
import com.raltabex.protecteddto.membership.tiers.TierType
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.parcelize.Parcelize
import shared.Activatable
import common.BaseViewModel
import shared.FeatureItemType
import shared.FeatureItems
import shared.FeatureItemsBuilder
import shared.TieringAnalyticsEvent
import shared.TieringAnalyticsHelper
import shared.ViewState

/**
 * The three constructor dependencies are used only in onActivate: actions is not read in this
 * class.
 */
class MembershipDetailsOldFragmentViewModel(
    val actions: MembershipDetailsOldFragment.Actions,
    val tieringAnalyticsHelper: TieringAnalyticsHelper,
    val featureItemsBuilder: FeatureItemsBuilder,
) : BaseViewModel<MembershipDetailsOldFragmentViewModel.Parameter>(), Activatable {
    /**
     * Private mutable state is exposed read-only through the matching StateFlow, so only this view
     * model can change it.
     */
    private val _membership: MutableStateFlow<ViewState<Membership>> = MutableStateFlow(ViewState.Loading)
    val membership: StateFlow<ViewState<Membership>> = _membership.asStateFlow()

    private val _featureItems: MutableStateFlow<ViewState<FeatureItemsInfo>> =
        MutableStateFlow(ViewState.Loading)
    val featureItems: StateFlow<ViewState<FeatureItemsInfo>> = _featureItems.asStateFlow()

    private val _legacyInfo: MutableStateFlow<ViewState<MembershipLegacyInfo>> =
        MutableStateFlow(ViewState.Loading)
    val legacyInfo: StateFlow<ViewState<MembershipLegacyInfo>> = _legacyInfo.asStateFlow()

    /**
     * Every call re-emits all three states from the same parameter and tracks another analytics
     * event, so repeated activation is idempotent for the UI but not for analytics.
     */
    override fun onActivate() {
        _membership.value = ViewState.Loaded(parameter.membership)

        val membership = parameter.membership
        val userTieringInfo = parameter.userTieringInfo
        val tierFeatures = userTieringInfo.tierFeatures
        val tierLimit = userTieringInfo.tierLimit

        // The feature list shown depends on the tier of the membership
        val featureItems =
            when (membership.tierType.ordinal) {
                0 -> {
                    val screen = FeatureItemsBuilder.FeatureScreen.MEMBERSHIP_DETAILS
                    // The screen is fixed, so this check lets ordinal 0 through and throws
                    // IllegalArgumentException naming the screen for ordinals 1 to 3.
                    when (screen.ordinal) {
                        0 -> Unit
                        1, 2, 3 -> throw IllegalArgumentException("Freemium features list is never shown on $screen")
                        else -> throw NoWhenBranchMatchedException()
                    }
                    // This branch lists exactly the Browse and Stream items and ignores
                    // tierFeatures.
                    featureItemsBuilder.featureItemsOf(FeatureItemType.Browse, FeatureItemType.Stream)
                }
                1, 5, 6 -> {
                    FeatureItems(emptyList())
                }
                2, 4 -> {
                    featureItemsBuilder.buildFeatureItems(
                        FeatureItemsBuilder.FeatureScreen.MEMBERSHIP_DETAILS,
                        tierFeatures
                    )
                }
                3 -> {
                    // Only ordinal 3 passes tierLimit to the builder, alongside the same features.
                    featureItemsBuilder.buildFeatureItemsWithLimit(
                        FeatureItemsBuilder.FeatureScreen.MEMBERSHIP_DETAILS,
                        tierLimit,
                        tierFeatures
                    )
                }
                else -> throw NoWhenBranchMatchedException()
            }

        // The expiry date is taken from userTieringInfo, not from the separate legacy info in the
        // parameter.
        val featureItemsInfo = FeatureItemsInfo(
            featureItems = featureItems,
            tierType = membership.tierType,
            legacyExpiryDate = userTieringInfo.legacyExpiryDate
        )
        _featureItems.value = ViewState.Loaded(featureItemsInfo)

        val legacyInfo = parameter.membershipLegacyInfo
        _legacyInfo.value = ViewState.Loaded(legacyInfo)

        tieringAnalyticsHelper.analytics.trackEvent(TieringAnalyticsEvent())
    }

    @Parcelize
    data class Parameter(
        val membership: Membership,
        val userTieringInfo: UserTieringInfo,
        val membershipLegacyInfo: MembershipLegacyInfo,
        val isCancelMembershipButtonVisible: Boolean,
        val isMembershipInfoIconVisible: Boolean,
    ) : ViewModelParameter

    data class FeatureItemsInfo(
        val featureItems: FeatureItems,
        val tierType: TierType,
        val legacyExpiryDate: String
    )

    /**
     * The sealed hierarchy lets consumers branch exhaustively on legacy versus non-legacy.
     * IsNotLegacy defaults isFreeTrial to false.
     */
    sealed class MembershipLegacyInfo : Parcelable {
        @Parcelize
        data class IsLegacy(val legacyExpiryDate: String, val supportUrl: String, val appOneCostPerMonth: String) : MembershipLegacyInfo()

        @Parcelize
        data class IsNotLegacy(val isFreeTrial: Boolean = false) : MembershipLegacyInfo()
    }
}
