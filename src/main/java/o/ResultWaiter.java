/*
 * Runs a fetch on the holder's service API with the configured timeout, stores the result in the
 * shared AtomicReference, then notifies a thread waiting on it.
 */
package o;

import java.util.concurrent.atomic.AtomicReference;

final class ResultWaiter
  implements Runnable
{
  final ServiceHolder holder;
  final AtomicReference result;
  
  ResultWaiter(ServiceHolder holder, AtomicReference result)
  {
    this.holder = holder;
    this.result = result;
  }
  
  public final void run()
  {
    // notify needs this monitor, so a waiter must wait on the same reference.
    synchronized (this.result)
    {
      try
      {
        this.result.set(this.holder.service.getApi().fetch(this.holder.service.getConfig().getTimeout(), TransitionDefaults.DEFAULT_TRANSITION));
        return;
      }
      finally
      {
        // Wake the thread waiting on the result, even if fetching failed
        this.result.notify();
      }
    }
  }
}
