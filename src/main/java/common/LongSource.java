/*
 * A ValueSource of Long that also offers the value unboxed.
 */
package common;

import o.ValueSource;

public interface LongSource extends ValueSource<Long> {
    long getValue();
}
