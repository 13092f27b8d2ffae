/*
 * Supplies WritableElement instances built from a LayoutWeightElement and a WritableTarget, each
 * taken from its own injected provider. get returns createSteal's result. createSteal asks each
 * provider once per call and passes both values to the static buildSteal, which calls the
 * WritableElement constructor. The static create and buildSteal build the factory or an element
 * without an existing instance.
 */
package o;

public final class StealFactory implements dagger.internal.Factory {

    // Parity counters; the branches that test them are never taken.
    private static int sequence = 1;

    private final javax.inject.Provider<LayoutWeightElement> elementProvider;

    private final javax.inject.Provider<WritableTarget> writableProvider;

    private static int savedSequence;

    @Override
    public Object get() {
        int zero = 2 % 2;
        int next = savedSequence + 41;
        sequence = next % 128;
        if (next % 2 == 0) {
            createSteal();
            ((Object) null).hashCode();
            throw null;
        }
        return createSteal();
    }

    /**
     * Stores both providers without querying them.
     */
    public StealFactory(javax.inject.Provider<LayoutWeightElement> provider,
                        javax.inject.Provider<WritableTarget> provider2) {
        this.elementProvider = provider;
        this.writableProvider = provider2;
    }

    public WritableElement createSteal() {
        int zero = 2 % 2;
        int next = savedSequence + 87;
        sequence = next % 128;
        int parity = next % 2;
        // Java evaluates arguments left to right, so elementProvider is queried before
        // writableProvider on every call.
        WritableElement steal = buildSteal(this.elementProvider.get(), this.writableProvider.get());
        int after = sequence + 27;
        savedSequence = after % 128;
        int afterParity = after % 2;
        return steal;
    }

    public static StealFactory create(javax.inject.Provider<LayoutWeightElement> provider,
                                      javax.inject.Provider<WritableTarget> provider2) {
        int zero = 2 % 2;
        StealFactory factory = new StealFactory(provider, provider2);
        int next = savedSequence + 113;
        sequence = next % 128;
        if (next % 2 == 0) {
            int trap = 70 / 0;
        }
        return factory;
    }

    public static WritableElement buildSteal(LayoutWeightElement element, WritableTarget writable) {
        int zero = 2 % 2;
        // Both arguments reach the constructor as given, with no null check here.
        WritableElement steal = new WritableElement(element, writable);
        int next = sequence + 67;
        savedSequence = next % 128;
        if (next % 2 != 0) {
            int trap = 82 / 0;
        }
        return steal;
    }
}
