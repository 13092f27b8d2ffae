/*
 * Supplies a ThrottlingProducer of isUnityApp$annotations for a FilterFragment. Each get()
 * resolves the fragment and hands it to FilterFragmentModule.Companion.provideProducer, together
 * with the annotations provider, which stays unresolved. The result is passed through
 * ArrayType.checkNotNull and cast to the raw ThrottlingProducer type.
 */
package o;

import com.calmevan.filters.digital.screen.FilterFragment;
import com.calmevan.filters.digital.screen.FilterFragmentModule;

import javax.inject.Provider;

public final class ReferrerStateListener implements dagger.internal.Factory {
    private final Provider<isUnityApp$annotations> annotationsProvider;
    private final Provider<FilterFragment> fragmentProvider;

    public ReferrerStateListener(Provider<FilterFragment> provider, Provider<isUnityApp$annotations> provider2) {
        this.fragmentProvider = provider;
        this.annotationsProvider = provider2;
    }

    @Override
    public Object get() {
        return createProducer();
    }

    public ThrottlingProducer<isUnityApp$annotations> createProducer() {
        // Only the fragment is resolved here. The annotations provider is handed over as-is, so
        // the producer resolves it itself.
        return producerFor(this.fragmentProvider.get(), this.annotationsProvider);
    }

    public static ReferrerStateListener create(Provider<FilterFragment> provider, Provider<isUnityApp$annotations> provider2) {
        return new ReferrerStateListener(provider, provider2);
    }

    public static ThrottlingProducer<isUnityApp$annotations> producerFor(FilterFragment filterFragment, Provider<isUnityApp$annotations> provider) {
        return (ThrottlingProducer) ArrayType.checkNotNull(FilterFragmentModule.Companion.provideProducer(filterFragment, provider));
    }
}
