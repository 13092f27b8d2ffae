/*
 * Builds PurchaseLogger objects for dependency injection from seven providers. create only stores
 * the providers, so building the factory resolves nothing. Every get or createPurchaseLogger call
 * queries each provider once, in constructor order, and forwards the values to newInstance.
 */
package common

import com.calmevan.membership.inapppurchases.api.MembershipInAppPurchasesClient

import javax.inject.Provider

class PurchaseLoggerFactory(
    private val launcher: Provider<BillingDevScreenLauncher>,
    private val fixme: Provider<PurchaseEventMapper>,
    private val serializer: Provider<SerializerAdapter>,
    private val method: Provider<FactoryMethodFilter>,
    private val requests: Provider<RequestsBuilder>,
    private val sink: Provider<IntegritySink>,
    private val client: Provider<MembershipInAppPurchasesClient>
) : dagger.internal.Factory<Any> {
    /**
     * Arguments are evaluated left to right, so a provider that throws aborts the build and the
     * providers after it are never queried.
     */
    fun createPurchaseLogger(): PurchaseLogger =
        newInstance(launcher.get(), fixme.get(), serializer.get(), method.get(), requests.get(), sink.get(), client.get())

    /**
     * Declared as Any to satisfy Factory<Any>, so callers cast the result to PurchaseLogger.
     */
    override fun get(): Any = createPurchaseLogger()

    companion object {
        @JvmStatic
        fun create(
            launcher: Provider<BillingDevScreenLauncher>,
            fixme: Provider<PurchaseEventMapper>,
            serializer: Provider<SerializerAdapter>,
            method: Provider<FactoryMethodFilter>,
            requests: Provider<RequestsBuilder>,
            sink: Provider<IntegritySink>,
            client: Provider<MembershipInAppPurchasesClient>
        ): PurchaseLoggerFactory = PurchaseLoggerFactory(launcher, fixme, serializer, method, requests, sink, client)

        // Takes already resolved values and builds a PurchaseLogger without touching any provider.
        @JvmStatic
        fun newInstance(
            launcher: BillingDevScreenLauncher,
            fixme: PurchaseEventMapper,
            serializer: SerializerAdapter,
            method: FactoryMethodFilter,
            requests: RequestsBuilder,
            sink: IntegritySink,
            client: MembershipInAppPurchasesClient
        ): PurchaseLogger = PurchaseLogger(launcher, fixme, serializer, method, requests, sink, client)
    }
}
