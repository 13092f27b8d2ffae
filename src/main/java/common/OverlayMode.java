/*
 * A ValueSource of Integer that also offers the mode unboxed.
 */
package common;

import o.ValueSource;

public interface OverlayMode extends ValueSource<Integer> {
    int getMode();
}
