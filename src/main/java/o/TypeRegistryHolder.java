/*
 * Exposes a static fromInt that forwards its argument to DurationConversionsJDK8Kt.fromInt.
 */
package o;

public final class TypeRegistryHolder {
    public static final IntValue fromInt(int value) {
        return DurationConversionsJDK8Kt.fromInt(value);
    }
}
