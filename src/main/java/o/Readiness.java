/*
 * Declares two boolean queries for an implementer: whether it is ready and whether it is done.
 */
package o;

public interface Readiness {

  boolean isReady();

  boolean isDone();
}
