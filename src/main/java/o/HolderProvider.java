/*
 * Factory that, on each get, pulls a ThrottlingProducer from the injected provider and wraps it in
 * a new ProducerHolder. The static of and create methods build the factory and the holder without
 * needing an instance.
 */
package o;

import javax.inject.Provider;

public final class HolderProvider implements Factory {
    private final Provider<ThrottlingProducer<ProducedValue>> producerProvider;

    public HolderProvider(Provider<ThrottlingProducer<ProducedValue>> producerProvider) {
        this.producerProvider = producerProvider;
    }

    @Override
    public Object get() {
        return createHolder();
    }

    public ProducerHolder createHolder() {
        return create(this.producerProvider.get());
    }

    public static HolderProvider of(Provider<ThrottlingProducer<ProducedValue>> provider) {
        return new HolderProvider(provider);
    }

    public static ProducerHolder create(ThrottlingProducer<ProducedValue> throttlingProducer) {
        return new ProducerHolder(throttlingProducer);
    }
}
