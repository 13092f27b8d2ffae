/*
 * Listens for an animator's end and, unless the animation was canceled, hands a per-instance
 * callback to the shared CardIconTypeHelper dispatcher. Static package-level accessors read and
 * write a mutable state integer.
 */
package app;

import android.animation.Animator;

public final class AnimatorEndListener extends BaseAnimatorListener {
    protected final Animator animator;
    /**
     * Built once per listener with a reference back to this instance, so the same callback object
     * is dispatched on every uncanceled end.
     */
    private final AnimatorCallback callback = new AnimatorEndCallback(this);
    private final int initialState;
    private int state;

    private AnimatorEndListener(Animator animator, int state, Runnable callback) {
        this.animator = animator;
        this.initialState = state;
    }

    public static void attach(Animator animator, int state, Runnable runnable) {
        // The new listener stores the same animator it is registered on.
        animator.addListener(new AnimatorEndListener(animator, state, runnable));
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        if (!isCanceled(animation)) {
            CardIconTypeHelper.getInstance().dispatch(this.callback);
        }
    }

    static int getState(AnimatorEndListener animatorEndListener) {
        return animatorEndListener.state;
    }

    static boolean isActive(AnimatorEndListener animatorEndListener) {
        // Both conditions must hold. For example, initialState 3 with state 0 gives true, while
        // initialState -1 gives false whatever state holds.
        return animatorEndListener.initialState != -1 && animatorEndListener.state >= 0;
    }

    static void setState(AnimatorEndListener animatorEndListener, int i) {
        animatorEndListener.state = i;
    }
}
