/*
 * Executor wrapper that places each submitted Runnable inside a SafeRunnable before passing it to
 * the delegate. An Exception thrown by the task is caught and reported through
 * ClassValueCacheExternalSyntheticApiModelOutline0.findIgnoreUnknownProperties under the tag
 * "Executor", so it does not propagate on the delegate's thread.
 */
package o;

import java.util.concurrent.Executor;

class SafeExecutor implements Executor {
   private final Executor delegate;

   SafeExecutor(Executor delegate) {
      this.delegate = delegate;
   }

   @Override
   public void execute(Runnable runnable) {
      this.delegate.execute(new SafeExecutor.SafeRunnable(runnable));
   }

   static class SafeRunnable implements Runnable {
      private final Runnable runnable;

      SafeRunnable(Runnable runnable) {
         this.runnable = runnable;
      }

      @Override
      public void run() {
         try {
            this.runnable.run();
         } catch (Exception e) {
            ClassValueCacheExternalSyntheticApiModelOutline0.findIgnoreUnknownProperties("Executor", "Background execution failure.", e);
         }

      }
   }
}
