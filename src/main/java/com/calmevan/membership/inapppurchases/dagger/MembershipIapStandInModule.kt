package com.calmevan.membership.inapppurchases.dagger

import app.Country
import app.Outcome
import app.PendingSubscriptionResult
import com.calmevan.membership.inapppurchases.api.MembershipInAppPurchasesClient
import dagger.Module
import dagger.Provides
import kotlinx.coroutines.flow.MutableSharedFlow
import o.BillingConnection
import o.ProductDetails
import o.PurchaseHistory
import o.PurchaseReceipt
import o.PurchaseRequest
import o.QueryResult

/**
 * STAND-IN, not the app's billing: the app store clients (Google Play, Amazon) are a service that
 * this build does not rebuild, and MembershipIapAppScopedModule, where the app picks between them
 * and its mock client, waits on their types. Until then the application binds this client, which
 * answers as an account that has bought nothing: no products, no purchases, no tier information, no
 * store country (callers fall back to theirs), no pending subscription; a purchase or an
 * acknowledgement fails as disconnected.
 */
@Module
class MembershipIapStandInModule {
    @Provides
    fun provideMembershipInAppPurchasesClient(): MembershipInAppPurchasesClient = UnpaidInAppPurchasesClient()
}

/** The stand-in client of [MembershipIapStandInModule]: every answer is "nothing purchased". */
class UnpaidInAppPurchasesClient : MembershipInAppPurchasesClient {
    override fun connection(): BillingConnection = BillingConnection.FakeAppstore

    override suspend fun connect(): MembershipInAppPurchasesClient.PurchaseStatus =
        MembershipInAppPurchasesClient.PurchaseStatus.Finished

    override suspend fun launchPurchase(
        request: PurchaseRequest,
        events: MutableSharedFlow<Unit>
    ): MembershipInAppPurchasesClient.ClientState =
        MembershipInAppPurchasesClient.ClientState.Failure.Disconnected

    override suspend fun acknowledge(receipt: PurchaseReceipt): MembershipInAppPurchasesClient.ClientState =
        MembershipInAppPurchasesClient.ClientState.Failure.Disconnected

    override suspend fun queryProducts(): QueryResult<out ProductDetails> = object : QueryResult<ProductDetails> {}

    override suspend fun queryPurchases(): PurchaseHistory = object : PurchaseHistory {}

    override suspend fun fetchTierInfo(): QueryResult<MembershipInAppPurchasesClient.SubscriptionTierInfo> =
        object : QueryResult<MembershipInAppPurchasesClient.SubscriptionTierInfo> {}

    override suspend fun getCountry(): Outcome<Country> =
        Outcome.Failure(UnsupportedOperationException("no app store in this build"))

    override suspend fun processPendingSubscriptions(): PendingSubscriptionResult =
        PendingSubscriptionResult.NoSubscriptionFound
}
