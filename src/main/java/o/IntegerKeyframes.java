/*
 * Integer keyframe series whose computeValue, getIntegerValue and intValue all end in getValue.
 * That method rejects a keyframe missing a start or end value and lets a set value callback supply
 * the result. When there is no callback, or it returns null, it linearly interpolates between the
 * keyframe's start and end integers.
 */
package o;

public class IntegerKeyframes extends KeyframeSeries {
  public IntegerKeyframes(java.util.List list) {
    super(list);
  }

  Integer getIntegerValue(FrameEntry<Integer> keyframe, float keyframeProgress) {
      return getValue(keyframe, keyframeProgress);
  }

  int getValue(FrameEntry<Integer> keyframe, float keyframeProgress) {
      if (keyframe.startValue == null || keyframe.endValue == null) {
          throw new IllegalStateException("Missing values for keyframe.");
      }
      // A value callback, when set, may override the interpolated value.
      if (valueCallback != null) {
          // The callback receives the frame range, both end values, the local progress, and the
          // series' linear and overall progress.
          Integer value = valueCallback.resolve(keyframe.startFrame, keyframe.endFrame, keyframe.startValue, keyframe.endValue, keyframeProgress, linearProgress(), progress());
          if (value != null) {
              return value;
          }
      }
      return Interpolation.lerp(keyframe.startInt(), keyframe.endInt(), keyframeProgress);
  }

  public int intValue() {
      // Uses the current keyframe and the progress after interpolation.
      return getValue(currentKeyframe(), interpolatedProgress());
  }

  @Override
  Object computeValue(FrameEntry keyframe, float keyframeProgress) {
      return getIntegerValue(keyframe, keyframeProgress);
  }
}
