package o;

import android.view.ViewGroup;

import androidx.transition.Transition;

/**
 * Callback used by transitions: it works on captured value snapshots and
 * computes a value for a transition from them.
 */
public abstract class TransitionCallback {

    /**
     * Called with a snapshot of captured values.
     *
     * @param handler The snapshot to work on.
     */
    public abstract void applyTo(TransitionSnapshot handler);

    /**
     * Computes a value for the given transition from its start and end snapshots.
     *
     * @param sceneRoot The root of the scene the transition runs in.
     * @param transition The transition the value is computed for.
     * @return The computed value.
     */
    public abstract long computeTransitionId(ViewGroup sceneRoot, Transition transition, TransitionSnapshot start, TransitionSnapshot end);

    /**
     * Returns the names of the properties this callback works with.
     */
    public abstract String[] getTransitionProperties();
}
