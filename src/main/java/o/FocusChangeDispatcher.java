/*
 * Routes each focus change of the view it listens on to the static
 * FocusChangeHost.handleFocusChange, passing the stored delegate as the first argument.
 */
package o;

import android.view.View;

public final class FocusChangeDispatcher implements View.OnFocusChangeListener {
  // Call counters; their parity selects the branches below.
  private static int nextSequence = 1;
  private static int sequence;
  /**
   * Set once by the constructor and public, so the host can be read back from the listener.
   */
  public final FocusChangeHost delegate;

  @Override public final void onFocusChange(View view, boolean hasFocus) {
      int i = 2 % 2;
      int i2 = sequence + 49;
      nextSequence = i2 % 128;
      int i3 = i2 % 2;
      FocusChangeHost.handleFocusChange(delegate, view, hasFocus);
      if (i3 == 0) {
          ((Object) null).hashCode();
          throw null;
      }
  }

  public FocusChangeDispatcher(FocusChangeHost delegate) {
    this.delegate = delegate;
  }
}
