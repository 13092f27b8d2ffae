/*
 * Supplies ResizeAndRotateProducer instances from one injected Provider of ProducerInput. get
 * delegates to createProducer, which reads the provider once per call and hands the input to the
 * static create(input), which constructs a new producer. No producer is cached, so each get
 * returns a fresh one. The static create(provider) overload wraps a provider in a new
 * ResizeAndRotateProvider.
 */
package internal;

import javax.inject.Provider;

public final class ResizeAndRotateProvider implements ProviderFactory {
    private static int counter = 0;

    /**
     * Queried again on every createProducer call, not once at construction.
     */
    private final Provider<ProducerInput> provider;
    private static int lastIndex = 1;

    public ResizeAndRotateProvider(Provider<ProducerInput> provider) {
        this.provider = provider;
    }

    public ResizeAndRotateProducer createProducer() {
        int i = lastIndex + 79;
        counter = i % 128;
        ResizeAndRotateProducer producer = create(provider.get());
        int k = counter + 47;
        lastIndex = k % 128;
        return producer;
    }

    @Override
    public Object get()
    {
        int i = counter + 37;
        lastIndex = i % 128;
        ResizeAndRotateProducer producer = createProducer();
        int k = lastIndex + 107;
        counter = k % 128;
        return producer;
    }

    public static ResizeAndRotateProvider create(Provider<ProducerInput> provider)
    {
        ResizeAndRotateProvider resizeAndRotateProvider = new ResizeAndRotateProvider(provider);
        int i = lastIndex + 85;
        counter = i % 128;
        if (i % 2 != 0)
        {
            ((Object) null).hashCode();
        }
        return resizeAndRotateProvider;
    }

    /**
     * A ProducerInput argument selects this overload rather than create(Provider).
     */
    public static ResizeAndRotateProducer create(ProducerInput input)
    {
        ResizeAndRotateProducer producer = new ResizeAndRotateProducer(input);
        int i = lastIndex + 27;
        counter = i % 128;
        return producer;
    }

}
