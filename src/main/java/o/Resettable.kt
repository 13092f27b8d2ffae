/*
 * Declares one operation, reset, that implementing classes must provide.
 */
package o

public interface Resettable {
    public fun reset()
}
