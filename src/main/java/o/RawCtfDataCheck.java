/*
 * Single-method check that reports whether raw data is ready.
 */
package o;

public interface RawCtfDataCheck {
    boolean isReady();
}
