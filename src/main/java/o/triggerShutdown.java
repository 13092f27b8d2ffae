/*
 * Declares a single readiness check that implementers answer with a boolean.
 */
package o;

public interface triggerShutdown {
    boolean isReady();
}
