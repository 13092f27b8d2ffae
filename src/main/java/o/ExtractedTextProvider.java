/*
 * Builds ExtractedTextModel objects for the injection graph. get calls createText, which reads one
 * value from each of the eight stored providers and passes them to the static buildText. buildText
 * hands them, in the same order, to the ExtractedTextModel constructor. The static create method
 * wraps the eight providers in a new instance. get, createText, create and buildText each rewrite
 * two static counters, sequence and lastSequence, modulo 128, and all instances share these
 * counters.
 */
package o;

public final class ExtractedTextProvider implements InjectFactory {
    // Counters that are updated on every call.
    private static int sequence = 1;
    private static int lastSequence;
    /**
     * Providers are stored unresolved, so each createText call asks every provider again and may
     * receive a different dependency value each time.
     */
    private final javax.inject.Provider<TextSerializer> serializerProvider;
    private final javax.inject.Provider<ProgramSource> programProvider;
    private final javax.inject.Provider<ChallengeCardSource> cardProvider;
    private final javax.inject.Provider<HeaderTextSource> textProvider;
    private final javax.inject.Provider<TabSelectionSource> unselectedProvider;
    private final javax.inject.Provider<ResourceLookup> resourceProvider;
    private final javax.inject.Provider<SequenceSource> sequenceProvider;
    private final javax.inject.Provider<ConnectionSource> connectionProvider;

    @Override // o.InjectFactory
    public Object get() {
        int unused = 2 % 2;
        // The counters stay in the range 0 to 127; for example, lastSequence 100 gives next 171,
        // and sequence becomes 171 % 128 = 43.
        int next = lastSequence + 71;
        sequence = next % 128;
        if (next % 2 == 0) {
            createText();
            Object obj = null;
            obj.hashCode();
            throw null;
        }
        ExtractedTextModel text = createText();
        int after = sequence + 71;
        lastSequence = after % 128;
        if (after % 2 != 0) {
            int trap = 67 / 0;
        }
        return text;
    }

    /**
     * Keeps the eight providers exactly as passed; nothing is resolved or checked at construction
     * time.
     */
    public ExtractedTextProvider(javax.inject.Provider<TextSerializer> serializerProvider, javax.inject.Provider<ProgramSource> programProvider, javax.inject.Provider<ChallengeCardSource> cardProvider, javax.inject.Provider<HeaderTextSource> textProvider, javax.inject.Provider<TabSelectionSource> unselectedProvider, javax.inject.Provider<ResourceLookup> resourceProvider, javax.inject.Provider<SequenceSource> sequenceProvider, javax.inject.Provider<ConnectionSource> connectionProvider) {
        this.serializerProvider = serializerProvider;
        this.programProvider = programProvider;
        this.cardProvider = cardProvider;
        this.textProvider = textProvider;
        this.unselectedProvider = unselectedProvider;
        this.resourceProvider = resourceProvider;
        this.sequenceProvider = sequenceProvider;
        this.connectionProvider = connectionProvider;
    }

    public ExtractedTextModel createText() {
        int unused = 2 % 2;
        int next = lastSequence + 85;
        sequence = next % 128;
        int parity = next % 2;
        // Each get() resolves one value per provider, in the order of buildText's parameters, so a
        // failing provider stops the build before the model exists.
        ExtractedTextModel text = buildText(this.serializerProvider.get(), this.programProvider.get(), this.cardProvider.get(), this.textProvider.get(), this.unselectedProvider.get(), this.resourceProvider.get(), this.sequenceProvider.get(), this.connectionProvider.get());
        int after = lastSequence + 65;
        sequence = after % 128;
        if (after % 2 == 0) {
            int trap = 12 / 0;
        }
        return text;
    }

    /**
     * Static factory that takes the same eight providers in the same order as the constructor and
     * adds no checks of its own.
     */
    public static ExtractedTextProvider create(javax.inject.Provider<TextSerializer> serializerProvider, javax.inject.Provider<ProgramSource> programProvider, javax.inject.Provider<ChallengeCardSource> cardProvider, javax.inject.Provider<HeaderTextSource> textProvider, javax.inject.Provider<TabSelectionSource> unselectedProvider, javax.inject.Provider<ResourceLookup> resourceProvider, javax.inject.Provider<SequenceSource> sequenceProvider, javax.inject.Provider<ConnectionSource> connectionProvider) {
        int unused = 2 % 2;
        ExtractedTextProvider extractedTextProvider = new ExtractedTextProvider(serializerProvider, programProvider, cardProvider, textProvider, unselectedProvider, resourceProvider, sequenceProvider, connectionProvider);
        int next = sequence + 103;
        lastSequence = next % 128;
        if (next % 2 != 0) {
            Object obj = null;
            obj.hashCode();
            return extractedTextProvider;
        }
        return extractedTextProvider;
    }

    /**
     * Forwards the eight resolved values unchanged to the model constructor, so each call builds a
     * new model and nothing is cached.
     */
    public static ExtractedTextModel buildText(TextSerializer serializer, ProgramSource program, ChallengeCardSource card, HeaderTextSource headerText, TabSelectionSource tabSelection, ResourceLookup resource, SequenceSource fetchSequence, ConnectionSource connection) {
        int unused = 2 % 2;
        ExtractedTextModel text = new ExtractedTextModel(serializer, program, card, headerText, tabSelection, resource, fetchSequence, connection);
        int next = lastSequence + 71;
        sequence = next % 128;
        int parity = next % 2;
        return text;
    }
}
