/*
 * Runs a completable source and, on its first error, asks resumeFunction for a fallback
 * completable and subscribes the same observer to it, so downstream sees the fallback's outcome
 * instead of the first error. subscribeActual hands the ResumeOnErrorObserver to the downstream as
 * its disposable before subscribing to the source. The observer's done flag marks that the
 * fallback is in use, so a later error passes straight through. The inherited reference holds the
 * handle that dispose and isDisposed act on.
 */
package o;

import io.reactivex.exceptions.CompositeException;

import java.util.concurrent.atomic.AtomicReference;

public final class ResumeOnError extends CompletableBase {

  final CompletableProducer source;
  final Mapper<? super Throwable, ? extends CompletableProducer> resumeFunction;

  /**
   * Constructs a ResumeOnError instance with the given source and resumption function.
   *
   * @param source          the source CompletableProducer
   * @param resumeFunction  the error handler that should return a CompletableProducer to resume with
   */
  public ResumeOnError(CompletableProducer source,
      Mapper<? super Throwable, ? extends CompletableProducer> resumeFunction) {
    this.source = source;
    this.resumeFunction = resumeFunction;
  }

  @Override
  protected void subscribeActual(CompletableListener s) {
    ResumeOnErrorObserver parent = new ResumeOnErrorObserver(s, resumeFunction);
    // The downstream receives the handle before any source signal, so it can dispose even while
    // the source is subscribing.
    s.onSubscribe(parent);
    source.subscribe(parent);
  }

  static final class ResumeOnErrorObserver extends AtomicReference<DisposableHandle>
      implements CompletableListener, DisposableHandle {

    private static final long serialVersionUID = 5018523762564524046L;

    final CompletableListener downstream;

    final Mapper<? super Throwable, ? extends CompletableProducer> resumeFunction;

    /**
     * Read and written only in onError; true once a fallback has been chosen.
     */
    boolean done;

    ResumeOnErrorObserver(CompletableListener actual,
        Mapper<? super Throwable, ? extends CompletableProducer> resumeFunction) {
      this.downstream = actual;
      this.resumeFunction = resumeFunction;
    }

    @Override
    public void onSubscribe(DisposableHandle d) {
      DisposableRefs.setOnce(this, d);
    }

    @Override
    public void onComplete() {
      downstream.onComplete();
    }

    @Override
    public void onError(Throwable e) {
      // An error after resuming comes from the fallback and goes downstream unchanged instead of
      // triggering another resume.
      if (done) {
        downstream.onError(e);
        return;
      }

      done = true;

      CompletableProducer c;

      try {
        c = NullChecks.requireNonNull(resumeFunction.apply(e),
            "The errorMapper returned a null CompletableSource");
      } catch (Throwable ex) {
        FatalErrors.throwIfFatal(ex);
        downstream.onError(new CompositeException(e, ex));
        return;
      }

      // The same observer subscribes to the fallback, so its completion reaches downstream through
      // onComplete.
      c.subscribe(this);
    }

    @Override
    public boolean isDisposed() {
      return DisposableRefs.isDisposed(get());
    }

    @Override
    public void dispose() {
      DisposableRefs.dispose(this);
    }
  }
}
