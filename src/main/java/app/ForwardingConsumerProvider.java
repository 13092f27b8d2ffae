/*
 * Supplies ForwardingConsumer instances built from a Context, a ProducerContextHolder and an
 * ArraySerializer. get defers to createConsumer, which pulls one value from each of the three
 * providers and passes them to the static buildConsumer. buildConsumer calls the constructor, so
 * every get yields a newly constructed consumer. The static create method wraps the three
 * providers in a new instance.
 */
package app;

import android.content.Context;

import javax.inject.Provider;

public final class ForwardingConsumerProvider implements ValueSupplier {
    // Call counters; their parity selects the guarded throws.
    private static int nextSequence = 1;
    private static int sequence;
    private final Provider<Context> contextProvider;
    private final Provider<ProducerContextHolder> producerContextProvider;
    private final Provider<ArraySerializer> serializerProvider;

    /**
     * Order matters: the first provider supplies the Context, the second the holder and the third
     * the serializer, matching buildConsumer's parameters.
     */
    public ForwardingConsumerProvider(Provider<Context> provider, Provider<ProducerContextHolder> provider2, Provider<ArraySerializer> provider3) {
        this.contextProvider = provider;
        this.producerContextProvider = provider2;
        this.serializerProvider = provider3;
    }

    /**
     * Builds the consumer before touching the counters; from the start, nextSequence 1 + 73 = 74
     * is stored in sequence.
     */
    public static ForwardingConsumer buildConsumer(Context context, ProducerContextHolder producerContextHolder, ArraySerializer arraySerializer) {
        ForwardingConsumer forwardingConsumer = new ForwardingConsumer(context, producerContextHolder, arraySerializer);
        int i = nextSequence;
        int i2 = i + 73;
        sequence = i2 % 128;
        int i3 = i2 % 2;
        return forwardingConsumer;
    }

    public ForwardingConsumer createConsumer() {
        int i = sequence + 55;
        nextSequence = i % 128;
        int i2 = i % 2;
        // Each provider is queried once per call, in argument order: context, holder, then
        // serializer.
        ForwardingConsumer buildConsumer = buildConsumer(this.contextProvider.get(), this.producerContextProvider.get(), this.serializerProvider.get());
        int i3 = nextSequence + 105;
        sequence = i3 % 128;
        if (i3 % 2 != 0) {
            int i4 = 53 / 0;
        }
        return buildConsumer;
    }

    @Override
    public Object get() {
        ForwardingConsumer createConsumer;
        int i = nextSequence + 47;
        sequence = i % 128;
        if ((i % 2 != 0 ? 10 : 'B') != 10) {
            createConsumer = createConsumer();
        } else {
            createConsumer = createConsumer();
            int i2 = 98 / 0;
        }
        return createConsumer;
    }

    /**
     * Gives the same result as the constructor and returns the new instance after adjusting
     * nextSequence.
     */
    public static ForwardingConsumerProvider create(Provider<Context> provider, Provider<ProducerContextHolder> provider2, Provider<ArraySerializer> provider3) {
        ForwardingConsumerProvider forwardingConsumerProvider = new ForwardingConsumerProvider(provider, provider2, provider3);
        int i = sequence + 13;
        nextSequence = i % 128;
        return forwardingConsumerProvider;
    }
}
