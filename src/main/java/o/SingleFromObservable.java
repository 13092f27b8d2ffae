/*
 * Turns an ObservableSource into a Single that succeeds with the source's only element, or with
 * the default value when the source completes empty. ElementObserver buffers the first item. On a
 * second item, it disposes upstream and fails with IllegalArgumentException. At completion, it
 * emits the buffered item or the default, or fails with NoSuchElementException when both are null.
 * The done flag makes sure only the first terminal signal reaches downstream.
 */
package o;

import java.util.NoSuchElementException;

public final class SingleFromObservable<T>
  extends Single<T>
{
  final ObservableSource<? extends T> source;
  final T defaultValue;
  
  public SingleFromObservable(ObservableSource<? extends T> source, T defaultValue)
  {
    this.source = source;
    this.defaultValue = defaultValue;
  }
  
  @Override
  public void subscribeActual(SingleObserver<? super T> observer)
  {
    this.source.subscribe(new ElementObserver<T>(observer, this.defaultValue));
  }
  
  static final class ElementObserver<T>
    implements Observer<T>, Disposable
  {
    boolean done;
    T value;
    Disposable upstream;
    final SingleObserver<? super T> downstream;
    final T defaultValue;
    
    ElementObserver(SingleObserver<? super T> downstream, T defaultValue)
    {
      this.downstream = downstream;
      this.defaultValue = defaultValue;
    }
    
    @Override
    public final void onSubscribe(Disposable disposable)
    {
      // validate refuses a second subscription, so upstream is set once and downstream receives
      // this wrapper as its Disposable.
      if (DisposableHelper.validate(this.upstream, disposable))
      {
        this.upstream = disposable;
        this.downstream.onSubscribe(this);
      }
    }
    
    @Override
    public final void dispose()
    {
      this.upstream.dispose();
    }
    
    @Override
    public final boolean isDisposed()
    {
      return this.upstream.isDisposed();
    }
    
    @Override
    public final void onNext(T item)
    {
      if (this.done) {
        return;
      }
      // A non-null buffered value means this is the second element; for example, items A then B
      // end with an error and no success.
      if (this.value != null)
      {
        this.done = true;
        this.upstream.dispose();
        this.downstream.onError(new IllegalArgumentException("Sequence contains more than one element!"));
        return;
      }
      this.value = item;
    }
    
    @Override
    public final void onError(Throwable error)
    {
      if (this.done)
      {
        // Errors after termination go to the global RxJavaPlugins handler, because downstream has
        // already received its terminal signal.
        RxJavaPlugins.onError(error);
        return;
      }
      this.done = true;
      this.downstream.onError(error);
    }
    
    @Override
    public final void onComplete()
    {
      if (this.done) {
        return;
      }
      this.done = true;
      T result = this.value;
      // Cleared before emitting, so this observer no longer holds the item.
      this.value = null;
      if (result == null) {
        result = this.defaultValue;
      }
      if (result != null) {
        this.downstream.onSuccess(result);
      } else {
        this.downstream.onError(new NoSuchElementException());
      }
    }
  }
}
