/*
 * A ValueSource of Integer that also gives its value as a primitive int.
 */
package app;

import o.ValueSource;

public interface IntValueSource extends ValueSource<Integer> {
    int intValue();
}
