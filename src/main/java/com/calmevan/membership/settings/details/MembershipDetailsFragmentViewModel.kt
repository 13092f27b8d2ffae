/*
 * Holds the membership details screen's state and routes its clicks to the host callbacks. After
 * the screen parameter is supplied, initialize publishes the parameter's membership, a derived
 * details object and the legacy info into three state flows. The details object pairs the
 * membership's tier with the tiering info's tier name and an action set picked per tier. Click
 * handlers forward to the callbacks; cancel and details clicks first record MembershipDetails as
 * the navigation source.
 */
package com.calmevan.membership.settings.details

import android.os.Parcelable
import com.calmevan.membership.common.data.Membership
import com.calmevan.membership.common.data.UserTieringInfo
import com.calmevan.navigation.common.NavigationSource
import com.raltabex.dto.FitnessDiscipline
import com.raltabex.protecteddto.membership.tiers.TierType
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.parcelize.Parcelize
import shared.DebugAssertions
import common.Initializable
import javax.inject.Inject as Injectable
import o.LoadedValue as LoadState
import shared.MembershipActions
import shared.MembershipActionsProvider
import common.NavigationSourceHolder as NavigationSourceTracker
import common.BaseViewModel as ParameterViewModel
import com.calmevan.dagger.viewmodel.ViewModelParameter as ScreenParameter

class MembershipDetailsFragmentViewModel @Injectable constructor(
    private val callbacks: MembershipDetailsFragment.Callbacks,
    private val navigator: NavigationSourceTracker,
    private val actionProvider: MembershipActionsProvider
) : ParameterViewModel<MembershipDetailsFragmentViewModel.Parameter>(), Initializable {

    /**
     * Starts as Loading and stays so until initialize runs, so collectors subscribed earlier see
     * Loading first.
     */
    private val _membership =
        MutableStateFlow<LoadState<Membership, Throwable>>(LoadState.Loading)
    val membership: StateFlow<LoadState<Membership, Throwable>> = _membership.asStateFlow()

    private val _membershipDetails =
        MutableStateFlow<LoadState<MembershipDetails, Throwable>>(LoadState.Loading)
    val membershipDetails: StateFlow<LoadState<MembershipDetails, Throwable>> = _membershipDetails.asStateFlow()

    private val _legacyInfo =
        MutableStateFlow<LoadState<MembershipLegacyInfo, Throwable>>(LoadState.Loading)
    val legacyInfo: StateFlow<LoadState<MembershipLegacyInfo, Throwable>> = _legacyInfo.asStateFlow()

    /**
     * Compares only against the base tier (TierType.DEFAULT), so a membership with no tier also returns true.
     */
    fun isNotBaseTier(): Boolean =
        parameter.membership.tierType != TierType.DEFAULT

    fun isCancelable(): Boolean = parameter.isCancelable

    fun isManageable(): Boolean = parameter.canManage

    /**
     * Reads parameter, so it must run after the parameter is set. All three flows go straight from
     * Loading to Success here; no Failure is ever emitted.
     */
    override fun initialize() {
        _membership.value = LoadState.Success(parameter.membership)
        _membershipDetails.value = LoadState.Success(buildMembershipDetails(parameter.membership))
        _legacyInfo.value = LoadState.Success(parameter.legacyInfo)
    }

    private fun buildMembershipDetails(
        membership: Membership
    ): MembershipDetails {
        // The tier name, disciplines and class count come from the parameter's tiering info, not
        // from the membership argument, while the tier itself comes from the membership.
        val userTieringInfo: UserTieringInfo = parameter.userTieringInfo
        val disciplines = userTieringInfo.fitnessDisciplines
        val totalClasses = userTieringInfo.quotaInfo.total
        val actions = buildActions(membership.tierType, totalClasses, disciplines)

        return MembershipDetails(
            tier = membership.tierType,
            tierName = userTieringInfo.tierName,
            actions = actions
        )
    }

    // Picks the set of actions offered for the given tier.
    private fun buildActions(
        tierType: TierType?,
        classCount: Int,
        disciplines: List<@kotlin.jvm.JvmWildcard FitnessDiscipline>
    ): MembershipActions {
        // Used as an expression, so every TierType must be matched; a new tier value needs a
        // branch here. For example, the class-limited FREE tier with classCount 5 passes 5 and the disciplines
        // to the provider.
        return when (tierType) {
            // A membership without a tier gets an empty action list.
            null ->
                MembershipActions(emptyList())
            // The tiers of some disciplines get the discipline-filtered actions rather than getting an
            // empty or full set.
            TierType.TIERED_2CP, TierType.THREECP, TierType.FIVECP, TierType.SIXCP, TierType.SEVENCP ->
                actionProvider.getDisciplineActions(
                    MembershipActionsProvider.Source.MEMBERSHIP_DETAILS,
                    disciplines
                )
            TierType.EIGHTCP -> actionProvider.getAllActions(
                MembershipActionsProvider.Source.MEMBERSHIP_DETAILS
            )
            TierType.FREE -> actionProvider.getLimitedActions(
                MembershipActionsProvider.Source.MEMBERSHIP_DETAILS,
                classCount,
                disciplines
            )
        }
    }

    fun onCancelMembershipClicked() {
        if (!isCancelable()) {
            DebugAssertions.fail("Click on 'Cancel Membership' button happened, but it should be invisible.")
        }
        // The source is set before the callback so the opened screen can read MembershipDetails as
        // its origin.
        navigateToMembershipDetails()
        callbacks.openCancelMembership(parameter.membership.id)
    }

    fun onMembershipDetailsClicked() {
        navigateToMembershipDetails()
        callbacks.openMembershipDetails()
    }

    /**
     * Unlike the cancel and details clicks, this path leaves the navigation source unchanged.
     */
    fun onUpdatePaymentClicked() {
        callbacks.openUpdatePayment(parameter.membership.id)
    }

    fun onHeaderClicked() = callbacks.openHeader()

    fun onContactClicked() = callbacks.openContact()

    fun onRefreshClicked() = callbacks.refresh()

    private fun navigateToMembershipDetails() {
        navigator.setSource(NavigationSource.MembershipDetails)
    }

    @Parcelize
    data class Parameter(
        val membership: Membership,
        val userTieringInfo: UserTieringInfo,
        val legacyInfo: MembershipLegacyInfo,
        val isCancelable: Boolean,
        val canManage: Boolean
    ) : ScreenParameter

    data class MembershipDetails(
        val actions: MembershipActions,
        val tier: TierType?,
        @JvmField val tierName: String
    )

    /**
     * IsNotLegacy carries only a flag defaulting to false, while IsLegacy carries three strings.
     */
    sealed class MembershipLegacyInfo : Parcelable {
        @Parcelize
        data class IsNotLegacy(
            val value: Boolean = false
        ) : MembershipLegacyInfo()

        @Parcelize
        data class IsLegacy(
            val firstValue: String,
            val secondValue: String,
            @JvmField val thirdValue: String
        ) : MembershipLegacyInfo()
    }
}
