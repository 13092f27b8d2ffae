/*
 * Abstract base that holds state for its subclasses: recorded items and failures, counters, modes,
 * an observed thread and a one-count completion latch. U is the subclass's own type.
 */
package o;

import java.util.concurrent.CountDownLatch;

public abstract class WearOsAuthSyncStateHandler_Factory<T, U extends WearOsAuthSyncStateHandler_Factory<T, U>> implements Releasable {
  protected int requestedMode;

  protected final java.util.List<Throwable> failures = new SizedArrayList<>();

  protected Thread observedThread;

  protected int activeMode;

  protected final java.util.List<T> items = new SizedArrayList<>();

  protected long eventCount;

  protected boolean singleCheck;

  protected final CountDownLatch finished = new CountDownLatch(1);
}
