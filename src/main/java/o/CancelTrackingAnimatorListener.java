package o;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

public class CancelTrackingAnimatorListener extends AnimatorListenerAdapter {
    private final androidx.collection.SimpleArrayMap<Animator, Boolean> states = new androidx.collection.SimpleArrayMap<>();

    /**
     * True only if this animator was cancelled after its last start. Animators never seen count as
     * not cancelled.
     */
    protected final boolean isCancelled(Animator animator) {
        return this.states.containsKey(animator) && this.states.get(animator).booleanValue();
    }

    @Override
    public final void onAnimationCancel(Animator animator) {
        this.states.put(animator, true);
    }

    /**
     * A restart resets the flag, so an earlier cancel does not carry over into a later run.
     */
    @Override
    public final void onAnimationStart(Animator animator) {
        this.states.put(animator, false);
    }
}
