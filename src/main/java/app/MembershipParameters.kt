/*
 * Builds the parameter for the membership details screen from repository lookups, returning a
 * Failure at the first lookup that yields no success. The membership comes either from the
 * current-membership provider or from a lookup by id. App One tier info and user tiering info are
 * fetched next. A legacy marker is derived from the membership tier, and two flags are derived
 * from the app store.
 */
package app

import com.calmevan.membership.common.data.Membership
import com.calmevan.membership.settings.details.MembershipDetailsFragmentViewModel
import com.calmevan.membership.settings.details.MembershipDetailsFragmentViewModel.MembershipLegacyInfo
import com.calmevan.membership.settings.details.MembershipDetailsFragmentViewModel.MembershipLegacyInfo.IsLegacy
import com.calmevan.membership.settings.details.MembershipDetailsFragmentViewModel.MembershipLegacyInfo.IsNotLegacy
import com.raltabex.protecteddto.membership.tiers.TierType

// True for every known store, false when no store is set.
private fun AppStore?.isFromAppStore(): Boolean = when (this) {
    AppStore.AmazonAppstore, AppStore.GooglePlay, AppStore.FakeAppstore -> true
    null -> false
}

// True only for the Amazon and Google stores.
private fun AppStore?.isPlatformStore(): Boolean = when (this) {
    AppStore.AmazonAppstore, AppStore.GooglePlay -> true
    AppStore.FakeAppstore, null -> false
}

fun MembershipRepository.buildMembershipParameter(
    tierParam: MembershipSource,
    tierType: CurrentMembershipProvider,
    userId: String,
    store: AppStore?
): Outcome<MembershipDetailsFragmentViewModel.Parameter> {

    // Current calls the provider directly and has no failure path; Specific fails when the id
    // lookup gives no success or a null value.
    val membership: Membership = when (tierParam) {
        MembershipSource.Current -> {
            tierType()
        }

        is MembershipSource.Specific -> {
            getMembership(tierParam.id)
                .successOrNull()?.value
                ?: return Outcome.Failure(Throwable("Membership Not Found"))
        }
    }

    // Each early return skips the lookups after it, so user tiering info is only fetched once App
    // One info has been found.
    val appOneInfo = getTierInfo(SubscriptionTier.AppOne)
        .successOrNull()
        ?: return Outcome.Failure(Throwable("App One Info Not Found"))

    val mapInfo = getUserTieringInfo()
        .successOrNull()
        ?: return Outcome.Failure(Throwable("User Tiering Info Not Found"))

    val legacyInfo = membershipLegacyInfo(
        membership = membership,
        tierType = mapInfo.value.tierType,
        tierName = appOneInfo.value.currentTier.details.name,
        userId = userId
    )

    // FakeAppstore gives true here but false for purchasedOutsideApp, while a null store gives
    // false for both.
    val fromAppStore: Boolean = store.isFromAppStore()

    val purchasedOutsideApp = store.isPlatformStore()

    return parameterHolder(
        MembershipDetailsFragmentViewModel.Parameter(
            membership,
            mapInfo.value,
            legacyInfo,
            fromAppStore,
            purchasedOutsideApp
        ))
}

private fun membershipLegacyInfo(
    membership: Membership,
    tierType: String,
    tierName: String,
    userId: String
): MembershipLegacyInfo {

    // LEGACY carries the tiering type, user id and App One tier name; BASIC maps to
    // IsNotLegacy(false), and any other tier to IsNotLegacy(true).
    return when (membership.tier) {
        TierType.LEGACY -> {
            IsLegacy(tierType, userId, tierName)
        }

        TierType.BASIC -> {
            IsNotLegacy(false)
        }
        else -> {
            IsNotLegacy(true)
        }
    }
}

private fun parameterHolder(
    parameter: MembershipDetailsFragmentViewModel.Parameter
) = Outcome.Success(parameter)
