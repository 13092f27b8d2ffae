/*
 * Serves touch timing and distance values from Android's ViewConfiguration. The two timeouts come
 * from its static methods, while slop and fling velocity come from the wrapped instance, scaled
 * for that instance's display.
 */
package o;

import android.view.ViewConfiguration;

public final class TouchConfig implements TouchSettings {

  private final ViewConfiguration delegate;

  public TouchConfig(ViewConfiguration delegate) {
    this.delegate = delegate;
  }

  @Override public long getLongPressTimeout() {
    return ViewConfiguration.getLongPressTimeout();
  }

  @Override public long getDoubleTapTimeout() {
    return ViewConfiguration.getDoubleTapTimeout();
  }

  @Override public float getScaledTouchSlop() {
    return delegate.getScaledTouchSlop();
  }

  @Override public float getScaledMaximumFlingVelocity() {
    return delegate.getScaledMaximumFlingVelocity();
  }

  /**
   * Defers to TouchSettingsDefaults.defaultDelay with this object instead of returning
   * getDefaultDelay itself.
   */
  @Override public long getDelay() {
    return TouchSettingsDefaults.defaultDelay(this);
  }

  @Override public long getDefaultDelay() {
    return 40;
  }
}
