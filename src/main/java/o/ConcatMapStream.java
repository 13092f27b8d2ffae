/*
 * Maps each upstream item to a single-value source and emits the results one at a time, in
 * upstream order. subscribeActual first tries ScalarMapping.tryScalarSubscribe and otherwise
 * subscribes a ConcatMapSubscriber, which queues items, runs at most one inner source through its
 * InnerObserver, and funnels every signal into drain. The subscriber's inherited integer counts
 * drain requests so only one thread runs the loop. ConcatErrorMode decides whether an error ends
 * the stream at once, at the next item boundary, or only after all queued items finish.
 */
package o;

import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

public final class ConcatMapStream<T, R> extends ObservableBase<R> {

  final ObservableBase<T> source;
  final Mapper<? super T, ? extends SingleProducer<? extends R>> mapper;
  final ConcatErrorMode errorMode;
  /**
   * Used only to size the subscriber's queue.
   */
  final int prefetch;

  public ConcatMapStream(ObservableBase<T> source,
      Mapper<? super T, ? extends SingleProducer<? extends R>> mapper,
      ConcatErrorMode errorMode, int prefetch) {
    this.source = source;
    this.mapper = mapper;
    this.errorMode = errorMode;
    this.prefetch = prefetch;
  }

  @Override
  protected void subscribeActual(ObservableListener<? super R> actual) {
    // When tryScalarSubscribe returns true, no ConcatMapSubscriber is created and the source is
    // not subscribed here.
    if (!ScalarMapping.tryScalarSubscribe(source, mapper, actual)) {
      source.subscribe(new ConcatMapSubscriber<T, R>(actual, mapper, prefetch, errorMode));
    }
  }

  /**
   * The inherited AtomicInteger is the drain work counter: zero means no drain loop is running.
   */
  static final class ConcatMapSubscriber<T, R> extends AtomicInteger implements ObservableListener<T>, DisposableHandle {

    private static final long serialVersionUID = -9140123220065488293L;

    final ObservableListener<? super R> downstream;

    final Mapper<? super T, ? extends SingleProducer<? extends R>> mapper;

    final InnerObserver<R> inner;

    final PlainQueue<T> queue;

    final ErrorCollector errors;

    final ConcatErrorMode errorMode;

    volatile boolean done;

    volatile boolean cancelled;

    /**
     * Moves from inactive to active when an inner source is subscribed, to result-value on its
     * success, and back to inactive after emission or an inner error.
     */
    volatile int state;

    static final int STATE_INACTIVE = 0;
    static final int STATE_ACTIVE = 1;
    static final int STATE_RESULT_VALUE = 2;

    /**
     * Set in onSubscribe; dispose, innerError and the mapper-failure path call it, so they rely on
     * onSubscribe having run first.
     */
    DisposableHandle upstream;

    /**
     * Holds an inner success until drain emits it; set to null on emission, cancellation and
     * error.
     */
    R item;

    ConcatMapSubscriber(ObservableListener<? super R> actual,
        Mapper<? super T, ? extends SingleProducer<? extends R>> mapper,
        int prefetch, ConcatErrorMode errorMode) {
      this.downstream = actual;
      this.mapper = mapper;
      this.errorMode = errorMode;
      this.errors = new ErrorCollector();
      this.inner = new InnerObserver<R>(this);
      this.queue = new LinkedArrayQueue<T>(prefetch);
    }

    @Override
    public void onSubscribe(DisposableHandle d) {
      // Only when validate accepts d is it stored and this subscriber handed downstream as the
      // cancellation handle.
      if (DisposableRefs.validate(upstream, d)) {
        upstream = d;
        downstream.onSubscribe(this);
      }
    }

    @Override
    public void onNext(T t) {
      // Items are buffered and drain decides when to map them, so items arriving while an inner
      // source is active wait in the queue.
      queue.offer(t);
      drain();
    }

    @Override
    public void onError(Throwable t) {
      if (errors.addError(t)) {
        // In IMMEDIATE mode the running inner source is disposed so no result can follow the
        // error; the other modes let it finish.
        if (errorMode == ConcatErrorMode.IMMEDIATE) {
          inner.disposeInner();
        }
        done = true;
        drain();
      } else {
        GlobalErrorHandler.onError(t);
      }
    }

    @Override
    public void onComplete() {
      done = true;
      drain();
    }

    @Override
    public void dispose() {
      // cancelled is set first so that a drain running on another thread clears its buffers on its
      // next pass.
      cancelled = true;
      upstream.dispose();

      inner.disposeInner();

      // Only when no drain is running does dispose clear the queue itself; otherwise the increment
      // forces the running loop into another pass, where it sees cancelled and clears.
      if (getAndIncrement() == 0) {
        queue.clear();
        item = null;
      }
    }

