/*
 * Returns one shared ConstantValue, initially a ConstantValueImpl built from null.
 */
package o;

public final class ConstantValueHolder {
    private static final ConstantValue DEFAULT = new ConstantValueImpl(null);
    private static volatile ConstantValue cached = DEFAULT;

    public static ConstantValue get() {
        return cached;
    }
}
