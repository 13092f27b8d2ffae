/*
 * Supplies a ProducerHandle of FeatureSource for the sell-subscription fragment. get() calls
 * createProducer(), which fetches the SellSubscriptionFragment at once but passes the
 * FeatureSource Provider itself to the static produce(). produce() obtains a value from the module
 * companion's provideFeatures and wraps it with ProducerFactory.create. create() builds a new
 * factory, and the two counters are static and shared.
 */
package o;

import com.calmevan.membership.onboarding.dagger.SellSubscriptionFragmentModule;
import com.calmevan.membership.onboarding.sellsubscription.SellSubscriptionFragment;

import javax.inject.Provider;

public final class SellSubscriptionProducerProvider implements dagger.internal.Factory {
    private final Provider<FeatureSource> featureProvider;
    private final Provider<SellSubscriptionFragment> fragmentProvider;
    // Call counters; their parity selects the branch taken.
    private static int state = 0;
    private static int counter = 1;

    @Override // o.DatabaseProvider
    public Object get() {
        state = (counter + 79) % 128;
        ProducerHandle<FeatureSource> producer = createProducer();
        int i = (counter + 85) % 128;
        state = i;
        if (i % 2 == 0) {
            return producer;
        }
        int length = ((Object[]) null).length;
        return producer;
    }

    /**
     * The fragment Provider comes first and the feature Provider second, matching the parameter
     * order of create().
     */
    public SellSubscriptionProducerProvider(Provider<SellSubscriptionFragment> provider, Provider<FeatureSource> provider2) {
        this.fragmentProvider = provider;
        this.featureProvider = provider2;
    }

    public ProducerHandle<FeatureSource> createProducer() {
        int i = (counter + 87) % 128;
        state = i;
        // The feature Provider is handed over unresolved, so whether and when it is called depends
        // on provideFeatures.
        ProducerHandle<FeatureSource> produce = produce(this.fragmentProvider.get(), this.featureProvider);
        if (i % 2 != 0) {
            ((Object) null).hashCode();
        }
        return produce;
    }

    public static SellSubscriptionProducerProvider create(Provider<SellSubscriptionFragment> provider, Provider<FeatureSource> provider2) {
        SellSubscriptionProducerProvider producerProvider = new SellSubscriptionProducerProvider(provider, provider2);
        counter = (state + 1) % 128;
        return producerProvider;
    }

    public static ProducerHandle<FeatureSource> produce(SellSubscriptionFragment sellSubscriptionFragment, Provider<FeatureSource> provider) {
        ProducerHandle<FeatureSource> create;
        // Called directly with state 0, counter becomes 5 and then i = (5+99)%128 = 104, which is
        // even, so the handle returns directly.
        counter = (state + 5) % 128;
        create = ProducerFactory.create(SellSubscriptionFragmentModule.Companion.provideFeatures(sellSubscriptionFragment, provider));
        int i = (counter + 99) % 128;
        state = i;
        if (i % 2 != 0) {
            int i2 = 1 / 0;
        }
        return create;
    }
}
