/*
 * Turns a multi-value source into a one-result stream. Each subscriber gets a SourceObserver that
 * keeps only the latest onNext value. On completion it emits that value through onSuccess, or
 * signals onComplete if nothing arrived. Errors drop the held value and are passed through.
 */
package o;

public final class SourceObservable<T> extends ArrayBuilders<T> {
  final getLongBuilder<T> source;

  public SourceObservable(getLongBuilder<T> source) {
    this.source = source;
  }

  @Override
  protected void INotificationSideChannel(Annotations<? super T> s) {
    source.subscribe(new SourceObserver<T>(s));
  }

  static final class SourceObserver<T> implements ArrayBuilders$BooleanBuilder<T>, isGroovyMetaClassGetter {
    final Annotations<? super T> downstream;

    isGroovyMetaClassGetter upstream;

    /**
     * Holds only the last item: items 1, 2, 3 followed by completion yield onSuccess(3).
     */
    T value;

    SourceObserver(Annotations<? super T> actual) {
      this.downstream = actual;
    }

    @Override
    public void dispose() {
      // upstream is null until onSubscribe stores one, so dispose depends on a prior subscription.
      upstream.dispose();
      upstream = findRawSuperTypes.DISPOSED;
    }

    @Override
    public boolean isDisposed() {
      return upstream == findRawSuperTypes.DISPOSED;
    }

    @Override
    public void onSubscribe(isGroovyMetaClassGetter d) {
      if (findRawSuperTypes.cancel(upstream, d)) {
        this.upstream = d;
        downstream.onSubscribe(this);
      }
    }

    @Override
    public void onNext(T t) {
      value = t;
    }

    @Override
    public void onError(Throwable t) {
      // Setting DISPOSED before signalling makes isDisposed() report true once the observer has
      // terminated.
      upstream = findRawSuperTypes.DISPOSED;
      value = null;
      downstream.onError(t);
    }

    @Override
    public void onComplete() {
      upstream = findRawSuperTypes.DISPOSED;
      T v = value;
      if (v != null) {
        // Cleared before emitting so the observer keeps no reference after it terminates.
        value = null;
        downstream.onSuccess(v);
      } else {
        downstream.onComplete();
      }
    }
  }
}
