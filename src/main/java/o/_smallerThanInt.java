/*
 * Re-emits upstream signals on a worker taken from a getIntBuilder scheduler, with one drain run
 * active at a time. For a ClosedRangeMixin scheduler, subscribeActual passes the downstream to
 * cancel_3.subscribe unchanged. Otherwise it wraps the downstream in a WorkerObserver that has its
 * own worker from createWorker. WorkerObserver keeps items in a DateTimeSerializer of bufferSize,
 * or in the upstream when that upstream fuses. Every signal calls drain, which schedules run on
 * the worker.
 */
package o;

public final class _smallerThanInt<T> extends IgnorePropertiesUtil<T, T> {
  final getIntBuilder scheduler;

  /**
   * When true, an error waits until the queued items are emitted; when false, it is emitted as
   * soon as it is seen, ahead of any queued items.
   */
  final boolean delayError;

  final int bufferSize;

  public _smallerThanInt(getLongBuilder<T> source, getIntBuilder scheduler, boolean delayError, int bufferSize) {
    super(source);
    this.scheduler = scheduler;
    this.delayError = delayError;
    this.bufferSize = bufferSize;
  }

  @Override
  protected void subscribeActual(ArrayBuilders$BooleanBuilder<? super T> observer) {
    getIntBuilder scheduler = this.scheduler;
    if (scheduler instanceof ClosedRangeMixin) {
      cancel_3.subscribe(observer);
    } else {
      final getIntBuilder.values w = scheduler.createWorker();

      cancel_3.subscribe(new WorkerObserver<>(observer, w, delayError, bufferSize));
    }
  }

  /**
   * The inherited counter behind getAndIncrement and addAndGet counts drain requests, so at most
   * one run is active at a time.
   */
  static final class WorkerObserver<T> extends isCollectionMapOrArray<T> implements ArrayBuilders$BooleanBuilder<T>, Runnable {
    private static final long serialVersionUID = 6576896619930983584L;
    final ArrayBuilders$BooleanBuilder<? super T> downstream;

    final getIntBuilder.values worker;

    final boolean delayError;

    final int bufferSize;

    isBogusClass<T> queue;

    isGroovyMetaClassGetter upstream;

    /**
     * This is written before the volatile done flag, so a drain that sees done also sees this
     * value.
     */
    Throwable error;

    volatile boolean done;

    volatile boolean disposed;

    int sourceMode;

    boolean outputFused;

    WorkerObserver(ArrayBuilders$BooleanBuilder<? super T> actual, getIntBuilder.values worker, boolean delayError, int bufferSize) {
      this.downstream = actual;
      this.worker = worker;
      this.delayError = delayError;
      this.bufferSize = bufferSize;
    }

    @Override
    public void onSubscribe(isGroovyMetaClassGetter s) {
      if (findRawSuperTypes.cancel(this.upstream, s)) {
        this.upstream = s;

        // Reuse the upstream's own queue when it offers one.
        if (s instanceof getGenericInterfaces) {
          getGenericInterfaces f = (getGenericInterfaces) s;

          // Asks for fusion with mode 7. Mode 1 means the upstream already holds every item, so
          // the stream counts as done and drains at once. Mode 2 means items arrive later, and
          // onNext serves only as a signal.
          int m = f.values(7);
          if (m == 1) {
            sourceMode = m;
            queue = f;
            done = true;

            downstream.onSubscribe(this);

            drain();
            return;
          }
          if (m == 2) {
            sourceMode = m;
            queue = f;

            downstream.onSubscribe(this);

            return;
          }
        }

        queue = new DateTimeSerializer<T>(bufferSize);

        downstream.onSubscribe(this);
      }
    }

    @Override
    public void onNext(T t) {
      if (done) {
        return;
      }

      // In mode 2 the upstream queue already holds the item, so it is not offered again.
      if (sourceMode != 2) {
        queue.INotificationSideChannel(t);
      }
      drain();
    }

    @Override
    public void onError(Throwable t) {
      if (done) {
        KotlinAnnotationIntrospector.values(t);
        return;
      }
      error = t;
      done = true;
      drain();
    }

