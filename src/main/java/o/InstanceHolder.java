/*
 * Exposes the current SharedValue through instance(), which reads SharedValues.current rather than
 * the INSTANCE field.
 */
package o;

public final class InstanceHolder {
    private static final HeldInstance INSTANCE = new DefaultHeldInstance();

    public static SharedValue instance() {
        return SharedValues.current;
    }
}
