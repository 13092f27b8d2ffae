package o

import com.calmevan.membership.inapppurchases.api.InitialDeal
import com.calmevan.membership.inapppurchases.api.MembershipInAppPurchasesClient
import com.calmevan.navigation.common.NavigationSource
import javax.inject.Inject
import shared.TieringLevel
import timber.log.Timber

// The term selection sheet's pieces (TermSelectionSheetFragmentViewModel).

/** The tier a term belongs to (App One or App+), under the name the term selection sheet uses. */
typealias TierKind = TierLevel

/** A screen parameter kept in the fragment's arguments bundle. */
interface BundleSaveable : android.os.Parcelable

/** A view model that loads its content again when asked (its module asks once it is created). */
interface RefreshableView {
    fun refresh()
}

/** A tier's terms are eligible when one of them starts with a free trial. */
fun MembershipInAppPurchasesClient.SubscriptionTierInfo.Tiers.TierInfo.Terms.isEligible(): Boolean =
    monthly.price is InitialDeal.FreeTrial || yearly.price is InitialDeal.FreeTrial

/** Records the term selection sheet's tier and the period the member picks (logged; the analytics service is not part of this build). */
class TermTracker @Inject constructor() {

    fun trackTier(
        tierKind: TierKind,
        isEligible: Boolean,
        contentType: NavigationSource,
        classType: TieringLevel?,
        parameterTierKind: TierKind?,
    ) {
        Timber.i("term selection shown: %s eligible=%s from %s %s (%s)", tierKind, isEligible, contentType, classType, parameterTierKind)
    }

    fun trackPeriod(
        tierKind: TierKind,
        billingPeriod: BillingPeriod,
        initialDeal: InitialDeal,
        contentType: NavigationSource,
        classType: TieringLevel?,
        parameterTierKind: TierKind?,
    ) {
        Timber.i("term picked: %s %s %s from %s %s (%s)", tierKind, billingPeriod, initialDeal, contentType, classType, parameterTierKind)
    }
}
