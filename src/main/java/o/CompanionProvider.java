/*
 * Builds SegmentCompanion objects from two injected providers. get() hands off to
 * provideCompanion(), which pulls a TextSource and a DataConsumer from the providers and passes
 * them to the static createCompanion factory. Every call builds a new companion. create() is a
 * static factory for the provider itself.
 */
package o;

import com.raltabex.dto.RideSegment;

public final class CompanionProvider implements ObjectProvider {
    private static int accessSequence = 0;
    private static int sequence = 1;
    private final javax.inject.Provider<TextSource> textProvider;
    private final javax.inject.Provider<DataConsumer<java.util.List<RideSegment>>> consumerProvider;

    public CompanionProvider(javax.inject.Provider<TextSource> prover, javax.inject.Provider<DataConsumer<java.util.List<RideSegment>>> holder) {
        this.textProvider = prover;
        this.consumerProvider = holder;
    }

    @Override
    public Object get() {
        sequence = (accessSequence + 91) % 128;
        SegmentCompanion i = provideCompanion();
        sequence = (accessSequence + 95) % 128;
        return i;
    }

    public SegmentCompanion provideCompanion() {
        accessSequence = (sequence + 99) % 128;
        // Both providers are asked again on each call, so whether companions share a TextSource or
        // consumer depends on how those providers are scoped.
        SegmentCompanion i = createCompanion(this.textProvider.get(), this.consumerProvider.get());
        accessSequence = (sequence + 55) % 128;
        return i;
    }

    public static CompanionProvider create(javax.inject.Provider<TextSource> holder, javax.inject.Provider<DataConsumer<java.util.List<RideSegment>>> info) {
        CompanionProvider provider = new CompanionProvider(holder, info);
        accessSequence = (sequence + 101) % 128;
        return provider;
    }

    /**
     * Can be called directly with ready instances, skipping the providers.
     */
    public static SegmentCompanion createCompanion(TextSource viewTextProvider, DataConsumer<java.util.List<RideSegment>> subscriber) {
        SegmentCompanion companion = new SegmentCompanion(viewTextProvider, subscriber);
        sequence = (accessSequence + 87) % 128;
        return companion;
    }
}
