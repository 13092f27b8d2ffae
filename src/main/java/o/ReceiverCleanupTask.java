/*
 * Runs the stored callback on a TaskRunner between begin() and finish(), always in that order.
 */
package o;

final class ReceiverCleanupTask implements Runnable {
  final TaskRunner receiver;
  final Runnable callback;

  @Override
  public final void run() {
    this.receiver.begin();
    this.receiver.execute(this.callback);
    this.receiver.finish();
  }

  ReceiverCleanupTask(CleanupOwner paramOwner, TaskRunner paramReceiver, Runnable paramRunnable) {
    this.receiver = paramReceiver;
    this.callback = paramRunnable;
  }
}
