/*
 * Applies the wrapped mapper's cancelAll to the input and returns that result unchanged.
 */
package o;

public final class ArrayFunction implements ClassUtil {
    // Counters stepped on every call
    private static int state = 0;
    private static int seed = 1;
    public final getCurrentIndex.values mapper;

    public ArrayFunction(getCurrentIndex.values mapper) {
        this.mapper = mapper;
    }

    @Override // o.ClassUtil
    public final Object apply(Object obj) {
        // seed is never written in this class, so state becomes 6 and then 12 on every call.
        int i = seed + 5;
        state = i % 128;
        int i1 = i % 2;
        Object result = this.mapper.cancelAll(obj);
        int i2 = seed + 11;
        state = i2 % 128;
        int i3 = i2 % 2;
        return result;
    }
}
