/*
 * Compares two sources element by element and emits one Boolean: true when both end with equal
 * sequences, and false at the first pair the comparer rejects or when one sequence is longer. A
 * subscription creates a ComparisonCoordinator, which subscribes one SourceObserver to each
 * source. Each observer puts its items and its terminal signal into its own queue and calls drain.
 * Drain pairs the queue heads and runs the comparer. The coordinator's AtomicInteger value makes
 * sure only one thread runs the drain loop at a time, and the other calls only record that more
 * work exists.
 */
package app;

import java.util.concurrent.atomic.AtomicInteger;

import o.EGLCoreExternalSyntheticLambda0;
import o.ExpandableBehavior;
import o.FirebaseInstanceIdReceiver;
import o.MediaSessionCompatRegistrationCallbackHandler;
import o.SoSource;
import o.commonReadUtf8LineStrict;
import o.getActiveSeconds;
import o.getAvgPower;
import o.getCommonClassInfo;
import o.prep;
import o.removeFeatureStatedefault;
import o.setAvgLeftPedalSmoothness;
import io.reactivex.Observable;

public final class SequenceEqualityCheck<T>
  extends getAvgPower<Boolean>
  implements ExpandableBehavior<Boolean>
{
  final SoSource<? super T, ? super T> comparer;
  /**
   * Passed to each SourceObserver as its queue's constructor argument.
   */
  final int bufferSize;
  final getActiveSeconds<? extends T> first;
  final getActiveSeconds<? extends T> second;
  
  public SequenceEqualityCheck(getActiveSeconds<? extends T> first, getActiveSeconds<? extends T> second, SoSource<? super T, ? super T> comparer, int bufferSize)
  {
    this.first = first;
    this.second = second;
    this.comparer = comparer;
    this.bufferSize = bufferSize;
  }
  
  @Override
  public void findIgnoreUnknownProperties(commonReadUtf8LineStrict<? super Boolean> observer)
  {
    // A new coordinator is made for each subscriber, so separate subscriptions compare
    // independently.
    ComparisonCoordinator<T> coordinator = new ComparisonCoordinator<>(observer, this.bufferSize, this.first, this.second, this.comparer);
    // onSubscribe runs before either source is subscribed, so downstream holds the dispose handle
    // before any item can arrive.
    observer.onSubscribe(coordinator);
    coordinator.subscribe();
  }
  
  @Override
  public Observable<Boolean> accessgetALLcp()
  {
    return getCommonClassInfo.findIgnoreUnknownProperties(new prep(this.first, this.second, this.comparer, this.bufferSize));
  }
  
  /**
   * The inherited integer counts pending drain requests. Only the caller that raises it from 0
   * runs the loop, and the other callers only bump it so the running loop makes another pass.
   */
  static final class ComparisonCoordinator<T>
    extends AtomicInteger
    implements setAvgLeftPedalSmoothness
  {
    private static final long serialVersionUID = -6178010334400373240L;
    /**
     * Volatile so that a dispose on one thread is seen by a drain loop running on another.
     */
    volatile boolean cancelled;
    final SoSource<? super T, ? super T> comparer;
    final commonReadUtf8LineStrict<? super Boolean> downstream;
    final getActiveSeconds<? extends T> first;
    final FirebaseInstanceIdReceiver resources;
    final getActiveSeconds<? extends T> second;
    /**
     * Holds the current head taken from each queue between passes, so an item taken while the
     * other side is still empty is kept until it can be paired.
     */
    T v1;
    T v2;
    final SourceObserver<T>[] subscribers;
    
    ComparisonCoordinator(commonReadUtf8LineStrict<? super Boolean> downstream, int bufferSize, getActiveSeconds<? extends T> first, getActiveSeconds<? extends T> second, SoSource<? super T, ? super T> comparer)
    {
      this.downstream = downstream;
      this.first = first;
      this.second = second;
      this.comparer = comparer;
      this.subscribers = new SourceObserver[2];
      this.subscribers[0] = new SourceObserver<>(this, 0, bufferSize);
      this.subscribers[1] = new SourceObserver<>(this, 1, bufferSize);
      // Two slots, filled by setResource at index 0 for the first source and 1 for the second.
      this.resources = new FirebaseInstanceIdReceiver(2);
    }
    
    boolean setResource(setAvgLeftPedalSmoothness disposable, int index)
    {
      return this.resources.setIconSize(index, disposable);
    }
    
    void subscribe()
    {
      SourceObserver<T>[] observers = this.subscribers;
      // The first source is subscribed before the second, so items from the first may queue up
      // before the second has emitted anything.
      this.first.subscribe(observers[0]);
      this.second.subscribe(observers[1]);
    }
    
    @Override
    public void dispose()
    {
      if (!this.cancelled)
      {
        this.cancelled = true;
        this.resources.dispose();
        // Clears the queues here only when no drain is running. Otherwise the running loop sees
        // cancelled, leaves the while loop and clears both queues at its end.
        if (getAndIncrement() == 0)
        {
          SourceObserver<T>[] observers = this.subscribers;
          observers[0].queue.BuiltInFictitiousFunctionClassFactory();
          observers[1].queue.BuiltInFictitiousFunctionClassFactory();
        }
      }
    }
    
    @Override
    public boolean isDisposed()
    {
      return this.cancelled;
    }
    
    /**
     * Marks the coordinator cancelled and empties both queues before a terminal signal, so later
     * passes emit nothing.
     */
    void cancelAndClear(EGLCoreExternalSyntheticLambda0<T> firstQueue, EGLCoreExternalSyntheticLambda0<T> secondQueue)
    {
      this.cancelled = true;
      firstQueue.BuiltInFictitiousFunctionClassFactory();
      secondQueue.BuiltInFictitiousFunctionClassFactory();
    }
    
    // Pairs up queued items from both sources and reports an error, the first mismatch or final equality.
    void drain()
    {
      if (getAndIncrement() != 0) {
        return;
      }
      SourceObserver<T>[] observers = this.subscribers;
      SourceObserver<T> firstObserver = observers[0];
      EGLCoreExternalSyntheticLambda0<T> firstQueue = firstObserver.queue;
      SourceObserver<T> secondObserver = observers[1];
      EGLCoreExternalSyntheticLambda0<T> secondQueue = secondObserver.queue;
      // The number of drain requests this pass is accounting for; it starts at 1 for the request
      // that won entry.
      int m = 1;
      while (!this.cancelled)
      {
        // Done is read before the queue is polled, so when done is true and the poll then finds
        // nothing, no more items can follow from that side.
        boolean bool1 = firstObserver.done;
        if (bool1)
        {
          Throwable error = firstObserver.error;
          // An error is reported at once, even if items are still queued on either side.
          if (error != null)
          {
            cancelAndClear(firstQueue, secondQueue);
            this.downstream.onError(error);
            return;
          }
        }
        boolean bool2 = secondObserver.done;
        if (bool2)
        {
          Throwable error = secondObserver.error;
          if (error != null)
          {
            cancelAndClear(firstQueue, secondQueue);
            this.downstream.onError(error);
            return;
          }
        }
        if (this.v1 == null) {
          this.v1 = (T) firstQueue.accessgetALLcp();
        }
        int k;
        if (this.v1 == null) {
          // k = 1 means the first side has no item to compare right now, and j = 1 means the same
          // for the second side.
          k = 1;
        } else {
          k = 0;
        }
        if (this.v2 == null) {
          this.v2 = (T) secondQueue.accessgetALLcp();
        }
        T value2 = this.v2;
        int j;
        if (value2 == null) {
          j = 1;
        } else {
          j = 0;
        }
        // Both sources have finished and both are empty, so every pair matched and the sequences
        // are equal.
        if ((bool1) && (bool2) && (k != 0) && (j != 0))
        {
          this.downstream.onSuccess(Boolean.valueOf(true));
          return;
        }
        // Both sources have finished but only one still holds an item. For example, first [a, b]
        // and second [a]: after a matches a, v1 = b and v2 = null, so the result is false. While
        // only one side has finished, the loop waits instead.
        if ((bool1) && (bool2) && (k != j))
        {
          cancelAndClear(firstQueue, secondQueue);
          this.downstream.onSuccess(Boolean.valueOf(false));
          return;
        }
        if ((k == 0) && (j == 0))
        {
          boolean equal;
          try
          {
            equal = this.comparer.accessgetALLcp(this.v1, value2);
          }
          catch (Throwable throwable)
          {
            MediaSessionCompatRegistrationCallbackHandler.BuiltInFictitiousFunctionClassFactory(throwable);
            cancelAndClear(firstQueue, secondQueue);
            this.downstream.onError(throwable);
            return;
          }
          if (!equal)
          {
            cancelAndClear(firstQueue, secondQueue);
            this.downstream.onSuccess(Boolean.valueOf(false));
            return;
          }
          // Both slots are cleared so the next pass polls a fresh pair.
          this.v1 = null;
          this.v2 = null;
        }
        // After a matched pair, the loop goes again without touching the counter to look for more
        // pairs.
        if ((k == 0) && (j == 0)) {
          continue;
        }
        // Subtracts the handled requests. If onNext calls bumped the counter during the pass, for
        // example from 1 to 3, the result is 2, so m = 2 and the loop runs again. The next
        // subtraction reaches 0 and the method exits.
        m = addAndGet(-m);
        if (m == 0) {
          return;
        }
      }
      // Reached only after cancellation ends the loop, so leftover items are released.
      firstQueue.BuiltInFictitiousFunctionClassFactory();
      secondQueue.BuiltInFictitiousFunctionClassFactory();
    }
  }
  
  /**
   * Queues one source's items for the coordinator and records its terminal state. The index, 0 or
   * 1, picks the resource slot and tells the two sides apart.
   */
  static final class SourceObserver<T>
    implements removeFeatureStatedefault<T>
  {
    Throwable error;
    volatile boolean done;
    final ComparisonCoordinator<T> parent;
    final int index;
    final EGLCoreExternalSyntheticLambda0<T> queue;
    
    SourceObserver(ComparisonCoordinator<T> parent, int index, int bufferSize)
    {
      this.parent = parent;
      this.index = index;
      this.queue = new EGLCoreExternalSyntheticLambda0<>(bufferSize);
    }
    
    @Override
    public void onSubscribe(setAvgLeftPedalSmoothness disposable)
    {
      this.parent.setResource(disposable, this.index);
    }
    
    @Override
    public void onNext(T value)
    {
      // The item is queued before drain is called, so the pass it triggers can see it.
      this.queue.BuiltInFictitiousFunctionClassFactory(value);
      this.parent.drain();
    }
    
    @Override
    public void onError(Throwable throwable)
    {
      // The error is written before the volatile done flag, so a drain that reads done as true
      // also sees the error.
      this.error = throwable;
      this.done = true;
      this.parent.drain();
    }
    
    @Override
    public void onComplete()
    {
      this.done = true;
      this.parent.drain();
    }
  }
}
