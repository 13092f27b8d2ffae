/*
 * Single-value source: each subscription gets a fresh handle, then calls the Callable once and
 * reports a non-null result through onSuccess or a failure through onError.
 */
package o;

import java.util.concurrent.Callable;

public final class MonthDayDeserializer<T> extends ArrayBuilders$FloatBuilder<T> {
  final Callable<? extends T> callable;

  public MonthDayDeserializer(Callable<? extends T> callable) {
    this.callable = callable;
  }

  @Override
    protected void subscribeObserver(ArrayBuilders$IntBuilder<? super T> observer) {
    SubscriptionHandle handle = HandleFactory.emptyHandle();
    observer.onSubscribe(handle);

    // The observer may dispose the handle inside onSubscribe; if it does, the callable is never
    // called.
    if (handle.isDisposed()) {
      return;
    }

    Object value;

    try {
      value = NullChecks.requireNonNull(this.callable.call(), "The callable returned a null value");

    } catch (Throwable throwable) {
      ErrorChecks.throwIfFatal(throwable);

      if (!handle.isDisposed()) {
        observer.onError(throwable);
      } else {
        // Once the handle is disposed, the error can no longer reach the observer, so it goes to
        // reportUndeliverable instead.
        KotlinAnnotationIntrospector.reportUndeliverable(throwable);
      }
      return;
    }

    if (!handle.isDisposed()) {
      observer.onSuccess((T)value);
    }
  }
}
