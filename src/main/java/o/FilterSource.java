/*
 * Passes on only the upstream items that satisfy a predicate. Subscribing wraps the downstream
 * subscriber in a FilterSubscriber, which tests each item as it arrives, or tests items as they
 * are taken from the queue when sourceMode is non-zero.
 */
package o;

public final class FilterSource<T> extends IgnorePropertiesUtil<T, T> {

    final Predicate<? super T> predicate;

    public FilterSource(Upstream<T> source, Predicate<? super T> predicate) {
        super(source);
        this.predicate = predicate;
    }

    @Override
    public void subscribeActual(ArrayBuilders$BooleanBuilder<? super T> s) {
        source.subscribe(new FilterSubscriber<>(s, predicate));
    }

    static final class FilterSubscriber<T> extends BaseSubscriber<T, T> {

        final Predicate<? super T> predicate;

        FilterSubscriber(ArrayBuilders$BooleanBuilder<? super T> downstream, Predicate<? super T> predicate) {
            super(downstream);
            this.predicate = predicate;
        }

        @Override
        public void onNext(T t) {
            // Only in sourceMode 0 does onNext test the item. Otherwise a null is sent downstream,
            // and the items are taken and tested through poll.
            if (sourceMode == 0) {
                boolean match;

                try {
                    match = predicate.test(t);
                } catch (Throwable e) {
                    fail(e);
                    return;
                }

                if (match) {
                    downstream.onNext(t);
                }
            } else {
                downstream.onNext(null);
            }
        }

        @Override
        public int requestFusion(int mode) {
            return enableFusion(mode);
        }

        @Override
        public T poll() throws Exception {
            // Skips rejected items until one passes or the queue returns null. A throwing
            // predicate propagates out of poll to the caller.
            for (;;) {
                T v = queue.poll();

                if (v == null || predicate.test(v)) {
                    return v;
                }

            }
        }
    }

}
