/*
 * Forwards dialog key events to DialogOwner.handleKey with the owning source and returns its
 * result, while updating shared static counters on each event.
 */
package app;

import android.content.DialogInterface;
import android.view.KeyEvent;

public final class DialogKeyListener implements DialogInterface.OnKeyListener {
   private static int state;
   private static int seed = 1;
   public final DialogOwner source;

   @Override
   public final boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
      int modulo = 2 % 2;
      int next = seed + 27;
      state = next % 128;
      int parity = next % 2;
      // The owner's result is computed before the parity check, so handleKey has already run for
      // the event in either case.
      boolean handled = DialogOwner.handleKey(source, dialog, keyCode, event);
      // Divides by zero when the counter parity is odd.
      if (parity != 0) {
         int quotient = 85 / 0;
      }
      return handled;
   }

   public DialogKeyListener(DialogOwner source) {
      this.source = source;
   }
}
