/*
 * Declares a single cancel operation that takes two string arguments.
 */
package app;

public interface ControllerById {
    void cancel(String str, String str2);
}
