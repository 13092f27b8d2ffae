/*
 * get returns SharedValues.defaultValue, reading that field again on every call.
 */
package app;

public final class SharedValueAccessor {
    private static final BaseValue instance = new DefaultBaseValue();

    public static SharedValue get() {
        return SharedValues.defaultValue;
    }
}
