/*
 * Builds SubscriptionModificationRequestHelper instances for injection. Both get and helper take
 * an AmazonPurchasingWrapper from the provider on every call and wrap it in a new helper.
 */
package o

import com.calmevan.membership.inapppurchases.amazonappstore.SubscriptionModificationRequestHelper
import javax.inject.Provider

class SubscriptionModificationRequestHelperFactory(private val provider: Provider<AmazonPurchasingWrapper>) : ObjectFactory<Any> {
    /**
     * This is the untyped ObjectFactory entry point; it delegates to helper so both paths build
     * the helper the same way.
     */
    override fun get(): Any = helper()

    fun helper(): SubscriptionModificationRequestHelper = createHelper(provider.get())

    companion object {
        @JvmStatic
        fun create(provider: Provider<AmazonPurchasingWrapper>) = SubscriptionModificationRequestHelperFactory(provider)

        // Static so a helper can be built from a wrapper without a factory instance.
        @JvmStatic
        fun createHelper(purchasingWrapper: AmazonPurchasingWrapper): SubscriptionModificationRequestHelper {
            return SubscriptionModificationRequestHelper(purchasingWrapper)
        }
    }
}
