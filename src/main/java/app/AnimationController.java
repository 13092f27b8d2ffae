/*
 * Declares the animate and snapTo commands on top of AnimationState, with static helpers that fill
 * in omitted arguments. Each set bit in the caller's mask means "use the default for this
 * parameter". The helper takes that default from the controller's current state or a fixed value,
 * then forwards the call. A non-null trailing object is rejected with
 * UnsupportedOperationException.
 */
package app;

import kotlin.coroutines.Continuation;

public interface AnimationController extends AnimationState {

    // Fills in the arguments whose bits are set in the mask, then delegates.
    final class Defaults {
        public static Object snapToWithDefaults(AnimationController controller, AnimationData resource, float f, int i, boolean z, Continuation<? super kotlin.Unit> continuation, int i2, Object obj) {
            if (obj == null) {
                // Bits 1, 2 and 4 take the data, progress and iteration from the controller. Bit 8
                // derives the flag instead: with f = 0.5 and a current progress of 0.2, z becomes
                // true because the progress would change.
                AnimationData data = (i2 & 1) != 0 ? controller.getData() : resource;
                float progress = (i2 & 2) != 0 ? controller.getProgress() : f;
                return controller.snapTo(data, progress, (i2 & 4) != 0 ? controller.getIteration() : i, (i2 & 8) != 0 ? !(progress == controller.getProgress()) : z, continuation);
            }
            throw new java.lang.UnsupportedOperationException("Super calls with default arguments not supported in this target, function: snapTo");
        }

        public static Object animateWithDefaults(AnimationController controller, AnimationData resource, int i, int i2, boolean z, float f, PlaybackSpec threads, float f2, boolean z2, StopBehavior stopBehavior, boolean z3, boolean z4, Continuation<? super kotlin.Unit> continuation, int i3, Object obj) {
            float f3;
            PlaybackSpec threads2;
            if (obj == null) {
                // Bit 1 is never tested, so the resource is always used as passed. Bits 2 to 1024
                // map in order to the remaining parameters.
                int iteration = (i3 & 2) != 0 ? controller.getIteration() : i;
                int iterations = (i3 & 4) != 0 ? controller.getIterations() : i2;
                boolean reverse = (i3 & 8) != 0 ? controller.isReversedOnRepeat() : z;
                f3 = (i3 & 16) != 0 ? controller.getSpeed() : f;
                threads2 = (i3 & 32) != 0 ? controller.getPlaybackSpec() : threads;
                // Speed and spec are resolved first because the default start progress (bit 64) is
                // computed from them. The flags for bits 128, 512 and 1024 default to false, and
                // stopBehavior defaults to Immediately.
                return controller.animate(resource, iteration, iterations, reverse, f3, threads2, (i3 & 64) != 0 ? PlaybackDefaults.startProgress(resource, threads2, f3) : f2, (i3 & 128) != 0 ? false : z2, (i3 & 256) != 0 ? StopBehavior.Immediately : stopBehavior, (i3 & 512) != 0 ? false : z3, (i3 & 1024) != 0 ? false : z4, continuation);
            }
            throw new java.lang.UnsupportedOperationException("Super calls with default arguments not supported in this target, function: animate");
        }
    }

    Object animate(AnimationData resource, int i, int i2, boolean z, float f, PlaybackSpec threads, float f2, boolean z2, StopBehavior stopBehavior, boolean z3, boolean z4, Continuation<? super kotlin.Unit> continuation);

    Object snapTo(AnimationData resource, float f, int i, boolean z, Continuation<? super kotlin.Unit> continuation);
}
