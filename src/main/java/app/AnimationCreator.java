/*
 * Declares how an AnimationTarget is produced asynchronously from an animate flag, a TimingCurve
 * and a count, with cached, loop, reversed and default variants. The longer overloads also take a
 * loop flag and AnimationOptions; createAnimation and createAnimationDefault each have only one
 * form.
 */
package app;

public interface AnimationCreator {
    AsyncResult<AnimationTarget> createAnimation(boolean animate, TimingCurve interpolator, int count);

    AsyncResult<AnimationTarget> createAnimationCached(boolean animate, TimingCurve interpolator, int count);

    /**
     * Every method returns an AsyncResult wrapping the AnimationTarget rather than the target
     * itself.
     */
    AsyncResult<AnimationTarget> createAnimationCached(boolean animate, boolean loop, AnimationOptions options, TimingCurve interpolator, int count);

    AsyncResult<AnimationTarget> createAnimationLoop(boolean animate, TimingCurve interpolator, int count);

    AsyncResult<AnimationTarget> createAnimationLoop(boolean animate, boolean loop, AnimationOptions options, TimingCurve interpolator, int count);

    AsyncResult<AnimationTarget> createAnimationReversed(boolean animate, TimingCurve interpolator, int count);

    AsyncResult<AnimationTarget> createAnimationReversed(boolean animate, boolean loop, AnimationOptions options, TimingCurve interpolator, int count);

    AsyncResult<AnimationTarget> createAnimationDefault(boolean animate, boolean loop, AnimationOptions options, TimingCurve interpolator, int count);
}
