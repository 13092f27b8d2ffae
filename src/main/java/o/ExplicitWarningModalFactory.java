/*
 * Dagger factory that builds a wrapped ValueProducer of PrivacyDataSource for the explicit-warning
 * modal. Instances come from the public constructor or the static of(), and both store the
 * fragment and data-source providers. get() goes through createProducer(), which resolves the
 * fragment but passes the data-source provider on unresolved to the static create(). There
 * ExplicitWarningModule.provideProducer builds the producer and ProvidedValues.wrap wraps it.
 */
package o;

import com.calmevan.explicitwarning.digital.ExplicitWarningModalFragment;
import com.calmevan.explicitwarning.digital.di.ExplicitWarningModule;

import javax.inject.Provider;

public final class ExplicitWarningModalFactory implements dagger.internal.Factory {
    private static int flowIndex;
    private static int flowSeed = 1;
    private final Provider<ExplicitWarningModalFragment> fragmentProvider;
    /**
     * Kept as a Provider and forwarded as is, so no PrivacyDataSource is created when the factory
     * is built.
     */
    private final Provider<PrivacyDataSource> storeProvider;

    @Override
    public Object get() {
        int i = flowSeed + 31;
        flowIndex = i % 128;
        ValueProducer<PrivacyDataSource> createProducer = createProducer();
        int i2 = flowSeed + 105;
        flowIndex = i2 % 128;
        return createProducer;
    }

    /**
     * Both providers are final and set only here, so each instance stays bound to one fragment
     * provider and one data-source provider for its lifetime.
     */
    public ExplicitWarningModalFactory(Provider<ExplicitWarningModalFragment> fragmentProvider, Provider<PrivacyDataSource> storeProvider) {
        this.fragmentProvider = fragmentProvider;
        this.storeProvider = storeProvider;
    }

    public ValueProducer<PrivacyDataSource> createProducer() {
        int i = flowSeed + 21;
        flowIndex = i % 128;
        ValueProducer<PrivacyDataSource> create;
        if (i % 2 == 0) {
            create = create(this.fragmentProvider.get(), this.storeProvider);
        } else {
            create = create(this.fragmentProvider.get(), this.storeProvider);
            ((Object) null).hashCode();
        }
        return create;
    }

    /**
     * Static counterpart of the constructor, taking the same two providers in the same order.
     */
    public static ExplicitWarningModalFactory of(Provider<ExplicitWarningModalFragment> provider, Provider<PrivacyDataSource> provider2) {
        ExplicitWarningModalFactory explicitWarningModalFactory = new ExplicitWarningModalFactory(provider, provider2);
        int i = flowIndex + 95;
        flowSeed = i % 128;
        if (i % 2 != 0) {
            return explicitWarningModalFactory;
        }
        ((Object) null).hashCode();
        return explicitWarningModalFactory;
    }

    /**
     * Usable without a factory instance when the fragment is already at hand; the provider reaches
     * the module untouched.
     */
    public static ValueProducer<PrivacyDataSource> create(ExplicitWarningModalFragment explicitWarningModalFragment, Provider<PrivacyDataSource> provider) {
        int i = flowSeed + 69;
        flowIndex = i % 128;
        ValueProducer producer;
        if (i % 2 != 0) {
            producer = ProvidedValues.wrap(ExplicitWarningModule.INSTANCE.provideProducer(explicitWarningModalFragment, provider));
            int i2 = 9 / 0;
        } else {
            producer = ProvidedValues.wrap(ExplicitWarningModule.INSTANCE.provideProducer(explicitWarningModalFragment, provider));
        }
        return producer;
    }
}
