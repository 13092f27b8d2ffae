package shared

import analytics.AnalyticsEvent
import com.calmevan.membership.common.data.Membership
import com.calmevan.membership.inapppurchases.api.MembershipInAppPurchasesClient
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import o.PurchaseHistory
import o.QueryResult

/**
 * The data the tier screens (the downgrade to App One) rest on, each asked once per collection:
 * the member's memberships from [MembershipRepository] (a failure is kept as the result's error),
 * the store's tier information and the store's purchases from the in-app purchases client.
 */
class MembershipTiersDataManager @Inject constructor(
    private val membershipRepository: MembershipRepository,
    private val client: MembershipInAppPurchasesClient,
) {
    val subscriptions: Flow<Result<List<Membership>>> = flow { emit(runCatching { membershipRepository.memberships() }) }

    val tiers: Flow<QueryResult<MembershipInAppPurchasesClient.SubscriptionTierInfo>> = flow { emit(client.fetchTierInfo()) }

    val purchases: Flow<PurchaseHistory> = flow { emit(client.queryPurchases()) }
}

/** Hands the view models the data manager whose flows they combine. */
class MembershipTiersDataCombiner @Inject constructor(val membershipTiersDataManager: MembershipTiersDataManager)

/** The member's memberships, the store's tier information and purchases, as seen together after a purchase. */
data class SubscriptionsAfterPurchase(
    val memberships: Result<List<Membership>>,
    val tierInfo: QueryResult<MembershipInAppPurchasesClient.SubscriptionTierInfo>,
    val purchases: PurchaseHistory,
)

fun <A, B, C> combineFlows(first: Flow<A>, second: Flow<B>, third: Flow<C>): Flow<Triple<A, B, C>> =
    combine(first, second, third, ::Triple)

fun <T, R> mapFlow(source: Flow<T>, transform: (T) -> R): Flow<R> = source.map { transform(it) }

fun combineSubscriptionsAfterPurchase(
    data: Triple<Result<List<Membership>>, QueryResult<MembershipInAppPurchasesClient.SubscriptionTierInfo>, PurchaseHistory>,
): SubscriptionsAfterPurchase = SubscriptionsAfterPurchase(data.first, data.second, data.third)

/** Renders the store's prices; the store stand-in has none, and no caller asks for one yet. */
class PriceRenderingHelper @Inject constructor()

/** Compares the member's plan with another; no caller asks it for more than its presence. */
class SubscriptionPlanComparisonHelper @Inject constructor()

/** The tiering screens' analytics. */
class TieringAnalyticsHelper @Inject constructor(val analytics: AnalyticsTracker)

/** Sent when the downgrade-to-App-One screen is shown. */
class DowngradeToAppOneViewedEvent : AnalyticsEvent() {
    override fun getName(): String = "Downgrade To App One Viewed"
}
