/*
 * A read-only entry that exposes a validity flag, a display label and a key.
 */
package app;

public interface DistanceEntry {
    boolean isValid();

    String getLabel();

    String getKey();
}
