/*
 * Attaches a listener to an Animator that, when the animator ends and the base class does not ask
 * to ignore that end, enqueues this listener's end task on the shared TaskQueue. Static accessors
 * let other code in the package read and set the listener's state.
 */
package o;

import android.animation.Animator;

/**
 * Animator listener that enqueues its end task when the animator ends.
 */
public final class AnimatorEndListener extends AnimatorListenerBase {

	private final int id;
	private final ScheduledTask endTask;
	protected final Animator animator;
	private int state;

	private AnimatorEndListener(Animator animator, int id, java.lang.Runnable onEnd) {
		this.endTask = new AnimatorEndTask(this);
		this.animator = animator;
		this.id = id;
	}

	public static void attachListener(Animator animator, int id, java.lang.Runnable onEnd) {
		animator.addListener(new AnimatorEndListener(animator, id, onEnd));
	}

	@Override
	public final void onAnimationEnd(Animator animator) {
		if (!shouldIgnoreEnd(animator)) {
			TaskQueue.getInstance().enqueue(endTask);
		}
	}

	/**
	 * Active means an id other than -1 and a non-negative state. Since state starts at 0, a fresh
	 * listener with a real id is active.
	 */
	static boolean isActive(AnimatorEndListener animatorEndListener) {
		return animatorEndListener.id != -1 && animatorEndListener.state >= 0;
	}

	static void setState(AnimatorEndListener animatorEndListener, int state) {
		animatorEndListener.state = state;
	}

	static int getState(AnimatorEndListener animatorEndListener) {
		return animatorEndListener.state;
	}
}
