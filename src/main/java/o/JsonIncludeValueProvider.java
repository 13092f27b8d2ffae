/*
 * Creates JsonIncludeValue objects for dependency injection from one provider of
 * isUnconfinedQueueEmpty. get() calls createValue(), which resolves the provider and passes the
 * result to the static wrap(), which constructs the JsonIncludeValue. newProvider() builds the
 * factory from a provider. Every method except the constructor updates the class-wide counters
 * stateA and stateB.
 */
package o;

import dagger.internal.Factory;

public final class JsonIncludeValueProvider implements Factory {
    private static int stateA = 1;
    private static int stateB;
    private final javax.inject.Provider<isUnconfinedQueueEmpty> emptyProvider;

    @Override
    public Object get() {
        int i = 2 % 2;
        int i2 = stateB + 37;
        stateA = i2 % 128;
        int i3 = i2 % 2;
        JsonIncludeValue jsonInclude = createValue();
        int i4 = stateB + 25;
        stateA = i4 % 128;
        int i5 = i4 % 2;
        return jsonInclude;
    }

    public JsonIncludeValueProvider(javax.inject.Provider<isUnconfinedQueueEmpty> provider) {
        this.emptyProvider = provider;
    }

    public JsonIncludeValue createValue() {
        int i = 2 % 2;
        int i2 = stateB + 45;
        stateA = i2 % 128;
        if (i2 % 2 == 0) {
            JsonIncludeValue wrap = wrap(this.emptyProvider.get());
            int i3 = 40 / 0;
            return wrap;
        }
        // Resolves the provider afresh on each call, so every createValue() returns a new
        // JsonIncludeValue built around the value supplied at that moment.
        return wrap(this.emptyProvider.get());
    }

    public static JsonIncludeValueProvider newProvider(javax.inject.Provider<isUnconfinedQueueEmpty> provider) {
        int i = 2 % 2;
        JsonIncludeValueProvider jsonIncludeProvider = new JsonIncludeValueProvider(provider);
        int i2 = stateB + 17;
        stateA = i2 % 128;
        int i3 = i2 % 2;
        return jsonIncludeProvider;
    }

    /**
     * Usable without a factory when the isUnconfinedQueueEmpty value is already at hand.
     */
    public static JsonIncludeValue wrap(isUnconfinedQueueEmpty unconfinedQueue) {
        int i = 2 % 2;
        JsonIncludeValue jsonInclude = new JsonIncludeValue(unconfinedQueue);
        int i2 = stateB + 95;
        stateA = i2 % 128;
        int i3 = i2 % 2;
        return jsonInclude;
    }
}
