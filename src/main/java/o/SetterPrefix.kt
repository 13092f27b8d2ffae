/*
 * Declares two Boolean queries, isEnabled and isAvailable.
 */
package o

public interface SetterPrefix {
    public fun isEnabled(): Boolean

    public fun isAvailable(): Boolean
}
