/*
 * Supplies a throttled producer of RotationAngle values for the collections list screen by
 * delegating to CollectionsListFragmentModule's companion. Each get() resolves the fragment from
 * its provider, passes the angle provider through unresolved, and runs the result through
 * NullChecks.checkNotNull before returning it.
 */
package o;

import com.calmevan.collections.digital.collections.CollectionsListFragment;
import com.calmevan.collections.digital.dagger.CollectionsListFragmentModule;

import javax.inject.Provider;

public final class CollectionsListProducerFactory implements ObjectProvider {

    private final Provider<CollectionsListFragment> fragmentProvider;
    private final Provider<RotationAngle> angleProvider;

    @Override
    public Object get() {
        return provideProducer();
    }

    public CollectionsListProducerFactory(Provider<CollectionsListFragment> provider, Provider<RotationAngle> provider2) {
        this.fragmentProvider = provider;
        this.angleProvider = provider2;
    }

    public ThrottledProducer<RotationAngle> provideProducer() {
        // The angle provider is handed over as a Provider rather than a resolved value, so when
        // angles are obtained is left to the producer.
        return createProducer(this.fragmentProvider.get(), this.angleProvider);
    }

    public static CollectionsListProducerFactory create(Provider<CollectionsListFragment> provider, Provider<RotationAngle> provider2) {
        return new CollectionsListProducerFactory(provider, provider2);
    }

    public static ThrottledProducer<RotationAngle> createProducer(CollectionsListFragment collectionsListFragment, Provider<RotationAngle> provider) {
        return NullChecks.checkNotNull(CollectionsListFragmentModule.Companion.provideProducer(collectionsListFragment, provider));
    }
}
