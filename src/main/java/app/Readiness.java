/*
 * A single-method interface for objects that report whether they are ready.
 */
package app;

public interface Readiness {
    boolean isReady();
}
