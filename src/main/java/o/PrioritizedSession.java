/*
 * Comparable type that exposes a priority number, its StartedSession and whether it is active.
 */
package o;

public interface PrioritizedSession extends Comparable {

    int priority();

    StartedSession session();

    boolean isActive();
}
