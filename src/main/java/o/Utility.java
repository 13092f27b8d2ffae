/*
 * Runnable that passes the helper and string captured at construction to
 * ViewCompatHelper.dispatch. Both fields are final, so every run dispatches the same pair. With
 * sequence at 1, next is 108, which is even, so the first branch dispatches. The second check, 1 +
 * 83 = 84, is also even, so run returns normally.
 */
package o;

public final class Utility implements Runnable {
   // Call counters; the parity of each step picks the branch taken.
   private static int pendingSequence = 0;
   private static int sequence = 1;
   public final String argument;
   public final ViewCompatHelper helper;

   public Utility(ViewCompatHelper helper, String argument) {
      this.helper = helper;
      this.argument = argument;
   }

   @Override
   public final void run() {
      int unused = 2 % 2;
      int next = sequence + 107;
      pendingSequence = next % 128;
      int parity = next % 2;
      if (parity == 0) {
         ViewCompatHelper target = this.helper;
         String value = this.argument;
         ViewCompatHelper.dispatch(target, value);
      } else {
         ViewCompatHelper target = this.helper;
         String value = this.argument;
         ViewCompatHelper.dispatch(target, value);
         int crash = 43 / 0;
      }

      next = sequence + 83;
      pendingSequence = next % 128;
      int parityAfter = next % 2;
      if (parityAfter != 0) {
         ((Object)null).hashCode();
         throw null;
      }
   }
}
