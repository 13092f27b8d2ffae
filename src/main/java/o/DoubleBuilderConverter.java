/*
 * Adapts Operations.transform to the ArrayBuilders$ShortBuilder interface: cancelAll passes the
 * given builder to transform and returns the result unchanged.
 */
package o;

public final class DoubleBuilderConverter implements ArrayBuilders$ShortBuilder {
    // Branch counters; they do not affect the returned values.
    private static int state = 1;
    private static int seed;

    @Override
    public final ArrayBuilders$DoubleBuilder cancelAll(ArrayBuilders$FloatBuilder builder) {
        int i2 = seed + 93;
        state = i2 % 128;
        // All conversion work is done by Operations.transform; this class keeps no per-instance
        // state.
        ArrayBuilders$DoubleBuilder transformed = Operations.transform(builder);
        if (i2 % 2 == 0) {
            int i5 = 54 / 0;
        }
        int i3 = state + 29;
        seed = i3 % 128;
        int i4 = i3 % 2;
        return transformed;
    }
}
