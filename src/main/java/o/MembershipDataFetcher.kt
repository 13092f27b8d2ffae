package o

import com.calmevan.membership.common.data.UserTieringInfo
import com.calmevan.membership.inapppurchases.api.MembershipInAppPurchasesClient
import com.raltabex.protecteddto.membership.tiers.TieringInfoResponse

/**
 * Fetches and watches the user's memberships and tiering data, and publishes what it loads. Its
 * handlers pass each result back to it: purchase details (or the error that ended their fetch)
 * through publishResult, the tiering info through onUserTieringInfo.
 */
interface MembershipDataFetcher {

    /** Publishes the purchase details result of a subscriptions update. */
    fun publishResult(result: Outcome<Any?, Throwable>)

    /** Converts the tiering info response of the server into the user's tiering info. */
    fun toUserTieringInfo(response: TieringInfoResponse): UserTieringInfo

    /** Takes the tiering info result, success or failure alike. */
    suspend fun onUserTieringInfo(result: Outcome<UserTieringInfo, Throwable>)

    /** The subscription tiers on sale together with the user's tiering info. */
    data class TieringData(
        val subscriptionTiers: MembershipInAppPurchasesClient.SubscriptionTierInfo,
        val tieringInfo: UserTieringInfo,
    )
}
