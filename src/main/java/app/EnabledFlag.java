/*
 * Declares a single-method contract reporting whether something is currently enabled.
 */
package app;

public interface EnabledFlag {
    boolean isEnabled();
}
