/*
 * Reduces a stream to one result: cancel() subscribes a fresh SingleOrDefaultObserver to the
 * source, which stores each item, overwriting the previous one. On completion it passes the last
 * stored item to the downstream onSuccess, falling back to the default value, or to a
 * NoSuchElementException when both are null. Errors pass straight through.
 */
package o;

import java.util.NoSuchElementException;

public final class SingleOrDefault<T> extends ArrayBuilders$FloatBuilder<T> {
    final getLongBuilder<T> source;
    final T defaultValue;

    public SingleOrDefault(getLongBuilder<T> source, T defaultValue) {
        this.source = source;
        this.defaultValue = defaultValue;
    }

    @Override
    protected void cancel(ArrayBuilders$IntBuilder<? super T> observer) {
        source.subscribe(new SingleOrDefaultObserver<T>(observer, defaultValue));
    }

    /**
     * Serves both as the source's observer and as the disposable handed downstream, so a
     * downstream dispose() reaches the upstream subscription.
     */
    static final class SingleOrDefaultObserver<T> implements ArrayBuilders$BooleanBuilder<T>, isGroovyMetaClassGetter {
        final ArrayBuilders$IntBuilder<? super T> downstream;

        final T defaultValue;

        isGroovyMetaClassGetter upstream;

        T value;

        SingleOrDefaultObserver(ArrayBuilders$IntBuilder<? super T> actual, T defaultValue) {
            this.downstream = actual;
            this.defaultValue = defaultValue;
        }

        @Override
        public void dispose() {
            upstream.dispose();
            // isDisposed() checks for this DISPOSED sentinel, and onError and onComplete set the
            // same sentinel, so a terminated observer also reports itself disposed.
            upstream = findRawSuperTypes.DISPOSED;
        }

        @Override
        public boolean isDisposed() {
            return upstream == findRawSuperTypes.DISPOSED;
        }

        @Override
        public void onSubscribe(isGroovyMetaClassGetter d) {
            // The new subscription is stored and this observer passed downstream only when
            // findRawSuperTypes.cancel accepts it.
            if (findRawSuperTypes.cancel(upstream, d)) {
                upstream = d;

                downstream.onSubscribe(this);
            }
        }

        @Override
        public void onNext(T value) {
            // No count is kept, so items a then b leave value = b, and the extra item raises no
            // error.
            this.value = value;
        }

        @Override
        public void onError(Throwable e) {
            upstream = findRawSuperTypes.DISPOSED;
            value = null;
            downstream.onError(e);
        }

        @Override
        public void onComplete() {
            upstream = findRawSuperTypes.DISPOSED;
            T v = value;
            if (v != null) {
                value = null;
                downstream.onSuccess(v);
            } else {
                // With no item stored, a non-null default such as "x" becomes the success value.
                v = defaultValue;
                if (v != null) {
                    downstream.onSuccess(v);
                } else {
                    downstream.onError(new NoSuchElementException());
                }
            }
        }
    }
}
