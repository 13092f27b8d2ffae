/*
 * Dagger-style factory for PurchaseHandler. get() calls createHandler(), which resolves each of
 * the six injected Providers and passes the instances to newInstance, which constructs the
 * handler. The static create only stores the Providers, so nothing is resolved until get() runs.
 * The companion counters are shared by every factory instance and are changed by both static
 * methods.
 */
package o

import androidx.fragment.app.FragmentActivity
import com.calmevan.membership.inapppurchases.amazonappstore.TiersPurchaseUpdatesCollector
import com.calmevan.membership.inapppurchases.amazonappstore.TiersUserDataRequestHelper
import javax.inject.Provider

class PurchaseHandlerFactory(
    private val skuProvider: Provider<SkuProvider>,
    private val appEventSource: Provider<AppEventSource>,
    private val helper: Provider<TiersUserDataRequestHelper>,
    private val dependency: Provider<PurchaseHandlerDependency>,
    private val collector: Provider<TiersPurchaseUpdatesCollector>,
    private val activity: Provider<FragmentActivity>
) : dagger.internal.Factory<Any> {

    override fun get(): PurchaseHandler = createHandler()

    fun createHandler(): PurchaseHandler {
        // The argument order must match the PurchaseHandler constructor: sku, event source,
        // helper, dependency, collector, activity. Each Provider.get() is called once per handler
        // built.
        return newInstance(
            skuProvider.get(),
            appEventSource.get(),
            helper.get(),
            dependency.get(),
            collector.get(),
            activity.get()
        )
    }

    companion object {
        // Counters updated on each call; they do not affect the returned values.
        private var flowState = 0
        private var flowSeed = 1

        @JvmStatic
        fun create(
            skuProvider: Provider<SkuProvider>,
            appEventSource: Provider<AppEventSource>,
            helper: Provider<TiersUserDataRequestHelper>,
            dependency: Provider<PurchaseHandlerDependency>,
            collector: Provider<TiersPurchaseUpdatesCollector>,
            activity: Provider<FragmentActivity>
        ): PurchaseHandlerFactory {
            val result = PurchaseHandlerFactory(skuProvider, appEventSource, helper, dependency, collector, activity)
            // flowState starts at 0 and only newInstance changes it, so on a first call updated is
            // 33 and flowSeed becomes 33.
            val updated = flowState + 33
            flowSeed = updated % 128
            val parity = updated % 2
            return result
        }

        @JvmStatic
        fun newInstance(
            sku: SkuProvider,
            event: AppEventSource,
            helper: TiersUserDataRequestHelper,
            dependency: PurchaseHandlerDependency,
            collector: TiersPurchaseUpdatesCollector,
            activity: FragmentActivity
        ): PurchaseHandler {
            val result = PurchaseHandler(sku, event, helper, dependency, collector, activity)
            // After a first create(), flowSeed is 33, so updated is 33 + 57 = 90 and flowState
            // becomes 90; a later create() then gives 90 + 33 = 123 for flowSeed.
            val updated = flowSeed + 57
            flowState = updated % 128
            val parity = updated % 2
            return result
        }

    }
}
