/*
 * Implements every TransitionListener callback as an empty method, so subclasses can override just
 * the events they need.
 */
package o;

import androidx.transition.Transition;

public class NoOpTransitionListener implements Transition.TransitionListener {
    /**
     * None of the callbacks reads or changes the transition passed in.
     */
    @Override
    public void onTransitionStart(Transition transition) {
    }

    @Override
    public void onTransitionEnd(Transition transition) {
    }

    @Override
    public void onTransitionCancel(Transition transition) {
    }

    @Override
    public void onTransitionPause(Transition transition) {
    }

    @Override
    public void onTransitionResume(Transition transition) {
    }
}
