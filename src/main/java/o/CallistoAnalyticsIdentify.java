/*
 * Static helpers that wrap numbers in JsonElementValue; an int is widened to double first, so both
 * helpers produce the same value type.
 */
package o;

public final class CallistoAnalyticsIdentify {
    public static final JsonElementValue fromDouble(double value) {
        return JsonElementValue.Companion.of(value);
    }

    public static final JsonElementValue fromInt(int value) {
        return fromDouble((double) value);
    }
}
