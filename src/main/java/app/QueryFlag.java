/*
 * Single-method contract reporting through isEnabled() whether something is enabled.
 */
package app;

public interface QueryFlag {
    boolean isEnabled();
}
