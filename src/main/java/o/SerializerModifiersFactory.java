/*
 * Supplies SerializerModifiers built from three injected dependencies. get() calls create(), which
 * resolves the ExternalReader, ProblemReporter and PostprocessorProducer providers in that order.
 * It passes the values to the static three-argument create, which constructs a new
 * SerializerModifiers. The constructor only stores the providers, so each request resolves them
 * afresh. The static create(Provider, Provider, Provider) is the entry point that builds the
 * factory.
 */
package o;

import javax.inject.Provider;

public final class SerializerModifiersFactory implements dagger.internal.Factory {
    private static int flowCounter;
    private static int flowState = 1;
    private final Provider<ExternalReader> externalProvider;
    private final Provider<ProblemReporter> problemProvider;
    private final Provider<PostprocessorProducer> producerProvider;

    /**
     * Each call asks all three providers again, so whether the parts are shared between results
     * depends on how those providers behave.
     */
    public SerializerModifiers create() {
        int i = flowCounter + 83;
        flowState = i % 128;
        SerializerModifiers create;
        if (i % 2 == 0) {
            create = create(this.externalProvider.get(), this.problemProvider.get(), this.producerProvider.get());
            int i2 = 74 / 0;
        } else {
            create = create(this.externalProvider.get(), this.problemProvider.get(), this.producerProvider.get());
        }
        int i3 = flowCounter + 29;
        flowState = i3 % 128;
        if (i3 % 2 == 0) {
            int length = ((Object[]) null).length;
        }
        return create;
    }

    @Override
    public Object get() {
        int i = flowCounter + 101;
        flowState = i % 128;
        int i2 = i % 2;
        SerializerModifiers create = create();
        int i3 = flowState + 95;
        flowCounter = i3 % 128;
        int i4 = i3 % 2;
        return create;
    }

    public SerializerModifiersFactory(Provider<ExternalReader> provider, Provider<ProblemReporter> provider2, Provider<PostprocessorProducer> provider3) {
        this.externalProvider = provider;
        this.problemProvider = provider2;
        this.producerProvider = provider3;
    }

    /**
     * Static factory that only wraps the constructor; the three providers are stored, not called.
     */
    public static SerializerModifiersFactory create(Provider<ExternalReader> provider, Provider<ProblemReporter> provider2, Provider<PostprocessorProducer> provider3) {
        SerializerModifiersFactory serializerModifiersFactory = new SerializerModifiersFactory(provider, provider2, provider3);
        int i = flowState + 93;
        flowCounter = i % 128;
        int i2 = i % 2;
        return serializerModifiersFactory;
    }

    public static SerializerModifiers create(ExternalReader externalReader, ProblemReporter problemReporter, PostprocessorProducer postprocessorProducer) {
        SerializerModifiers serializerModifiers = new SerializerModifiers(externalReader, problemReporter, postprocessorProducer);
        int i = flowState + 67;
        flowCounter = i % 128;
        int i2 = i % 2;
        return serializerModifiers;
    }
}