    @Override
    public void onComplete() {
      if (done) {
        return;
      }
      done = true;
      drain();
    }

    @Override
    public void dispose() {
      if (!disposed) {
        disposed = true;

        upstream.dispose();
        worker.dispose();

        // If a drain is running, it sees disposed in checkTerminated and handles the queue there
        // instead.
        if (!outputFused) {
          if (getAndIncrement() == 0) {
            queue.valueOf();
          }
        }
      }
    }

    @Override
    public boolean isDisposed() {
      return disposed;
    }

    void drain() {
      // Only the caller that moves the counter from 0 schedules a run; later callers just make the
      // running loop repeat.
      if (getAndIncrement() == 0) {
        worker.schedule(this);
      }
    }

    void drainNormal() {
      int missed = 1;

      final isBogusClass<T> q = queue;
      final ArrayBuilders$BooleanBuilder<? super T> a = downstream;

      for (;;) {
        if (checkTerminated(done, q.INotificationSideChannel(), a)) {
          return;
        }

        for (;;) {
          // done is read before polling, so a null poll after done shows that no further item can
          // follow.
          boolean d = done;
          T v;

          try {
            v = q.ai_();
          } catch (Throwable ex) {
            isJodaTimeClass.cancel(ex);
            disposed = true;
            upstream.dispose();
            q.valueOf();
            a.onError(ex);
            worker.dispose();
            return;
          }

          boolean empty = v == null;

          if (checkTerminated(d, empty, a)) {
            return;
          }

          if (empty) {
            break;
          }

          a.onNext(v);
        }

        // If two drain calls arrive during a run, the counter is 3. addAndGet(-1) leaves 2 and the
        // loop repeats; addAndGet(-2) then gives 0 and the run exits.
        missed = addAndGet(-missed);
        if (missed == 0) {
          break;
        }
      }
    }

    void drainFused() {
      int missed = 1;

      for (;;) {
        if (disposed) {
          return;
        }

        boolean d = done;
        Throwable ex = error;

        if (!delayError && d) {
          if (ex != null) {
            disposed = true;
            downstream.onError(error);
            worker.dispose();
            return;
          }
        }

        // In fused output onNext(null) carries no item; the downstream pulls items itself through
        // ai_.
        downstream.onNext(null);

        if (d) {
          disposed = true;
          ex = error;
          if (ex != null) {
            downstream.onError(ex);
          } else {
            downstream.onComplete();
          }
          worker.dispose();
          return;
        }

        missed = addAndGet(-missed);
        if (missed == 0) {
          break;
        }
      }
    }

    @Override
    public void run() {
      if (outputFused) {
        drainFused();
      } else {
        drainNormal();
      }
    }

    boolean checkTerminated(boolean d, boolean empty, ArrayBuilders$BooleanBuilder<? super T> a) {
      if (disposed) {
        queue.valueOf();
        return true;
      }

      if (d) {
        Throwable e = error;
        if (delayError) {
          if (empty) {
            disposed = true;
            if (e != null) {
              a.onError(e);
            } else {
              a.onComplete();
            }
            worker.dispose();
            return true;
          }
        } else {
          // Without delayError an error goes out at once, while completion still waits for an
          // empty queue.
          if (e != null) {
            disposed = true;
            queue.valueOf();
            a.onError(e);
            worker.dispose();
            return true;
          } else
          if (empty) {
            disposed = true;
            a.onComplete();
            worker.dispose();
            return true;
          }
        }
      }

      return false;
    }

    @Override
    public int values(int mode) {
      // Accepts only requests that have bit 2 set: mode 7 yields 2 and sets outputFused, while
      // mode 1 yields 0.
      if ((mode & 2) != 0) {
        outputFused = true;
        return 2;
      }
      return 0;
    }

    @Override
    public T ai_() throws Exception {
      return queue.ai_();
    }

    @Override
    public void valueOf() {
      queue.valueOf();
    }

    @Override
    public boolean INotificationSideChannel() {
      return queue.INotificationSideChannel();
    }
  }
}
