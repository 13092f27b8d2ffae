/*
 * Gives every MotionLayout.TransitionListener callback an empty body, so a subclass overrides only
 * the transition events it cares about. Because the class is abstract, it must be subclassed
 * before use.
 */
package o;

public abstract class EmptyTransitionListener
        implements androidx.constraintlayout.motion.widget.MotionLayout.TransitionListener {
    @Override
    public void onTransitionStarted(androidx.constraintlayout.motion.widget.MotionLayout motionLayout, int startId,
                            int endId) {
    }

    /**
     * Progress updates are ignored unless a subclass overrides this method.
     */
    @Override
    public void onTransitionChange(androidx.constraintlayout.motion.widget.MotionLayout motionLayout, int startId,
                               int endId, float progress) {
    }

    @Override
    public void onTransitionTrigger(androidx.constraintlayout.motion.widget.MotionLayout motionLayout,
                                            int triggerId, boolean positive, float progress) {
    }

    @Override
    public void onTransitionCompleted(androidx.constraintlayout.motion.widget.MotionLayout motionLayout, int currentId) {
    }
}
