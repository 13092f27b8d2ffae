/*
 * Supplies IndentedWriter objects built from five injected providers. get() delegates to
 * createWriter(), which fetches one value from each provider and passes them to the static
 * newWriter factory, so each call returns a newly constructed writer. create() builds a
 * WriterProvider from the providers, and newWriter builds a writer from values already obtained.
 * Two static counters shared by all instances are updated at each step.
 */
package app;

import javax.inject.Provider;
import o.DefaultPrettyPrinter$Indenter;
import o.ThrottlingProducer;

public final class WriterProvider implements ObjectSupplier {
    // Parity counters: oddCounter always stays odd and evenCounter always stays even.
    private static int oddCounter = 1;
    private static int evenCounter;
    private final Provider<DefaultPrettyPrinter$Indenter> indenterSupplier;
    private final Provider<PathSegmentSupplier> segmentSupplier;
    /**
     * This provider yields a ThrottlingProducer of SeparatorSupplier values, not a
     * SeparatorSupplier itself; newWriter receives that producer as it is.
     */
    private final Provider<ThrottlingProducer<SeparatorSupplier>> producerSupplier;
    private final Provider<CacheSupplier> cacheSupplier;
    private final Provider<ExternalSupplier> externalSupplier;

    @Override
    public Object get() {
        int next = evenCounter + 47;
        oddCounter = next % 128;
        IndentedWriter writer = createWriter();
        if (next % 2 == 0) {
            ((Object) null).hashCode();
        }
        // createWriter() has changed both counters by now: from the starting values, oddCounter is
        // 47 after next, newWriter sets evenCounter to 32, createWriter sets oddCounter to 55, so
        // check is 136 and evenCounter becomes 8.
        int check = oddCounter + 81;
        evenCounter = check % 128;
        if (check % 2 != 0) {
            int quotient = 86 / 0;
        }
        return writer;
    }

    public WriterProvider(Provider<DefaultPrettyPrinter$Indenter> indenterSupplier,
            Provider<PathSegmentSupplier> segmentSupplier,
            Provider<ThrottlingProducer<SeparatorSupplier>> producerSupplier, Provider<CacheSupplier> cacheSupplier,
            Provider<ExternalSupplier> externalSupplier) {
        this.indenterSupplier = indenterSupplier;
        this.segmentSupplier = segmentSupplier;
        this.producerSupplier = producerSupplier;
        this.cacheSupplier = cacheSupplier;
        this.externalSupplier = externalSupplier;
    }

    public IndentedWriter createWriter() {
        evenCounter = (oddCounter + 75) % 128;
        // Arguments are evaluated left to right, so the five providers are called once each in
        // field order, matching newWriter's parameter order.
        IndentedWriter writer = newWriter(indenterSupplier.get(), segmentSupplier.get(), producerSupplier.get(),
                cacheSupplier.get(), externalSupplier.get());
        int next = evenCounter + 23;
        oddCounter = next % 128;
        if (next % 2 == 0) {
            int quotient = 17 / 0;
        }
        return writer;
    }

    public static WriterProvider create(Provider<DefaultPrettyPrinter$Indenter> indenterSupplier,
            Provider<PathSegmentSupplier> segmentSupplier,
            Provider<ThrottlingProducer<SeparatorSupplier>> producerSupplier, Provider<CacheSupplier> cacheSupplier,
            Provider<ExternalSupplier> externalSupplier) {
        WriterProvider provider = new WriterProvider(indenterSupplier, segmentSupplier, producerSupplier,
                cacheSupplier, externalSupplier);
        // If create() runs first, evenCounter is 0, so next is 113 and oddCounter becomes 113.
        int next = evenCounter + 113;
        oddCounter = next % 128;
        if (next % 2 == 0) {
            int length = ((Object[]) null).length;
        }
        return provider;
    }

    public static IndentedWriter newWriter(DefaultPrettyPrinter$Indenter indenter, PathSegmentSupplier segment,
            ThrottlingProducer<SeparatorSupplier> producer, CacheSupplier cache, ExternalSupplier external) {
        IndentedWriter writer = new IndentedWriter(indenter, segment, producer, cache, external);
        // This step uses oddCounter, not evenCounter: from oddCounter 1, next is 114 and
        // evenCounter becomes 114.
        int next = oddCounter + 113;
        evenCounter = next % 128;
        if (next % 2 != 0) {
            ((Object) null).hashCode();
        }
        return writer;
    }
}
