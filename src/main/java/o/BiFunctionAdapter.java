package o;

import kotlin.jvm.functions.Function2;

/**
 * Adapts a Kotlin two-argument function to {@link ByteBufferBackedInputStream}.
 */
public final class BiFunctionAdapter implements ByteBufferBackedInputStream {
    // Control-flow counters; an odd value on some paths deliberately throws.
    private static int seed;
    private static int counter = 1;
    public final Function2 function;

    public BiFunctionAdapter(Function2 function2) {
        this.function = function2;
    }

    /**
     * Passes both arguments, in order, with the wrapped function to the shared helper. Seed starts
     * at 0, so the first call sets counter to 5.
     */
    @Override
    public final void accept(Object p0, Object p1) {
        int n = seed + 5;
        counter = n % 128;
        int n2 = n % 2;
        getGraphDomainFromTokenDomain.values(this.function, p0, p1);
        int n3 = counter + 115;
        seed = n3 % 128;
        if (n3 % 2 != 0) {
            int n4 = 30 / 0;
        }
    }
}
