/*
 * Runnable that, when run, passes its stored delegate to the static
 * ClassWorkoutFragmentDelegateTv.cancel. Static counters then decide whether a trailing branch
 * runs after that call.
 */
package o;

import com.calmevan.inclass.instructed.ClassWorkoutFragmentDelegateTv;

public final class ErrorRunnable implements Runnable {
   private static int sCounter = 1;

   private static int sOffset;
   public final ClassWorkoutFragmentDelegateTv delegate;

   public ErrorRunnable(ClassWorkoutFragmentDelegateTv delegate) {
      try {
         this.delegate = delegate;
      } catch (Exception e) {
         throw e;
      }
   }

   @Override
   public final void run() {
      // sCounter is never written in this class, so counter is 120 and sOffset becomes 120.
      int counter = sCounter + 119;
      sOffset = counter % 128;
      int parity = counter % 2;

      int flag;
      try {
         ClassWorkoutFragmentDelegateTv.cancel(this.delegate);
         // next is 104, which is even, so flag is 1 and run returns normally after cancel.
         int next = sCounter + 103;
         sOffset = next % 128;
         flag = next % 2 != 0 ? 0 : 1;
      } catch (Exception e) {
         throw e;
      }

      // Odd counter values deliberately fault here.
      if (flag != 1) {
         try {
            ((Object) null).hashCode();
            return;
         } catch (Throwable e) {
            throw e;
         }
      }
   }
}
