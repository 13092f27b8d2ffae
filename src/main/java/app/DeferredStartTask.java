/*
 * Frame callback that counts frames on its AnimationController and starts the controller's
 * animator when the animator is not running, not started and not blocked.
 */
package app;

final class DeferredStartTask extends FrameTask {
    final AnimationController owner;

    DeferredStartTask(AnimationController controller) {
        this.owner = controller;
    }

    @Override
    public final void onFrame(long frameTime) {
        AnimationController controller = this.owner;
        AnimationController.setFrameCount(controller, AnimationController.getFrameCount(controller) + 1);
        // All three checks must pass, so a blocked or already active animator is checked again on
        // the next onFrame call while the frame count keeps rising.
        if (!this.owner.isRunning(this.owner.animator) && !this.owner.animator.isStarted() && !AnimationController.isStartBlocked(this.owner)) {
            this.owner.animator.start();
        }
    }
}
