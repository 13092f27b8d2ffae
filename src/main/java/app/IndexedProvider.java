/*
 * Builds IndexedHolder objects from six injected providers. get() goes through createIndexed(),
 * which takes one value from each provider and passes them to the static createIndexed factory, so
 * every call yields a newly constructed holder. The static create method is the way to wrap a set
 * of providers in a new IndexedProvider. Every method also updates two static counters that all
 * instances share.
 */
package app;

import javax.inject.Provider;
import o.PropertyName;

public final class IndexedProvider implements ObjectSupplier {
    // Parity counters: oddCounter always stays odd and evenCounter always stays even.
    private static int oddCounter = 1;
    private static int evenCounter;
    /**
     * Each of the six providers is asked once per createIndexed() call, and none of their results
     * is kept in a field between calls.
     */
    private final Provider<ExactValueSupplier> exactSupplier;
    private final Provider<ParameterNameSupplier> nameSupplier;
    private final Provider<PropertyName> propertyNameSupplier;
    private final Provider<PolymorphicValidatorSupplier> validatorSupplier;
    private final Provider<ArraySerializerSupplier> arraySerializerSupplier;
    private final Provider<SubTypeValidatorSupplier> subTypeValidatorSupplier;

    @Override
    public Object get() {
        int next = evenCounter + 73;
        oddCounter = next % 128;
        IndexedHolder holder = createIndexed();
        if (next % 2 == 0) {
            int length = ((Object[]) null).length;
        }
        return holder;
    }

    public IndexedProvider(Provider<ExactValueSupplier> exactSupplier, Provider<ParameterNameSupplier> nameSupplier,
            Provider<PropertyName> propertyNameSupplier, Provider<PolymorphicValidatorSupplier> validatorSupplier,
            Provider<ArraySerializerSupplier> arraySerializerSupplier,
            Provider<SubTypeValidatorSupplier> subTypeValidatorSupplier) {
        this.exactSupplier = exactSupplier;
        this.nameSupplier = nameSupplier;
        this.propertyNameSupplier = propertyNameSupplier;
        this.validatorSupplier = validatorSupplier;
        this.arraySerializerSupplier = arraySerializerSupplier;
        this.subTypeValidatorSupplier = subTypeValidatorSupplier;
    }

    public IndexedHolder createIndexed() {
        oddCounter = (evenCounter + 85) % 128;
        // Java evaluates these arguments left to right, so the providers are called in field
        // order, each exactly once, matching the static factory's parameter order.
        IndexedHolder holder = createIndexed(exactSupplier.get(), nameSupplier.get(), propertyNameSupplier.get(),
                validatorSupplier.get(), arraySerializerSupplier.get(), subTypeValidatorSupplier.get());
        int next = evenCounter + 21;
        oddCounter = next % 128;
        if (next % 2 == 0) {
            int length = ((Object[]) null).length;
        }
        return holder;
    }

    public static IndexedProvider create(Provider<ExactValueSupplier> exactSupplier,
            Provider<ParameterNameSupplier> nameSupplier, Provider<PropertyName> propertyNameSupplier,
            Provider<PolymorphicValidatorSupplier> validatorSupplier,
            Provider<ArraySerializerSupplier> arraySerializerSupplier,
            Provider<SubTypeValidatorSupplier> subTypeValidatorSupplier) {
        IndexedProvider provider = new IndexedProvider(exactSupplier, nameSupplier, propertyNameSupplier,
                validatorSupplier, arraySerializerSupplier, subTypeValidatorSupplier);
        // If create() runs first, oddCounter is still 1, so evenCounter becomes (1 + 123) % 128 =
        // 124; any odd input keeps the result even.
        evenCounter = (oddCounter + 123) % 128;
        return provider;
    }

    /**
     * Callable without a provider instance; it only forwards its six arguments, in the same order,
     * to the IndexedHolder constructor.
     */
    public static IndexedHolder createIndexed(ExactValueSupplier exact, ParameterNameSupplier parameterName,
            PropertyName propertyName, PolymorphicValidatorSupplier validator, ArraySerializerSupplier serializer,
            SubTypeValidatorSupplier subTypeValidator) {
        IndexedHolder holder = new IndexedHolder(exact, parameterName, propertyName, validator, serializer,
                subTypeValidator);
        oddCounter = (evenCounter + 13) % 128;
        return holder;
    }
}
