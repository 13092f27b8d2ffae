/*
 * Static factories for corner sizes of type Android10SocketAdapter: one shared zero instance, a
 * fixed absolute size built from a float, and a percentage size built from an int.
 */
package o;

public final class CornerSizes
{
    /**
     * Built once in the static block, so zero() returns this same instance on every call.
     */
    private static final Android10SocketAdapter ZERO;
    
    static {
        final class ZeroSize implements Android10SocketAdapter, DescribedValue {
            ZeroSize() {}

            @Override
            public float ProtoBufTypeBuilder(final long n, final LayoutDensity density) {
                return 0.0f;
            }
            
            @Override
            public String toString() {
                return "ZeroCornerSize";
            }
        }
        ZERO = (Android10SocketAdapter)new ZeroSize();
    }
    
    public static final Android10SocketAdapter absolute(final float n) {
        return (Android10SocketAdapter)new FixedCornerSize(n, null);
    }
    
    public static final Android10SocketAdapter percent(final int n) {
        return (Android10SocketAdapter)new PercentCornerSize(n);
    }
    
    public static final Android10SocketAdapter zero() {
        return CornerSizes.ZERO;
    }
}
