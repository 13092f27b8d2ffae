/*
 * Builds ReceiptHandler instances from injected providers, resolving each dependency only when a
 * handler is requested. get and createHandler do the same work. The @JvmStatic companion functions
 * let Java callers construct either the factory or a handler directly.
 */
package app

import com.calmevan.membership.inapppurchases.amazonappstore.SubscriptionModificationRequestHelper
import javax.inject.Provider

class ReceiptHandlerFactory(
    private val backend: Provider<Backend>,
    private val helper: Provider<SubscriptionModificationRequestHelper>,
    private val lookup: Provider<ReceiptLookup>,
    private val skuResolver: Provider<PackageSkuResolver>
) : Factory<ReceiptHandler> {
    override fun get() = createHandler()

    /**
     * Calls get() on every provider each time, so whether dependencies are shared between handlers
     * depends on how those providers are scoped.
     */
    fun createHandler() = newInstance(

        backend.get(),
        helper.get(),
        lookup.get(),
        skuResolver.get()
    )

    companion object {
        @JvmStatic
        fun create(
            backend: Provider<Backend>,
            helper: Provider<SubscriptionModificationRequestHelper>,
            lookup: Provider<ReceiptLookup>,
            skuResolver: Provider<PackageSkuResolver>
        ) = ReceiptHandlerFactory(
            backend,
            helper,
            lookup,
            skuResolver
        )

        @JvmStatic
        fun newInstance(
            backend: Backend,
            helper: SubscriptionModificationRequestHelper,
            lookup: ReceiptLookup,
            skuResolver: PackageSkuResolver
        ) = ReceiptHandler(

            backend,
            helper,
            lookup,
            skuResolver
        )
    }
}
