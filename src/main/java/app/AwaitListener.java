/*
 * Lets a thread block until an asynchronous operation finishes. A one-count latch is released by
 * whichever cancel, failure or success callback arrives first, and await then returns without
 * reporting which outcome it was or any result.
 */
package app;

import o.ActiveUpcomingChallengesFragment;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

final class AwaitListener<T> implements CompletionListener<T> {
  private final CountDownLatch latch = new CountDownLatch(1);

  private AwaitListener() {}

  public final void await() throws InterruptedException {
    latch.await();
  }

  public final boolean await(long timeout, TimeUnit unit) throws InterruptedException {
    // Returns false if the time runs out before any callback arrives.
    return latch.await(timeout, unit);
  }

  @Override
  public final void onCanceled() {
    // Later callbacks change nothing, since counting down a latch already at zero has no effect.
    latch.countDown();
  }

  @Override
  public final void onFailure(Exception e) {
    latch.countDown();
  }

  @Override
  public final void onSuccess(T result) {
    latch.countDown();
  }

  // The parameter is unused; it only makes this constructor reachable from other classes.
  AwaitListener(ActiveUpcomingChallengesFragment fragment) {}
}
