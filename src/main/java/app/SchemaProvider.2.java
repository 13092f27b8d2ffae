/*
 * Produces PrefetchedSerializer objects from six injected providers. get() calls
 * createSerializer(), which reads each provider once and passes the results to the static
 * newSerializer factory, so each get() returns a newly constructed serializer. create() builds a
 * SchemaProvider from the same six providers, and newSerializer can be called directly when the
 * six values are already at hand. Each method also updates a pair of static counters shared by all
 * instances.
 */
package app;

import javax.inject.Provider;
import o.PropertyMetadata$MergeInfo;

public final class SchemaProvider implements ObjectSupplier {
    // Parity counters: evenCounter always stays even and oddCounter always stays odd.
    private static int evenCounter;
    private static int oddCounter = 1;
    private final Provider<PolymorphicValidatorSupplier> validatorSupplier;
    private final Provider<ExactValueSupplier> exactSupplier;
    private final Provider<MergeInfoSupplier> mergeInfoSupplier;
    private final Provider<RootValueSeparator> separatorSupplier;
    private final Provider<SubTypeValidatorSupplier> subTypeValidatorSupplier;
    private final Provider<PropertyMetadata$MergeInfo> propertyMergeInfoSupplier;

    @Override
    public Object get() {
        oddCounter = (evenCounter + 9) % 128;
        PrefetchedSerializer serializer = createSerializer();
        // createSerializer() changes evenCounter in between: from the starting values oddCounter
        // is 9 after the first line, evenCounter becomes 16 inside createSerializer(), and this
        // line sets oddCounter to (16 + 91) % 128 = 107.
        oddCounter = (evenCounter + 91) % 128;
        return serializer;
    }

    public SchemaProvider(Provider<PolymorphicValidatorSupplier> validatorSupplier,
            Provider<ExactValueSupplier> exactSupplier, Provider<MergeInfoSupplier> mergeInfoSupplier,
            Provider<RootValueSeparator> separatorSupplier, Provider<SubTypeValidatorSupplier> subTypeValidatorSupplier,
            Provider<PropertyMetadata$MergeInfo> propertyMergeInfoSupplier) {
        this.validatorSupplier = validatorSupplier;
        this.exactSupplier = exactSupplier;
        this.mergeInfoSupplier = mergeInfoSupplier;
        this.separatorSupplier = separatorSupplier;
        this.subTypeValidatorSupplier = subTypeValidatorSupplier;
        this.propertyMergeInfoSupplier = propertyMergeInfoSupplier;
    }

    public PrefetchedSerializer createSerializer() {
        evenCounter = (oddCounter + 7) % 128;
        // Arguments are evaluated left to right, so each provider is called exactly once per
        // serializer, in field order, matching newSerializer's parameter order.
        PrefetchedSerializer serializer = newSerializer(validatorSupplier.get(), exactSupplier.get(),
                mergeInfoSupplier.get(), separatorSupplier.get(), subTypeValidatorSupplier.get(),
                propertyMergeInfoSupplier.get());
        int next = evenCounter + 101;
        oddCounter = next % 128;
        if (next % 2 == 0) {
            int quotient = 11 / 0;
        }
        return serializer;
    }

    public static SchemaProvider create(Provider<PolymorphicValidatorSupplier> validatorSupplier,
            Provider<ExactValueSupplier> exactSupplier, Provider<MergeInfoSupplier> mergeInfoSupplier,
            Provider<RootValueSeparator> separatorSupplier, Provider<SubTypeValidatorSupplier> subTypeValidatorSupplier,
            Provider<PropertyMetadata$MergeInfo> propertyMergeInfoSupplier) {
        SchemaProvider provider = new SchemaProvider(validatorSupplier, exactSupplier, mergeInfoSupplier,
                separatorSupplier, subTypeValidatorSupplier, propertyMergeInfoSupplier);
        // If create() runs first, evenCounter is 0, so next is 123 and oddCounter becomes 123.
        int next = evenCounter + 123;
        oddCounter = next % 128;
        if (next % 2 == 0) {
            ((Object) null).hashCode();
        }
        return provider;
    }

    public static PrefetchedSerializer newSerializer(PolymorphicValidatorSupplier validator, ExactValueSupplier exact,
            MergeInfoSupplier mergeInfo, RootValueSeparator separator, SubTypeValidatorSupplier subTypeValidator,
            PropertyMetadata$MergeInfo propertyMergeInfo) {
        // Only forwards its arguments to the PrefetchedSerializer constructor; no argument is
        // checked here.
        PrefetchedSerializer serializer = new PrefetchedSerializer(validator, exact, mergeInfo, separator,
                subTypeValidator, propertyMergeInfo);
        int next = evenCounter + 49;
        oddCounter = next % 128;
        if (next % 2 == 0) {
            ((Object) null).hashCode();
        }
        return serializer;
    }
}
