/*
 * Interface that adds nothing to ActivityLifecycle.
 */
package o;

public interface ScrollChangeListener extends ActivityLifecycle {
}
