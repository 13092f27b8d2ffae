/*
 * Builds FeaturedFragmentDelegateTv instances for Dagger from eight providers. The get() method
 * forwards to createDelegate(), which resolves each provider in turn and passes the results to the
 * static createDelegate that calls the constructor. The newInstance method only stores the
 * providers and resolves none of them until get() runs.
 */
package o

import com.calmevan.featured.digital.FeaturedFragmentDelegateTv
import javax.inject.Provider

public class FeaturedFragmentDelegateFactory(
    private val invariant: Provider<PoolInvariant>,
    private val producer: Provider<ThrottlingProducer<ThrottledItem>>,
    private val external: Provider<ExternalReader>,
    private val intent: Provider<RequestIntentSetter>,
    private val rules: Provider<RuleUpdater>,
    private val serializer: Provider<CollectionSerializer>,
    private val cache: Provider<CacheFactory>,
    private val map: Provider<ProgressMap>
) : dagger.internal.Factory<Any> {
    /**
     * The declared return type is Any, so callers must cast the result to
     * FeaturedFragmentDelegateTv.
     */
    public override fun get(): Any {
        return this.createDelegate()
    }

    /**
     * Every call invokes get() on all eight providers, so whether two delegates share dependencies
     * depends on how each provider is scoped.
     */
    public fun createDelegate(): FeaturedFragmentDelegateTv {
        return FeaturedFragmentDelegateFactory.createDelegate(
            this.invariant.get(), this.producer.get(), this.external.get(), this.intent.get(),
            this.rules.get(), this.serializer.get(), this.cache.get(), this.map.get()
        )
    }

    public companion object {
        @JvmStatic
        public fun newInstance(invariant: Provider<PoolInvariant>, producer: Provider<ThrottlingProducer<ThrottledItem>>, external: Provider<ExternalReader>, intent: Provider<RequestIntentSetter>, rules: Provider<RuleUpdater>, serializer: Provider<CollectionSerializer>, cache: Provider<CacheFactory>, map: Provider<ProgressMap>): FeaturedFragmentDelegateFactory {
            return FeaturedFragmentDelegateFactory(
                invariant, producer, external, intent, rules, serializer, cache, map
            )
        }

        /**
         * The argument order must match the FeaturedFragmentDelegateTv constructor, because
         * several parameters could be swapped without any visible effect.
         */
        @JvmStatic
        public fun createDelegate(invariant: PoolInvariant, producer: ThrottlingProducer<ThrottledItem>, external: ExternalReader, intent: RequestIntentSetter, rules: RuleUpdater, serializer: CollectionSerializer, cache: CacheFactory, map: ProgressMap): FeaturedFragmentDelegateTv {
            return FeaturedFragmentDelegateTv(
                invariant, producer, external, intent, rules, serializer, cache, map
            )
        }
    }
}
