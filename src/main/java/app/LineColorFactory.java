/*
 * Produces LineColor objects from a JSON adapter and an ArrayIterator supplied by two providers.
 * create only stores the providers; get calls createColor, which takes one value from each
 * provider and passes both to newColor, the static constructor wrapper. The two static counters
 * are shared by every instance of this factory.
 */
package app;

import o.ArrayIterator;

public final class LineColorFactory implements InstanceFactory {
    /**
     * Queried once per createColor call, so each LineColor receives whatever instance the provider
     * returns at that moment.
     */
    private final javax.inject.Provider<KotshiPolarisButtonModuleItemJsonAdapter> adapterProvider;
    private final javax.inject.Provider<ArrayIterator> iteratorProvider;

    private static int stateCounter = 1;
    private static int lastState;

    @Override public Object get() {
        int guard = 2 % 2;
        int next = stateCounter + 81;
        lastState = next % 128;
        int nextParity = next % 2;
        LineColor color = createColor();
        int after = stateCounter + 41;
        lastState = after % 128;
        int afterParity = after % 2;
        return color;
    }

    public LineColorFactory(javax.inject.Provider<KotshiPolarisButtonModuleItemJsonAdapter> adapterProvider,
                            javax.inject.Provider<ArrayIterator> iteratorProvider) {
        this.adapterProvider = adapterProvider;
        this.iteratorProvider = iteratorProvider;
    }

    public LineColor createColor() {
        int guard = 2 % 2;
        int next = lastState + 31;
        stateCounter = next % 128;
        int nextParity = next % 2;
        // Fresh provider values on every call mean two colors need not share an adapter or
        // iterator.
        LineColor color = newColor(adapterProvider.get(), iteratorProvider.get());
        int after = lastState + 7;
        stateCounter = after % 128;
        if (after % 2 == 0) throw null;
        return color;
    }

    public static LineColorFactory create(javax.inject.Provider<KotshiPolarisButtonModuleItemJsonAdapter> adapterProvider,
                                          javax.inject.Provider<ArrayIterator> iteratorProvider) {
        int guard = 2 % 2;
        LineColorFactory hook = new LineColorFactory(adapterProvider, iteratorProvider);
        int next = stateCounter + 3;
        lastState = next % 128;
        int nextParity = next % 2;
        return hook;
    }

    /**
     * Static, so a caller already holding both dependencies can build a LineColor without a
     * factory or providers.
     */
    public static LineColor newColor(KotshiPolarisButtonModuleItemJsonAdapter adapter,
                                     ArrayIterator iterator) {
        int guard = 2 % 2;
        LineColor color = new LineColor(adapter, iterator);
        int next = lastState + 83;
        stateCounter = next % 128;
        if (next % 2 == 0) throw null;
        return color;
    }
}
