package o;

import com.google.common.util.concurrent.MoreExecutors;
import com.google.common.util.concurrent.SettableFuture;

import java.util.HashSet;
import java.util.Set;

/**
 * Tracks SettableFutures that are still pending so all of them can be failed at once. track() adds
 * a future and registers a listener that removes it on completion. failAll() copies and clears the
 * set under the lock, then fails each copied future.
 */
public class CompositeGeneratedAdaptersObserver implements Space {
  private final Set<SettableFuture<?>> pending = new HashSet<>();

  @Override
  public void track(SettableFuture<?> future) {
    synchronized (pending) {
      pending.add(future);
      future.addListener(
          () -> {
            synchronized (pending) {
              pending.remove(future);
            }
          },
          MoreExecutors.directExecutor());
    }
  }

  @Override
  public void failAll(Throwable cause) {
    Set<SettableFuture<?>> snapshot;
    synchronized (pending) {
      snapshot = new HashSet<>(pending);
      pending.clear();
    }
    // The copy is iterated because each setException runs the removal listener synchronously on
    // the direct executor, which touches pending.
    for (SettableFuture<?> future : snapshot) {
      future.setException(cause);
    }
  }
}
