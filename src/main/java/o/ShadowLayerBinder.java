/*
 * Drives a Paint's shadow layer from five animated properties of a shadow spec: color, opacity,
 * direction, distance and blur radius. The constructor creates an animation for each property,
 * subscribes this binder to it and registers it with the supplied layer. Any change marks the
 * shadow stale and forwards the notification to the delegate. applyShadow then recomputes the
 * shadow once and does nothing more until the next change.
 */
package o;

import android.graphics.Color;
import android.graphics.Paint;

public class ShadowLayerBinder implements PropertyAnimation.ChangeListener {
  private final PropertyAnimation<Integer, Integer> color;
  private final PropertyAnimation<Float, Float> alpha;
  private final PropertyAnimation<Float, Float> angle;
  private final PropertyAnimation<Float, Float> distance;
  private final PropertyAnimation<Float, Float> blur;
  private final PropertyAnimation.ChangeListener delegate;
  /**
   * Starts true so the first applyShadow call always sets the shadow layer.
   */
  private boolean needsUpdate = true;

  public ShadowLayerBinder(PropertyAnimation.ChangeListener delegate, AnimationLayer registry, ShadowSpec shadow) {
    this.delegate = delegate;
    this.color = shadow.colorValue().createAnimation();
    this.color.addChangeListener(this);
    registry.registerAnimation(this.color);
    this.alpha = shadow.opacityValue().createAnimation();
    this.alpha.addChangeListener(this);
    registry.registerAnimation(this.alpha);
    this.angle = shadow.directionValue().createAnimation();
    this.angle.addChangeListener(this);
    registry.registerAnimation(this.angle);
    this.distance = shadow.distanceValue().createAnimation();
    this.distance.addChangeListener(this);
    registry.registerAnimation(this.distance);
    this.blur = shadow.radiusValue().createAnimation();
    this.blur.addChangeListener(this);
    registry.registerAnimation(this.blur);
  }

  @Override
  public void onChanged() {
    needsUpdate = true;
    delegate.onChanged();
  }

  public void applyShadow(Paint paintToShadow) {
    if (!needsUpdate) return;

    needsUpdate = false;
    // Degrees to radians
    double angleRadians = angle.currentValue().floatValue() * 0.017453292519943295;
    float distanceValue = distance.currentValue().floatValue();
    float x = (float) Math.sin(angleRadians);
    // Sine gives the horizontal part and cos(angle + PI), which is minus cosine, gives the
    // vertical part. At 0 degrees the offset points up (negative y). At 90 degrees with distance
    // 10, sin is 1 and cos(270 degrees) is 0, giving offsets (10, 0).
    float y = (float) Math.cos(angleRadians + Math.PI);
    int rgb = color.currentValue().intValue();
    // Alpha is rounded and combined with the RGB channels of the color; for example, alpha 127.5
    // rounds to 128.
    int shadowColor = Color.argb(Math.round(alpha.currentValue().floatValue()), Color.red(rgb),
        Color.green(rgb), Color.blue(rgb));

    paintToShadow.setShadowLayer(blur.currentValue().floatValue(), x * distanceValue, y * distanceValue, shadowColor);
  }

  public void setColorListener(FrameValueCallback<Integer> listener) {
    color.setCallback(listener);
  }

  public void setAlphaListener(final FrameValueCallback<Float> listener) {
    if (listener == null) {
      alpha.setCallback(null);
      return;
    }
    alpha.setCallback(new FrameValueCallback() {
      @Override
      public Object valueFor(FrameInfo valueAnimator) {
        return scaleAlpha(valueAnimator);
      }

      // Maps a percentage to the 0-255 alpha range
      public Float scaleAlpha(FrameInfo<Float> valueAnimator) {
        // The callback's value is treated as a percentage, so 50 becomes 127.5 on the 0-255 scale;
        // a null result is passed through unchanged.
        Float value = (Float) listener.valueFor(valueAnimator);
        return value == null ? null : value * 2.55F;
      }
    });
  }

  public void setAngleListener(FrameValueCallback<Float> listener) {
    angle.setCallback(listener);
  }

  public void setDistanceListener(FrameValueCallback<Float> listener) {
    distance.setCallback(listener);
  }

  public void setBlurListener(FrameValueCallback<Float> listener) {
    blur.setCallback(listener);
  }
}
