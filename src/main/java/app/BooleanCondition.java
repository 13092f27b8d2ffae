/*
 * Single-method contract for a condition that reports whether it currently holds.
 */
package app;

public interface BooleanCondition {
    boolean isMet();
}
