/*
 * Turns a stream source into a Maybe that yields the element at a zero-based index. Subscribing
 * wraps the downstream consumer in ElementAtObserver, which counts onNext calls, emits the
 * matching value through onSuccess and disposes the upstream. If the source completes first, the
 * downstream gets onComplete instead, and errors are passed on. asObservableStream offers the same
 * lookup as an ElementAtStream run through StreamPlugins.onAssembly, with null and false as its
 * last two arguments.
 */
package common;

public final class MaybeElementAt<T> extends AbstractMaybe<T> implements ObservableFusible<T> {
    final StreamSource<T> source;
    final long index;

    public MaybeElementAt(StreamSource<T> source, long index) {
        this.source = source;
        this.index = index;
    }

    @Override
    public void subscribeActual(MaybeConsumer<? super T> observer) {
        this.source.subscribe(new ElementAtObserver<>(observer, this.index));
    }

    @Override
    public ObservableStream<T> asObservableStream() {
        return StreamPlugins.onAssembly(new ElementAtStream(this.source, this.index, null, false));
    }

    static final class ElementAtObserver<T>
            implements StreamObserver<T>,
            DisposableResource {
        final MaybeConsumer<? super T> downstream;
        final long index;
        /**
         * Counts the elements already skipped; it only advances while done is false.
         */
        long count;
        /**
         * Set by the first terminal signal or by a match, after which onNext and onComplete are
         * ignored and a later onError goes to StreamPlugins.onError.
         */
        boolean done;
        DisposableResource upstream;

        ElementAtObserver(MaybeConsumer<? super T> observer, long index) {
            this.downstream = observer;
            this.index = index;
        }

        @Override
        public void onSubscribe(DisposableResource requestManagerFragment) {
            // Only an upstream that validate accepts is stored, and this observer is then handed
            // downstream as its disposable.
            if (DisposableChecks.validate(this.upstream, requestManagerFragment)) {
                this.upstream = requestManagerFragment;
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

        // Emits the element at the requested index and cancels the upstream.
        @Override
        public void onNext(T value) {
            if (this.done) {
                return;
            }
            long l2 = this.count;
            // With index 2, the first two values raise count to 2, and the third value matches and
            // is emitted.
            if (l2 == this.index) {
                this.done = true;
                this.upstream.dispose();
                this.downstream.onSuccess(value);
                return;
            }
            this.count = l2 + 1L;
        }

        @Override
        public void onError(Throwable throwable) {
            if (this.done) {
                StreamPlugins.onError(throwable);
                return;
            }
            this.done = true;
            this.downstream.onError(throwable);
        }

        @Override
        public void onComplete() {
            // Reaching this point means the source ended with no more than index elements, so the
            // Maybe completes empty.
            if (this.done) {
                return;
            }
            this.done = true;
            this.downstream.onComplete();
        }
    }
}
