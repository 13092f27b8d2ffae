/*
 * Android focus listener that passes each focus change, with its view and flag, to the static
 * FocusTarget.onFocusChange along with the stored target. The static MAX_LEN and INV_MIN_VALUE
 * counters are shared by all instances and rewritten on each call, but are never passed along.
 */
package app;

import android.view.View;

public final class FocusChangeForwarder implements View.OnFocusChangeListener {

  private static          int MAX_LEN  = 1;
  private static          int INV_MIN_VALUE;
  public final FocusTarget target;

  @java.lang.Override
  public final void onFocusChange(View view, boolean hasFocus) {
    int b = 2 % 2;
    int l = FocusChangeForwarder.MAX_LEN + 9;
    FocusChangeForwarder.INV_MIN_VALUE = l % 128;
    if (l % 2 != 0) {
      FocusTarget.onFocusChange(target, view, hasFocus);
      throw null;
    }
    FocusTarget.onFocusChange(target, view, hasFocus);
    int i = FocusChangeForwarder.INV_MIN_VALUE + 121;
    FocusChangeForwarder.MAX_LEN = i % 128;
    int i0 = i % 2;
  }

  public FocusChangeForwarder(FocusTarget target) {
    this.target = target;
  }
}
