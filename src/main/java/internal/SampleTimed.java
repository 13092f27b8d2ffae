/*
 * Throttles a source stream, keeping only the latest item. The first item goes downstream at once
 * and arms a timer of the given delay on a worker from the scheduler. Items that arrive while the
 * timer runs overwrite one another, and the survivor is emitted when it fires. subscribeActual
 * attaches a SampleSubscriber, which is the upstream observer, the downstream Disposable and the
 * timer task. Every signal ends in drain, and the AtomicInteger count lets only one thread emit at
 * a time.
 */
package internal;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

public final class SampleTimed<T> extends IgnorePropertiesUtil<T, T>
{
  final boolean delayError;
  final TimeUnit unit;
  final Scheduler scheduler;
  final long delay;

  public SampleTimed(StreamSource<T> source, long delay, TimeUnit unit, Scheduler scheduler, boolean delayError)
  {
    super(source);
    this.delay = delay;
    this.unit = unit;
    this.scheduler = scheduler;
    this.delayError = delayError;
  }

  @Override
  protected void subscribeActual(StreamObserver<? super T> observer)
  {
    // A new worker is created per subscription. The subscriber disposes it when it terminates or
    // is disposed.
    source.subscribe(new SampleSubscriber<>(observer, delay, unit, scheduler.createWorker(), delayError));
  }

  static final class SampleSubscriber<T> extends AtomicInteger
    implements StreamObserver<T>, Disposable, Runnable
  {
    private static final long serialVersionUID = -8296689127439125014L;
    final boolean delayError;
    final StreamObserver<? super T> downstream;
    final long period;
    volatile boolean cancelled;
    final Scheduler.Worker worker;
    final AtomicReference<T> value;
    Disposable upstream;
    final TimeUnit unit;
    /**
     * Plain field: it is written before the volatile write to done, and drain reads done first, so
     * a reader that sees done also sees error.
     */
    Throwable error;
    volatile boolean done;
    /**
     * Touched only inside the serialized drain loop, so it needs no volatile.
     */
    boolean emitted;
    volatile boolean timerFired;

    SampleSubscriber(StreamObserver<? super T> observer, long period, TimeUnit unit, Scheduler.Worker worker, boolean delayError)
    {
      downstream = observer;
      this.period = period;
      this.unit = unit;
      this.worker = worker;
      this.delayError = delayError;
      value = new AtomicReference<>();
    }

    @Override
    public void onSubscribe(Disposable disposable)
    {
      // upstream is stored and downstream notified only when DisposableChecks.validate accepts the
      // new disposable.
      if(DisposableChecks.validate(upstream, disposable))
      {
        upstream = disposable;
        downstream.onSubscribe(this);
      }
    }

    @Override
    public void onNext(T item)
    {
      // Overwrites any pending item, so among items arriving between timer ticks only the last
      // survives.
      value.set(item);
      drain();
    }

    @Override
    public void onError(Throwable throwable)
    {
      error = throwable;
      done = true;
      drain();
    }

    @Override
    public void onComplete()
    {
      done = true;
      drain();
    }

    @Override
    public void dispose()
    {
      cancelled = true;
      upstream.dispose();
      worker.dispose();
      // A zero count means no drain is running, so the pending item is cleared here. Otherwise the
      // running drain sees cancelled and clears it. The count is never decremented afterwards, so
      // later drain calls never enter the loop.
      if(getAndIncrement() == 0)
        value.lazySet(null);
    }

    @Override
    public boolean isDisposed()
    {
      return cancelled;
    }

    @Override
    public void run()
    {
      // Set before drain so that the loop sees the tick.
      timerFired = true;
      drain();
    }

    // Serialized drain loop: emits the latest value, then waits for the timer before emitting again.
    void drain()
    {
      // Only the call that raises the count from 0 runs the loop. Concurrent calls just increment
      // it and are handled through missed.
      if(getAndIncrement() == 0)
      {
        AtomicReference<T> value = this.value;
        StreamObserver<? super T> downstream = this.downstream;
        int missed = 1;
        do
        {
          if(cancelled)
          {
            value.lazySet(null);
            return;
          }
          // done is read once and before value, so a true isDone means the final onNext value is
          // already visible.
          boolean isDone = done;
          // An error ends the stream at once and discards any pending item, whatever delayError
          // says.
          if(isDone && error != null)
          {
            value.lazySet(null);
            downstream.onError(error);
            worker.dispose();
            return;
          }
          boolean empty;
          if(value.get() == null)
            empty = true;
          else
            empty = false;
          if(isDone)
          {
            T last = value.getAndSet(null);
            // On completion the pending item is emitted only when delayError is true; otherwise it
            // is dropped.
            if(!empty && delayError)
              downstream.onNext(last);
            downstream.onComplete();
            worker.dispose();
            return;
          }
          if(empty)
          {
            // A tick with nothing pending clears emitted, so the next item goes out immediately
            // instead of waiting another period.
            if(timerFired)
            {
              emitted = false;
              timerFired = false;
            }
          } else if(!emitted || timerFired)
          {
            downstream.onNext(value.getAndSet(null));
            timerFired = false;
            emitted = true;
            worker.schedule(this, period, unit);
            // Jumps to the always-true condition and rechecks state before the count is released.
            continue;
          }
          // Subtracts the calls already handled. A nonzero result means drain was called
          // meanwhile, so the loop runs again.
          int i = addAndGet(-missed);
          missed = i;
          if(i == 0)
            break;
        } while(true);
      }
    }
  }
}
