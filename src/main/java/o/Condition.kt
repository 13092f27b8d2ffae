/*
 * Declares a single check that reports whether something holds right now.
 */
package o

public interface Condition {
    public fun isMet(): Boolean
}
