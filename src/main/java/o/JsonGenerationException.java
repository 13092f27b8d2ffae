/*
 * Builds a UTF8StreamJsonParser for dependency injection through
 * SwitchMembershipFragmentModule.Companion.provideParser. get calls createParser, which resolves
 * the CollectionSerializer from its Provider right away. It wraps the FieldNameWriter and
 * ArrayScope Providers with ToEmptyObjectSerializer.lazy and passes all three to the static
 * newParser. The static counters are shared by every instance and advance on each call.
 */
package o;

import com.calmevan.membership.settings.dagger.SwitchMembershipFragmentModule;

import dagger.Lazy;

import javax.inject.Provider;

public final class JsonGenerationException implements dagger.internal.Factory {
    // Call counters; their parity selects which branch runs.
    private static int index;
    private static int offset = 1;
    private Provider<FieldNameWriter> fieldNameWriterProvider;
    private Provider<ArrayScope> arrayScopeProvider;
    private Provider<CollectionSerializer> collectionSerializerProvider;

    @Override
    public Object get() {
        int i = (index + 21) % 128;
        offset = i;
        int i1 = i % 2;
        UTF8StreamJsonParser parser = createParser();
        int i2 = (index + 113) % 128;
        offset = i2;
        if (i2 % 2 == 0) {
            int i3 = 1 / 0;
        }
        return parser;
    }

    public UTF8StreamJsonParser createParser() {
        int i = (offset + 103) % 128;
        index = i;
        int i1 = i % 2;
        // Only the serializer is resolved here; the other two dependencies reach newParser as Lazy
        // wrappers rather than as resolved values.
        UTF8StreamJsonParser parser = newParser(this.collectionSerializerProvider.get(), ToEmptyObjectSerializer.lazy(this.fieldNameWriterProvider), ToEmptyObjectSerializer.lazy(this.arrayScopeProvider));
        int i2 = (offset + 37) % 128;
        index = i2;
        if (i2 % 2 == 0) {
            return parser;
        }
        int i3 = 66 / 0;
        return parser;
    }

    public static UTF8StreamJsonParser newParser(CollectionSerializer serializer, Lazy<FieldNameWriter> fieldNameWriter, Lazy<ArrayScope> arrayScope) {
        // Worked example: if this is the first call on the class, offset is still 1, so (1 + 103)
        // % 128 = 104 is written to index.
        int i = (offset + 103) % 128;
        index = i;
        int i1 = i % 2;
        UTF8StreamJsonParser parser = ArrayType.checkNotNull(SwitchMembershipFragmentModule.Companion.provideParser(serializer, fieldNameWriter, arrayScope));
        int i2 = (index + 11) % 128;
        offset = i2;
        if (i2 % 2 != 0) {
            return parser;
        }
        int i3 = 13 / 0;
        return parser;
    }
}
