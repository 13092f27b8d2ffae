/*
 * Adapts Operations.combine to the untyped TriFunction interface: apply casts each of its three
 * arguments to CombinableValue and returns the combined value.
 */
package o;

public final class ObjectIdFunction implements TriFunction {
    // Branch counters; they do not affect the returned values.
    private static int seed = 0;
    private static int state = 1;

    @Override
    public final Object apply(Object obj, Object obj2, Object obj3) {
        int i2 = seed + 93;
        state = i2 % 128;
        boolean z = i2 % 2 == 0;
        // The casts run before combine, so a non-null argument of another type fails here with a
        // ClassCastException.
        CombinableValue combined = Operations.combine((CombinableValue) obj, (CombinableValue) obj2, (CombinableValue) obj3);
        if (z) {
            int i3 = 55 / 0;
        }
        int i4 = state + 121;
        seed = i4 % 128;
        int i5 = i4 % 2;
        return combined;
    }
}