    @Override
    public boolean isDisposed() {
      return cancelled;
    }

    void innerSuccess(R item) {
      this.item = item;
      // item is written before the volatile state, so a drain that reads STATE_RESULT_VALUE also
      // sees the item.
      this.state = STATE_RESULT_VALUE;
      drain();
    }

    void innerError(Throwable t) {
      if (errors.addError(t)) {
        // IMMEDIATE and BOUNDARY stop upstream; in END mode upstream keeps delivering so the
        // remaining items can still be mapped.
        if (errorMode != ConcatErrorMode.END) {
          upstream.dispose();
        }
        // Returning to inactive lets drain either report the error (BOUNDARY) or move on to the
        // next queued item (END).
        state = STATE_INACTIVE;
        drain();
      } else {
        GlobalErrorHandler.onError(t);
      }
    }

    // Serialized drain loop: maps queued items one at a time and emits each result in order.
    void drain() {
      // A non-zero prior value means another call owns the loop; the increment tells it to make
      // one more pass.
      if (getAndIncrement() != 0) {
        return;
      }

      ObservableListener<? super R> actual = downstream;
      ConcatErrorMode errorMode = this.errorMode;
      PlainQueue<T> queue = this.queue;
      ErrorCollector errors = this.errors;

      int missed = 1;

      for (;;) {

        if (cancelled) {
          queue.clear();
          item = null;
        } else {

          // state is read once per pass so all checks below act on one consistent value.
          int state = this.state;

          // Example: in BOUNDARY mode with an inner source running (state 1), a stored error waits
          // until that source succeeds or fails.
          if (errors.get() != null && (errorMode == ConcatErrorMode.IMMEDIATE
              || (errorMode == ConcatErrorMode.BOUNDARY && state == STATE_INACTIVE))) {
            queue.clear();
            item = null;
            Throwable ex = errors.terminate();
            actual.onError(ex);
            return;
          }

          if (state == STATE_INACTIVE) {
            // done is read before poll, so done true together with an empty poll means no further
            // item can arrive.
            boolean d = done;
            T t = queue.poll();
            boolean empty = t == null;

            if (d && empty) {
              // In END mode, errors collected along the way are reported here, only after the
              // queue is exhausted.
              Throwable ex = errors.terminate();
              if (ex == null) {
                actual.onComplete();
              } else {
                actual.onError(ex);
              }
              return;
            }

            if (!empty) {
              SingleProducer<? extends R> o;

              try {
                o = NullChecks.requireNonNull(mapper.apply(t), "The mapper returned a null SingleSource");
              } catch (Throwable ex) {
                FatalErrors.throwIfFatal(ex);
                upstream.dispose();
                queue.clear();
                errors.addError(ex);
                actual.onError(errors.terminate());
                return;
              }

              // Set before subscribing, because an inner source that succeeds synchronously inside
              // subscribe sets state 2, which a later write would overwrite back to 1.
              this.state = STATE_ACTIVE;

              o.subscribe(inner);
            }
          } else if (state == STATE_RESULT_VALUE) {
            R item = this.item;
            this.item = null;

            actual.onNext(item);
            this.state = STATE_INACTIVE;
            // continue skips the missed accounting so the now-inactive state can take the next
            // queued item in the same pass.
            continue;
          }
        }

        // Subtracts the requests handled; example: missed 1 with two extra drain calls leaves 2,
        // the next pass subtracts 2 to reach 0 and exits.
        missed = addAndGet(-missed);
        if (missed == 0) {
          break;
        }
      }
    }

    /**
     * One instance serves every inner source in turn; the inherited reference holds the current
     * inner source's handle.
     */
    static final class InnerObserver<R> extends AtomicReference<DisposableHandle>
      implements SingleListener<R> {

      private static final long serialVersionUID = -3051469169682093892L;
      final ConcatMapSubscriber<?, R> parent;

      InnerObserver(ConcatMapSubscriber<?, R> parent) {
        this.parent = parent;
      }

      @Override
      public void onSubscribe(DisposableHandle d) {
        DisposableRefs.setOnce(this, d);
      }

      @Override
      public void onSuccess(R t) {
        parent.innerSuccess(t);
      }

      @Override
      public void onError(Throwable e) {
        parent.innerError(e);
      }

      void disposeInner() {
        DisposableRefs.dispose(this);
      }
    }
  }

}
