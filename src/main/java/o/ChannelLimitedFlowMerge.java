/*
 * Adapts a float animation to SuspendAnimation by unboxing the boxed arguments and passing them to
 * runAnimation with the stored delegate.
 */
package o;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

final class ChannelLimitedFlowMerge implements SuspendAnimation {
  private final AnimationDelegate<Float> delegate;

  public ChannelLimitedFlowMerge(AnimationDelegate<Float> delegate) {
    this.delegate = delegate;
  }

  @Override
  public Object animateValue(
      AnimationScope scope,
      Object initialVelocity,
      Object targetValue,
      Function1 onFrame,
      Continuation completion) {
    return this.animate(
        scope,
        ((Number) initialVelocity).floatValue(),
        ((Number) targetValue).floatValue(),
        onFrame,
        completion);
  }

  public Object animate(
      AnimationScope scope,
      float initialValue,
      float targetValue,
      Function1<? super Float, kotlin.Unit> onFrame,
      Continuation<? super StyleObserverCompanion<Float, AnimationVector>> completion) {
    AnimationState initialVelocityVector =
        LinearSmoothScroller.createState(
            0.0F, targetValue, 0L, 0L, false, 28, null);
    // Takes the magnitude of initialValue with the sign of targetValue. For example, initialValue
    // -3 with targetValue 10 gives 3, and targetValue 0 gives 0.
    float sign = Math.signum(targetValue) * Math.abs(initialValue);
    Object result = BitmapPrepareProducer.runAnimation(scope, sign, initialValue, initialVelocityVector, this.delegate, onFrame, completion);
    // A suspension marker passes through unchanged so the coroutine machinery can resume later;
    // any other result is the finished value.
    return result == kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED() ? result : (StyleObserverCompanion) result;
  }
}
