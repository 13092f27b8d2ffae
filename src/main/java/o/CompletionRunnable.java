/*
 * Runs a deferred completion callback: while holding the holder's lock it hands the stored
 * CompletedTask to the holder's listener, and skips the call when no listener is set.
 */
package o;

final class CompletionRunnable implements java.lang.Runnable {
  final CompletedTask listener;

  final CompleteListenerHolder update;

  @Override
  public final void run() {
    synchronized (CompleteListenerHolder.getLock(update)) {
      if (CompleteListenerHolder.getListener(update) != null) {
        CompleteListenerHolder.getListener(update).onComplete(listener);
      }
    }
  }

  CompletionRunnable(CompleteListenerHolder update, CompletedTask listener) {
    this.update = update;
    this.listener = listener;
  }
}
