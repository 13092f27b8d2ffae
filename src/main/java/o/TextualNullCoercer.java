/*
 * Builds CoercionFailure objects from six providers. create constructs the factory, get delegates
 * to createCoercion, and createCoercion calls each provider once and passes the results to
 * newCoercion for the constructor. Around each step two private static counters are rewritten
 * modulo 128, and in newCoercion their parity decides between returning at once and the other
 * branch.
 */
package o;

import javax.inject.Provider;

public final class TextualNullCoercer implements dagger.internal.Factory {
    private static int sequenceNumber = 1;

    private final Provider<ThrottlingProducer<IntBooleanParser>> throttler;
    private final Provider<ExternalReader> externalReader;
    private final Provider<MapModifier> mapModifier;
    private final Provider<IntOverflowCheck> intOverflowCheck;
    private final Provider<PojoGetter> pojoGetter;
    private final Provider<CollectionModifiers> collectionModifiers;

    /**
     * Starts at 0. Each write adds an odd constant to the odd sequenceNumber, or stores an even i
     * modulo 128, so it stays even. sequenceNumber, only ever set to this plus 33 or 49, stays
     * odd.
     */
    private static int lastSequenceNumber;

    @Override
    public Object get() {
        lastSequenceNumber = (sequenceNumber + 107) % 128;
        final CoercionFailure coercion = createCoercion();
        // On a first get with fresh counters, lastSequenceNumber goes 108, then 78, then 114 in
        // newCoercion. sequenceNumber goes to 19 in createCoercion, then to 35 here.
        sequenceNumber = (lastSequenceNumber + 49) % 128;
        return coercion;
    }

    public TextualNullCoercer(
        final Provider<ThrottlingProducer<IntBooleanParser>> throttler,
        final Provider<ExternalReader> externalReader,
        final Provider<MapModifier> mapModifier,
        final Provider<IntOverflowCheck> intOverflowCheck,
        final Provider<PojoGetter> pojoGetter,
        final Provider<CollectionModifiers> collectionModifiers
    ) {
        this.throttler = throttler;
        this.externalReader = externalReader;
        this.mapModifier = mapModifier;
        this.intOverflowCheck = intOverflowCheck;
        this.pojoGetter = pojoGetter;
        this.collectionModifiers = collectionModifiers;
    }

    public CoercionFailure createCoercion() {
        lastSequenceNumber = (sequenceNumber + 77) % 128;
        // Each provider's get runs once per coercion, in the order of newCoercion's parameters.
        final CoercionFailure coercion = newCoercion(throttler.get(), externalReader.get(), mapModifier.get(), intOverflowCheck.get(), pojoGetter.get(), collectionModifiers.get());
        sequenceNumber = (lastSequenceNumber + 33) % 128;
        return coercion;
    }

    public static TextualNullCoercer create(
        final Provider<ThrottlingProducer<IntBooleanParser>> throttler,
        final Provider<ExternalReader> externalReader,
        final Provider<MapModifier> mapModifier,
        final Provider<IntOverflowCheck> intOverflowCheck,
        final Provider<PojoGetter> pojoGetter,
        final Provider<CollectionModifiers> collectionModifiers
    ) {
        final TextualNullCoercer coercer = new TextualNullCoercer(throttler, externalReader, mapModifier, intOverflowCheck, pojoGetter, collectionModifiers);
        lastSequenceNumber = (sequenceNumber + 89) % 128;
        return coercer;
    }

    public static CoercionFailure newCoercion(
        final ThrottlingProducer<IntBooleanParser> throttler,
        final ExternalReader externalReader,
        final MapModifier mapModifier,
        final IntOverflowCheck intOverflowCheck,
        final PojoGetter pojoGetter,
        final CollectionModifiers collectionModifiers
    ) {
        final CoercionFailure coercion = new CoercionFailure(throttler, externalReader, mapModifier, intOverflowCheck, pojoGetter, collectionModifiers);
        final int i = sequenceNumber + 113;
        lastSequenceNumber = i % 128;
        // Since sequenceNumber is odd, i is even (for example 1 + 113 = 114), so the coercion is
        // returned here.
        if ((i % 2) == 0) {
            return coercion;
        }
        // always throws ArithmeticException
        final int j = 94 / 0;
        return coercion;
    }
}
