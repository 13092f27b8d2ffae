package o

import com.calmevan.membership.common.data.Membership
import com.calmevan.membership.common.data.UserTieringInfo
import com.calmevan.membership.inapppurchases.api.MembershipInAppPurchasesClient
import com.calmevan.membership.recommendedtierpaywall.RecommendedTierDetailsOrNone

// Zips the tier info, user tiering info and recommendation results and attaches the memberships result.
suspend fun combineTiers(
    userTieringInfo: Outcome<UserTieringInfo, Throwable>,
    tierInfo: Outcome<MembershipInAppPurchasesClient.SubscriptionTierInfo, Throwable>,
    recommended: Outcome<out RecommendedTierDetailsOrNone, Throwable>,
    memberships: Outcome<out List<Membership>, Throwable>
) =
    zip(
        tierInfo,
        userTieringInfo,
        recommended
    ).map(TierTripleMapper(memberships))
