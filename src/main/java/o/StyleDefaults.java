/*
 * Creates CornerShape values whose four corner arguments are one shared size, converted from a
 * float or an int by CornerSizes; the default is built once, from ofInt(50), when the class loads.
 */
package o;

public final class StyleDefaults {
    private static final CornerShape DEFAULT_VALUE = ofInt(50);

    public static final CornerShape of(Android10SocketAdapter android10SocketAdapter) {
        return new CornerShape(android10SocketAdapter, android10SocketAdapter, android10SocketAdapter, android10SocketAdapter);
    }

    public static final CornerShape ofFloat(float f) {
        return of(CornerSizes.fromFloat(f));
    }

    public static final CornerShape ofInt(int i) {
        return of(CornerSizes.fromInt(i));
    }

    public static final CornerShape getDefault() {
        return DEFAULT_VALUE;
    }
}
