/*
 * Wraps two maps so instances compare and hash by map contents, not identity.
 */
package model

public class KeyedValues<K>(
    public val booleanValues: Map<K, Boolean> = emptyMap(),
    public val stringValues: Map<K, String> = emptyMap()
) {
    public override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        // Star projection admits any key type; equality then rests only on the maps' entries.
        if (other !is KeyedValues<*>) {
            return false
        }
        if (booleanValues != other.booleanValues) {
            return false
        }
        if (stringValues != other.stringValues) {
            return false
        }
        return true
    }

    public override fun hashCode(): Int {
        // Weighting by 31 makes swapped map contents usually hash differently, consistent with
        // equals.
        return booleanValues.hashCode() * 31 + stringValues.hashCode()
    }

    public override fun toString(): String {
        return "hasAppID(INotificationSideChannel=" + booleanValues + ", valueOf=" + stringValues + ")"
    }
}
