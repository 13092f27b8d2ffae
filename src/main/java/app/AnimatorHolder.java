/*
 * Holds at most one Animator. Setting a new one cancels the old one, clear cancels without
 * forgetting it, and reset forgets it without cancelling.
 */
package app;

import android.animation.Animator;

public class AnimatorHolder {
    private Animator animator;

    public void clear() {
        Animator animator = this.animator;
        if (animator != null) {
            animator.cancel();
        }
    }

    public void reset() {
        this.animator = null;
    }

    public void setAnimator(Animator animator) {
        this.clear();
        this.animator = animator;
    }
}
