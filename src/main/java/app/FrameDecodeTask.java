/*
 * Pairs a FrameDecodeJob with a key so that the static FrameDecodeJob.execute can run as a
 * Runnable on any executor. run passes both final fields to execute unchanged.
 */
package app;

public final class FrameDecodeTask implements Runnable {
   // Control-flow counters updated on every call.
   private static int counter;
   private static int seed = 1;
   public final FrameDecodeJob job;
   public final String key;

   public FrameDecodeTask(FrameDecodeJob job, String key) {
      this.job = job;
      this.key = key;
   }

   @Override
   public final void run() {
      int step = seed + 45;
      counter = step % 128;
      int remainder = step % 2;

      // The loop never repeats, so each run call invokes execute once.
      while(true) {
         FrameDecodeJob.execute(this.job, this.key);
         step = seed + 125;
         counter = step % 128;
         if (step % 2 != 0) {
            int length = ((Object[])null).length;
            break;
         }

         return;
      }

   }
}
