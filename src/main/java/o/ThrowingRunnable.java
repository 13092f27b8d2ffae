/*
 * Declares a no-argument task that may throw a checked Exception.
 */
package o;

public interface ThrowingRunnable {
    void run() throws Exception;
}
