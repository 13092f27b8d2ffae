/*
 * Reduces a stream into one container. On each subscription a fresh container comes from supplier,
 * each upstream item is folded into it by the accumulator, and on completion the container is
 * emitted as the single downstream item, followed by completion. Failures in the supplier, the
 * accumulator or upstream reach downstream as one error; after that, the done flag in
 * CollectSubscriber stops any further signal.
 */
package o;

import java.util.concurrent.Callable;

public final class ObservableCollect<T, U> extends IgnorePropertiesUtil<T, U> {
    final ByteBufferBackedInputStream<? super U, ? super T> accumulator;
    final Callable<? extends U> supplier;

    public ObservableCollect(getLongBuilder<T> source, Callable<? extends U> callable, ByteBufferBackedInputStream<? super U, ? super T> biConsumer) {
        super(source);
        this.supplier = callable;
        this.accumulator = biConsumer;
    }

    @Override
    protected void subscribeActual(ArrayBuilders$BooleanBuilder<? super U> downstream) {
        U initialValue;
        try {
            // The supplier result passes through getClassDescription.values with a null-value
            // message; anything thrown here goes to downstream through findSuperTypes.valueOf, and
            // the source is not subscribed.
            initialValue = getClassDescription.values(this.supplier.call(), "The initialSupplier returned a null value");
        } catch (Throwable th) {
            findSuperTypes.valueOf(th, downstream);
            return;
        }
        // A new container per subscription keeps repeated subscriptions from sharing accumulated
        // state.
        this.source.subscribe(new CollectSubscriber<>(downstream, initialValue, this.accumulator));
    }

    /**
     * Keeps the container in u and lets the accumulator change it in place; the same reference is
     * emitted on completion.
     */
    static final class CollectSubscriber<T, U> implements ArrayBuilders$BooleanBuilder<T>, isGroovyMetaClassGetter {
        final ArrayBuilders$BooleanBuilder<? super U> downstream;
        boolean done;
        final ByteBufferBackedInputStream<? super U, ? super T> fqParser;
        final U u;
        isGroovyMetaClassGetter upstream;

        CollectSubscriber(ArrayBuilders$BooleanBuilder<? super U> downstream, U value, ByteBufferBackedInputStream<? super U, ? super T> biConsumer) {
            this.downstream = downstream;
            this.fqParser = biConsumer;
            this.u = value;
        }

        @Override
        public void onSubscribe(isGroovyMetaClassGetter upstream) {
            // Only an upstream accepted by findRawSuperTypes.cancel is stored and announced
            // downstream.
            if (findRawSuperTypes.cancel(this.upstream, upstream)) {
                this.upstream = upstream;
                this.downstream.onSubscribe(this);
            }
        }

        @Override
        public void dispose() {
            this.upstream.dispose();
        }

        @Override
        public boolean isDisposed() {
            return this.upstream.isDisposed();
        }

        @Override
        public void onNext(T t) {
            if (!this.done) {
                try {
                    // A throwing accumulator disposes upstream and ends the stream with that
                    // error; items that arrive after done are ignored.
                    this.fqParser.valueOf(this.u, t);
                } catch (Throwable th) {
                    this.upstream.dispose();
                    onError(th);
                }
            }
        }

        @Override
        public void onError(Throwable th) {
            // Errors after termination are not sent downstream; they go to
            // KotlinAnnotationIntrospector.values instead.
            if (this.done) {
                KotlinAnnotationIntrospector.values(th);
                return;
            }
            this.done = true;
            this.downstream.onError(th);
        }

        @Override
        public void onComplete() {
            // Suppresses completion after an error; for example, if the accumulator threw on the
            // second item, done is already true and no container is emitted.
            if (!this.done) {
                this.done = true;
                this.downstream.onNext(this.u);
                this.downstream.onComplete();
            }
        }
    }
}
