/*
 * Runs a cancel callback on an executor when an observed task reports cancellation, until the
 * callback is cleared. The callback field is guarded by lock, and setIconSize sets it to null,
 * after which cancellations are ignored. The runnable receives the dispatcher and reaches lock and
 * callback through the static accessors.
 */
package o;

import java.util.concurrent.Executor;

final class CancelDispatcher implements KMutableProperty {
  private final Object lock = new Object();

  private final Executor executor;

  private CancelCallback callback;

  @Override
  public final void BuiltInFictitiousFunctionClassFactory(ObservedTask task) {
    // Tasks that are not cancelled fall through with no action.
    if (task.isCanceled()) {
      synchronized (lock) {
        if (callback == null) {
          return;
        }
      }
      executor.execute(new CancelCallbackRunnable(this));
      return;
    }
  }

  @Override
  public final void setIconSize() {
    synchronized (lock) {
      callback = null;
    }
  }

  // Static accessors for the lock and the callback.
  static Object getLock(CancelDispatcher dispatcher) {
    return dispatcher.lock;
  }

  static CancelCallback getCallback(CancelDispatcher dispatcher) {
    return dispatcher.callback;
  }

  public CancelDispatcher(Executor executor, CancelCallback callback) {
    this.executor = executor;
    this.callback = callback;
  }
}
