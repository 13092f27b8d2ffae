/*
 * Declares five constants, MISSING, ERROR, BUFFER, DROP and LATEST, with no fields or methods.
 */
package o;

public enum BackpressureStrategy {
    MISSING,
    ERROR,
    BUFFER,
    DROP,
    LATEST
}
