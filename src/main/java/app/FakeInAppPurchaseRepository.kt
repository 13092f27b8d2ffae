/*
 * Stands in for a store-backed purchase repository without contacting any store: region and store
 * lookups return fixed values, listening does nothing, and products, tier info and purchases all
 * fail.
 */
package app

import com.calmevan.membership.inapppurchases.api.MembershipInAppPurchasesClient
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow
import o.Outcome

class FakeInAppPurchaseRepository @InjectConstructor constructor() : InAppPurchaseRepository {
    private val applicationInfo: AppStore = AppStore.FakeAppstore

    override fun appStore(): AppStore = applicationInfo

    /**
     * Always succeeds with USA, so region-dependent callers can proceed.
     */
    override suspend fun fetchStoreRegion() = LoadResult.Success(StoreRegion.USA)

    override fun refresh() = Unit

    /**
     * Completes at once without emitting, so collectors never see a purchase update.
     */
    override fun purchaseUpdates(): Flow<Outcome<PurchaseUpdate, Throwable>> = emptyFlow()

    /**
     * Reports Unsupported rather than failing, letting callers branch on the result type.
     */
    override suspend fun restorePurchases() = InAppPurchaseRepository.RestoreResult.Unsupported

    override suspend fun connect() = InAppPurchaseRepository.ConnectionResult.Unsupported

    override fun startListening() = Unit

    override fun stopListening() = Unit

    /**
     * Fails with a message-less IllegalStateException.
     */
    override suspend fun fetchSubscriptionTierInfo() = LoadResult.Failure<MembershipInAppPurchasesClient.SubscriptionTierInfo>(IllegalStateException())

    override suspend fun fetchProducts(input: ProductQuery) = LoadResult.Failure<ProductCatalog>(IllegalStateException("not implemented here"))

    override suspend fun purchase(input: PurchaseRequest) = PurchaseResult.Failure(IllegalStateException())
}
