/*
 * Animates PointF values between keyframes. getValue passes one progress to both axes, while
 * getSplitValue passes separate x and y fractions, and both end in interpolatePointFull. A
 * non-null result from valueCallback replaces the linear interpolation.
 */
package app;

import android.graphics.PointF;

import java.util.List;

public class PointAnimation
  extends KeyframeAnimation
{
  /**
   * One PointF reused for every interpolated result, so each call overwrites the point returned by
   * the previous call. Callers that keep a result must copy its coordinates.
   */
  private final PointF point = new PointF();
  
  @Override
  protected Object getSplitValue(Keyframe keyframe, float progress, float xProgress, float yProgress)
  {
    return interpolatePointFull(keyframe, progress, xProgress, yProgress);
  }
  
  @Override
  public Object getValue(Keyframe keyframe, float progress)
  {
    return interpolatePoint(keyframe, progress);
  }
  
  public PointAnimation(List keyframes)
  {
    super(keyframes);
  }
  
  public PointF interpolatePoint(Keyframe<PointF> keyframe, float progress)
  {
    return interpolatePointFull(keyframe, progress, progress, progress);
  }
  
  protected PointF interpolatePointFull(Keyframe<PointF> keyframe, float progress, float xProgress, float yProgress)
  {
    // Both endpoints are required, even when a valueCallback would supply the value.
    if ((keyframe.startValue == null) || (keyframe.endValue == null)) {
      throw new IllegalStateException("Missing values for keyframe.");
    }
    PointF start = keyframe.startValue;
    PointF end = keyframe.endValue;
    PointF value = null;
    if (valueCallback != null) {
      value = valueCallback.resolve(keyframe.startFrame, keyframe.endFrame, start, end, progress, getInterpolatedProgress(), getProgress());
    }
    if (value != null) {
      return value;
    }
    // Linear per axis. For example, start (0,0), end (10,20), xProgress 0.5 and yProgress 0.25
    // give (5,5).
    point.set(start.x + xProgress * (end.x - start.x), start.y + yProgress * (end.y - start.y));
    return point;
  }
}
