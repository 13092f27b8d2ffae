/*
 * Static helpers that forward to a LongProperty; the Object overload casts to Number and calls
 * updateValue rather than setValue.
 */
package app;

public final class LongPropertyDefaults {
    public static void setValue(LongProperty deserializer, long value) {
        deserializer.setValue(value);
    }

    public static void setValue(LongProperty deserializer, Object value) {
        // A non-Number argument throws ClassCastException, and longValue drops any fractional
        // part.
        deserializer.updateValue(((Number) value).longValue());
    }

    public static Long getBoxedValue(LongProperty deserializer) {
        return deserializer.boxedValue();
    }

    public static Object getValue(LongProperty deserializer) {
        return deserializer.value();
    }
}
