/*
 * Provides factory functions for lazily computed values and a cached empty ArrayVector, holding
 * two LocalValue holders in static fields. lazyOf wraps a Kotlin Function0 in a ComputedValueImpl,
 * with or without a ValuePolicy. sharedEmpty builds the zero-length vector only when secondCache
 * holds none and stores it there, so later reads that find it return the same object.
 */
package o;

import kotlin.jvm.functions.Function0;

final class LazyFactories {
    private static final LocalValue<CachedEntry> firstCache = new LocalValue<>();
    private static final LocalValue<ArrayVector<VectorElement>> secondCache = new LocalValue<>();

    public static final <T> ComputedValue<T> lazyOf(Function0<? extends T> function0) {
        return (ComputedValue) new ComputedValueImpl<>(function0, null);
    }

    public static final <T> ComputedValue<T> lazyOf(ValuePolicy<T> session, Function0<? extends T> function0) {
        return (ComputedValue) new ComputedValueImpl<>(function0, session);
    }

    public static final ArrayVector<VectorElement> sharedEmpty() {
        LocalValue<ArrayVector<VectorElement>> localValue = secondCache;
        ArrayVector<VectorElement> vector = localValue.get();
        if (vector != null) {
            return vector;
        }
        ArrayVector vector2 = new ArrayVector(new VectorElement[0], 0);
        localValue.set(vector2);
        return vector2;
    }

    /**
     * Exposes firstCache, which no other method here reads or writes.
     */
    public static final LocalValue<CachedEntry> firstCacheHolder() {
        return firstCache;
    }
}
