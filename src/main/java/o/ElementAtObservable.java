/*
 * Emits only the item at a zero-based position in the source, as a single success, or completes
 * without a value if the source ends first. ElementAtSubscriber counts items as they pass. On
 * reaching the index it disposes the upstream and reports the item, then ignores later items and
 * completion. cancel() builds a withInclusion over the same source and index and passes it through
 * KotlinAnnotationIntrospector.cancelAll.
 */
package o;

public final class ElementAtObservable<T> extends ArrayBuilders<T> implements getEnclosingClass<T> {
    final long index;
    final getLongBuilder<T> source;

    public ElementAtObservable(getLongBuilder<T> source, long index) {
        this.source = source;
        this.index = index;
    }

    @Override
    public void INotificationSideChannel(Annotations<? super T> annotations) {
        this.source.subscribe(new ElementAtSubscriber<>(annotations, this.index));
    }

    @Override
    public getBooleanBuilder<T> cancel() {
        return KotlinAnnotationIntrospector.cancelAll(new withInclusion(this.source, this.index, null, false));
    }

    static final class ElementAtSubscriber<T> implements ArrayBuilders$BooleanBuilder<T>, isGroovyMetaClassGetter {
        /**
         * Number of items already skipped. It never goes past index, because the item at index
         * stops the counting.
         */
        long count;
        isGroovyMetaClassGetter upstream;
        final Annotations<? super T> downstream;
        boolean done;
        final long index;

        ElementAtSubscriber(Annotations<? super T> annotations, long index) {
            this.downstream = annotations;
            this.index = index;
        }

        @Override
        public void onSubscribe(isGroovyMetaClassGetter disposable) {
            // Downstream gets onSubscribe only when findRawSuperTypes.cancel accepts the new
            // disposable against the current one.
            if (findRawSuperTypes.cancel(this.upstream, disposable)) {
                this.upstream = disposable;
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
                long current = this.count;
                // index is compared before the count is incremented, so it is zero-based. Example:
                // with index 2, the items at counts 0 and 1 are skipped and the third item is
                // delivered.
                if (current == this.index) {
                    this.done = true;
                    this.upstream.dispose();
                    this.downstream.onSuccess(t);
                    return;
                }
                this.count = 1 + current;
            }
        }

        @Override
        public void onError(Throwable error) {
            // An error arriving after the item was delivered cannot go downstream any more, so it
            // goes to KotlinAnnotationIntrospector.values instead.
            if (this.done) {
                KotlinAnnotationIntrospector.values(error);
                return;
            }
            this.done = true;
            this.downstream.onError(error);
        }

        @Override
        public void onComplete() {
            if (!this.done) {
                this.done = true;
                this.downstream.onComplete();
            }
        }
    }
}
