/*
 * Single-method interface that reports whether a given integer value is supported.
 */
package app;

public interface SupportChecker {
    boolean isSupported(int i);
}
