/*
 * Runnable that reports a pending task's exception to the holder's failure listener, if one is
 * set, while holding the holder's lock.
 */
package o;

final class CallbackNotifier implements Runnable {
   final PendingTask callback;
   final FailureListenerHolder holder;

   CallbackNotifier(FailureListenerHolder holder, PendingTask callback) {
      this.holder = holder;
      this.callback = callback;
   }

   @Override
   public final void run() {
      // The null check and the call both read the listener under this same lock.
      synchronized (FailureListenerHolder.getLock(this.holder)) {
         FailureListenerHolder holder = this.holder;
         if (FailureListenerHolder.getListener(holder) != null) {
            // checkNotNull means the task must carry a non-null exception by the time this runs.
            FailureListenerHolder.getListener(holder).onFailure(NullChecks.checkNotNull(this.callback.getException()));
         }
         return;
      }
   }
}
