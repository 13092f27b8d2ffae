/*
 * Declares one query that reports whether something is enabled.
 */
package common;

public interface EnabledState {
    boolean isEnabled();
}
