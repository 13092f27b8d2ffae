/*
 * Builds a DefaultedValue with null first and third arguments and 1 as the second.
 */
package common;

public final class DefaultedValueFactory {
    public static final DefaultedValue create() {
        return new DefaultedValue(null, 1, null);
    }
}
