/*
 * Static helper that stores a ProgressDelegate in an ActivityProgressBar's delegate field. Static
 * counters pick one of two branches that both make that assignment, then decide whether a final
 * branch runs.
 */
package o;

import com.calmevan.goals.active.ActivityProgressBar;

public final class ProgressBarBinder implements ViewBinder<ActivityProgressBar> {
   private static int sCounter = 1;

   private static int sTemp;

   public static void bind(ActivityProgressBar bar, ProgressDelegate delegate) {
      int counter = sCounter + 75;
      sTemp = counter % 128;
      // sCounter is only read in this class, so it stays 1; counter is 76, which is even, and the
      // first branch is taken.
      if (counter % 2 == 0) {
         try {
            bar.delegate = delegate;
         } catch (Exception e) {
            throw e;
         }
      } else {
         bar.delegate = delegate;
         // Odd counter values deliberately fault here.
         try {
            int length = ((Object[]) null).length;
         } catch (Throwable e) {
            throw e;
         }
      }

      int next;
      try {
         next = sCounter + 97;
      } catch (Exception e) {
         throw e;
      }

      sTemp = next % 128;
      // next is 98, which is even, so this branch is skipped and bind returns after the
      // assignment.
      if (next % 2 != 0) {
         try {
            int result = 15 / 0;
            return;
         } catch (Throwable e) {
            throw e;
         }
      }
   }
}
