/*
 * Dagger factory for StdKeyDeserializer$DelegatingKD. get calls createKeyDeserializer, which reads
 * a ThrottlingProducer, a readExternal and a _getToStringResolver from three providers at call
 * time and passes them, in that order, to the static create. The static of and create let callers
 * build the factory, or the product, without a provider graph. No instance is kept, so every get
 * yields a new one.
 */
package o;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class DelegatingKeyDeserializerSupplier implements Factory {
    private final Provider<ThrottlingProducer<StdKeyDeserializer$StringCtorKeyDeserializer>> producerProvider;
    private final Provider<readExternal> externalProvider;
    private final Provider<_getToStringResolver> resolverProvider;

    public DelegatingKeyDeserializerSupplier(Provider<ThrottlingProducer<StdKeyDeserializer$StringCtorKeyDeserializer>> producerProvider, Provider<readExternal> externalProvider, Provider<_getToStringResolver> resolverProvider) {
        this.producerProvider = producerProvider;
        this.externalProvider = externalProvider;
        this.resolverProvider = resolverProvider;
    }

    public StdKeyDeserializer$DelegatingKD createKeyDeserializer() {
        return create(this.producerProvider.get(), this.externalProvider.get(), this.resolverProvider.get());
    }

    public static DelegatingKeyDeserializerSupplier of(Provider<ThrottlingProducer<StdKeyDeserializer$StringCtorKeyDeserializer>> producerProvider, Provider<readExternal> externalProvider, Provider<_getToStringResolver> resolverProvider) {
        return new DelegatingKeyDeserializerSupplier(producerProvider, externalProvider, resolverProvider);
    }

    /**
     * Builds the product straight from values the caller already holds, skipping the providers
     * entirely.
     */
    public static StdKeyDeserializer$DelegatingKD create(ThrottlingProducer<StdKeyDeserializer$StringCtorKeyDeserializer> producer, readExternal external, _getToStringResolver resolver) {
        return new StdKeyDeserializer$DelegatingKD(producer, external, resolver);
    }

    @Override
    public Object get() {
        return createKeyDeserializer();
    }
}
