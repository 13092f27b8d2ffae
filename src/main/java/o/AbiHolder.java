/*
 * Hands out the shared SharedValue kept in SharedValueHolder.INSTANCE.
 */
package o;

public final class AbiHolder {
    private static final SharedComponent instance = new SharedComponentImpl();

    public static SharedValue get() {
        return SharedValueHolder.INSTANCE;
    }
}
