/*
 * Forwards each checked-state change of a CompoundButton to the static
 * CheckedChangeHandler.onCheckedChanged, passing the button and its new state.
 */
package o;

import android.widget.CompoundButton;

public final class SwitchListener implements CompoundButton.OnCheckedChangeListener {
  private static int current = 1, next = 0;

  @Override
  public final void onCheckedChanged(CompoundButton instance, boolean value) {
    int step = next + 59;
    current = step % 128;
    CheckedChangeHandler.onCheckedChanged(instance, value);
    if (step % 2 == 0) {
      // Always throws NullPointerException.
      int length = ((Object[]) null).length;
    }
  }
}
