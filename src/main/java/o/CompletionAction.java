/*
 * Holds a LoggingExtras and an item list given at construction, and on cancel passes both to
 * LoggingExtrasHelper.apply.
 */
package o;

import java.util.List;

public final class CompletionAction implements Action {
   private static int sCounter = 1;

   private static int sSideCounter;
   public final LoggingExtras extras;
   public final List items;

   public CompletionAction(LoggingExtras extras, List items) {
      try {
         this.extras = extras;
         this.items = items;
      } catch (Exception e) {
         throw e;
      }
   }

   @Override
   public final void cancel() {
      // sCounter is only read in this class, so it stays 1: counter here is 2 and sSideCounter
      // becomes 2, then 6 after the call.
      int counter = sCounter + 1;
      sSideCounter = counter % 128;
      int parity = counter % 2;

      try {
         LoggingExtrasHelper.apply(this.extras, this.items);
      } catch (Exception e) {
         // Any exception from apply reaches the caller unchanged.
         throw e;
      }

      counter = sCounter + 5;
      sSideCounter = counter % 128;
      parity = counter % 2;
   }
}
