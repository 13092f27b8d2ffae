/*
 * Forwards every checked-state change of a compound button to CheckedChangeHandler, updating two
 * static counters modulo 128 around the call.
 */
package o;

import android.widget.CompoundButton;

public final class CheckedChangeDelegate implements CompoundButton.OnCheckedChangeListener {
   // Rolling counters updated on every call.
   private static int sequence = 1;
   private static int lastSequence = 0;

   @Override
   public final void onCheckedChanged(CompoundButton button, boolean isChecked) {
      int zero = 2 % 2;
      // With the initial values, sequence becomes 1, and after the call lastSequence becomes (1 +
      // 19) % 128 = 20.
      int counter = lastSequence + 1;
      sequence = counter % 128;
      int parity = counter % 2;
      CheckedChangeHandler.onCheckedChanged(button, isChecked);
      int nextCounter = sequence + 19;
      lastSequence = nextCounter % 128;
      int nextParity = nextCounter % 2;
   }
}
