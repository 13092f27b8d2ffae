/*
 * Builds NaturalDeserializer objects for injection. create() resolves the
 * CollectionSerializerModifier provider at once, but passes the ObjectIdDeserializer and
 * ContextualCreator providers through ToEmptyObjectSerializer.valueOf to get the Lazy values that
 * the static create takes. The static create hands all three to
 * LiveClassThumbnailModule.Companion.provideNaturalDeserializer and returns the result through
 * ArrayType.values. Two shared static counters, kept in 0..127 by modulo 128, are stepped on each
 * call.
 */
package o;

import com.calmevan.schedule.digital.thumbnail.LiveClassThumbnailModule;

import dagger.Lazy;

import javax.inject.Provider;

public final class NaturalDeserializerProvider implements ObjectFactory {
    // Counters that pick between equivalent branches; some branches throw on purpose.
    private static int primaryCount;
    private static int secondaryCount = 1;
    private Provider<ObjectIdDeserializer> objectIdProvider;
    private Provider<ContextualCreator> contextualProvider;
    private Provider<CollectionSerializerModifier> serializerProvider;

    @Override
    public Object get() {
        // First-call trace: step 35; create's step 0 + 47 = 47 is odd, so the else branch runs;
        // the static create leaves secondaryCount at 19, create sets primaryCount to 19 + 95 =
        // 114, and get's nextStep is 114 + 93 = 207, which is odd.
        int step = primaryCount + 35;
        secondaryCount = step % 128;
        int parity = step % 2;
        NaturalDeserializer natural = create();
        int nextStep = primaryCount + 93;
        secondaryCount = nextStep % 128;
        if (nextStep % 2 != 0) {
            return natural;
        }
        ((Object) null).hashCode();
        return natural;
    }

    public NaturalDeserializer create() {
        int step = primaryCount + 47;
        secondaryCount = step % 128;
        boolean odd = step % 2 != 0;
        NaturalDeserializer natural;
        if (!odd) {
            // Only the serializer is resolved here; the other two stay wrapped as Lazy, so
            // resolving them is left to whatever uses the Lazy.
            natural = create(this.serializerProvider.get(), ToEmptyObjectSerializer.valueOf(this.objectIdProvider), ToEmptyObjectSerializer.valueOf(this.contextualProvider));
            int length = ((Object[]) null).length;
        } else {
            natural = create(this.serializerProvider.get(), ToEmptyObjectSerializer.valueOf(this.objectIdProvider), ToEmptyObjectSerializer.valueOf(this.contextualProvider));
        }
        int nextStep = secondaryCount + 95;
        primaryCount = nextStep % 128;
        int parity = nextStep % 2;
        return natural;
    }

    /**
     * For callers that already hold the serializer and the two Lazy values.
     */
    public static NaturalDeserializer create(CollectionSerializerModifier serializer, Lazy<ObjectIdDeserializer> lazy, Lazy<ContextualCreator> lazy2) {
        int step = primaryCount + 101;
        secondaryCount = step % 128;
        int parity = step % 2;
        NaturalDeserializer natural = ArrayType.values(LiveClassThumbnailModule.Companion.provideNaturalDeserializer(serializer, lazy, lazy2));
        int nextStep = primaryCount + 19;
        secondaryCount = nextStep % 128;
        int nextParity = nextStep % 2;
        return natural;
    }
}
