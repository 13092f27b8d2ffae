package shared

import com.calmevan.membership.common.data.MembershipsMapper
import com.calmevan.membership.inapppurchases.api.MembershipInAppPurchasesClient
import o.DateFormatter
import o.DiagnosticsReporter
import o.SubscriptionRepository
import o.TieringInfoRepository

/**
 * The membership purchase repository that ActivityBindingsModule provides, built from the
 * in-app purchase client and the membership data beside it. It stands nowhere else and no file
 * asks for one or calls a member on it, so it holds only what its provider passes, in that order.
 */
class MembershipInAppPurchaseRepository(
    private val iapClient: MembershipInAppPurchasesClient,
    private val tieringInfoRepository: TieringInfoRepository,
    private val dateFormatter: DateFormatter,
    private val subscriptionRepository: SubscriptionRepository,
    private val membershipsMapper: MembershipsMapper,
    private val diagnosticsReporter: DiagnosticsReporter,
)
