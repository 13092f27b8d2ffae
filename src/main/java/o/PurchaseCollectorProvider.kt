/*
 * Supplies TiersPurchaseUpdatesCollector instances for dependency injection. get() delegates to
 * createCollector(), which pulls an AmazonPurchasingWrapper from the injected Provider on each
 * call and hands it to newInstance. The static create only stores that Provider, so nothing is
 * resolved until get() runs.
 */
package o

import com.calmevan.membership.inapppurchases.amazonappstore.TiersPurchaseUpdatesCollector
import javax.inject.Provider

class PurchaseCollectorProvider(private val purchasingWrapper: Provider<AmazonPurchasingWrapper>) : dagger.internal.Factory<Any> {

    override fun get(): TiersPurchaseUpdatesCollector = createCollector()

    fun createCollector(): TiersPurchaseUpdatesCollector {
        return newInstance(purchasingWrapper.get())
    }

    companion object {
        // Counters updated on each call; they do not affect the returned values.
        private var flowState = 0
        private var flowSeed = 1

        @JvmStatic
        fun create(provider: Provider<AmazonPurchasingWrapper>): PurchaseCollectorProvider {
            val result = PurchaseCollectorProvider(provider)
            // flowState is never reassigned in this class, so updated is always 9 here and
            // flowSeed becomes 9.
            val updated = flowState + 9
            flowSeed = updated % 128
            val parity = updated % 2
            return result
        }

        @JvmStatic
        fun newInstance(wrapper: AmazonPurchasingWrapper): TiersPurchaseUpdatesCollector {
            val result = TiersPurchaseUpdatesCollector(wrapper)
            // For the same reason updated is always 81 here, which is odd, so the first branch
            // returns the collector.
            val updated = flowState + 81
            try {
                flowSeed = updated % 128
                if (updated % 2 != 0) {
                    return result
                } else {
                    // Throws ArithmeticException on an even count
                    val zero = 50 / 0
                    return result
                }
            } catch (e: Exception) {
                throw e
            }
        }

    }
}
