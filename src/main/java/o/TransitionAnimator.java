/*
 * Abstract contract for transition helpers: prepare a TransitionState, list property names, and
 * create an animator from start and end states.
 */
package o;

import android.view.ViewGroup;

import androidx.transition.Transition;

public abstract class TransitionAnimator {
    public abstract long createAnimator(ViewGroup view, Transition transition, TransitionState startState, TransitionState endState);

    public abstract String[] getTransitionProperties();

    public abstract void prepare(TransitionState state);
}
