/*
 * Forwards each key event on a view to LegacyNativeDialogParameters.handleKey with the stored
 * parameters, and returns its answer as the handled flag.
 */
package o;

import android.view.KeyEvent;
import android.view.View;

public final class MessageDialogFeature implements View.OnKeyListener {
  public final LegacyNativeDialogParameters dialogParameters;
  private static int sequence = 1;
  private static int position = 0;

  public MessageDialogFeature(LegacyNativeDialogParameters dialogParameters) {
    this.dialogParameters = dialogParameters;
  }

  @Override
  public final boolean onKey(View view, int keyCode, KeyEvent event) {
    // position is private and never assigned, so it stays 0; sequence becomes 125 here, then 21
    // after the call.
    sequence = ((position+125)%128);
    boolean handled = LegacyNativeDialogParameters.handleKey(dialogParameters, view, keyCode, event);
    sequence = ((position+21)%128);
    return handled;
  }
}
