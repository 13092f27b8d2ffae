/*
 * Adapts a ThrowingFunctions.Mapper to MapsEntryFunction. apply forwards each call to map, and any
 * throwable it raises, checked ones included, leaves through rethrow unwrapped.
 */
package o;

public final class LocationRequest implements MapsEntryFunction {
    // Obfuscation counters updated on every call.
    private static int flowRemainder = 1;
    public final ThrowingFunctions.Mapper delegate;
    private static int flowCounter = 0;

    @Override
    public final java.lang.Object apply(java.lang.Object obj) {
        try {
            int i = 2 % 2;
            int i2 = flowCounter + 13;
            flowRemainder = i2 % 128;
            int i3 = i2 % 2;
            ThrowingFunctions.Mapper mapper = this.delegate;
            if (i3 == 0) {
                mapper.map(obj);
                ((Object) null).hashCode();
                throw null;
            }
            return mapper.map(obj);
        } catch (Throwable th) {
            // rethrow never returns. Writing throw in front of the call only satisfies the
            // compiler's need for the method to end on every path.
            throw rethrow(th);
        }
    }

    public LocationRequest(ThrowingFunctions.Mapper mapper) {
        this.delegate = mapper;
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> java.lang.RuntimeException rethrow(Throwable thrown) throws T {
        // T is inferred at the call site, and generic erasure makes this cast unchecked, so the
        // original throwable propagates with its own type and stack.
        throw (T) thrown;
    }
}
