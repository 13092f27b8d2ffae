/*
 * Turns upstream items into plain downstream events by mapping each item to a getFloatBuilder
 * wrapper. The wrapper then decides whether the downstream gets a value, an error or completion.
 * subscribeActual gives each subscriber its own InnerObserver, so the done flag and the upstream
 * handle are kept per subscription.
 */
package o;

public final class ResetAndStartOp<T, R> extends IgnorePropertiesUtil<T, R> {
    final ClassUtil<? super T, ? extends getFloatBuilder<R>> mapper;

    /**
     * Per-subscription relay. done becomes true on the first terminal signal and never resets, so
     * downstream sees at most one onError or onComplete.
     */
    static final class InnerObserver<T, R> implements ArrayBuilders$BooleanBuilder<T>, isGroovyMetaClassGetter {
        boolean done;
        final ArrayBuilders$BooleanBuilder<? super R> downstream;
        final ClassUtil<? super T, ? extends getFloatBuilder<R>> mapper;
        isGroovyMetaClassGetter upstream;

        InnerObserver(ArrayBuilders$BooleanBuilder<? super R> actual, ClassUtil<? super T, ? extends getFloatBuilder<R>> mapper) {
            this.downstream = actual;
            this.mapper = mapper;
        }

        @Override
        public void onSubscribe(isGroovyMetaClassGetter d) {
            if (findRawSuperTypes.cancel(this.upstream, d)) {
                this.upstream = d;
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
            // Items after termination are dropped. If a dropped wrapper reports values(), its
            // cancelAll() result is passed to KotlinAnnotationIntrospector.values instead.
            if (this.done) {
                if (t instanceof getFloatBuilder) {
                    getFloatBuilder<Object> n = (getFloatBuilder) t;
                    if (n.values()) {
                        KotlinAnnotationIntrospector.values(n.cancelAll());
                    }
                }
                return;
            }
            getFloatBuilder<? extends R> n2;
            try {
                // The mapper result passes through getClassDescription.values with a
                // null-notification message. Any Throwable raised here goes to
                // isJodaTimeClass.cancel, then upstream is disposed, then onError sets done.
                n2 = (getFloatBuilder) getClassDescription.values(this.mapper.apply(t), "The selector returned a null Notification");
            } catch (Throwable ex) {
                isJodaTimeClass.cancel(ex);
                this.upstream.dispose();
                onError(ex);
                return;
            }
            // values() selects the error case, valueOf() selects completion, and anything else
            // forwards cancel() as a value. Upstream is disposed before either terminal call.
            if (n2.values()) {
                this.upstream.dispose();
                onError(n2.cancelAll());
            } else if (n2.valueOf()) {
                this.upstream.dispose();
                onComplete();
            } else {
                this.downstream.onNext((R) n2.cancel());
            }
        }

        @Override
        public void onError(Throwable t) {
            // A later error is not forwarded downstream and goes to
            // KotlinAnnotationIntrospector.values.
            if (this.done) {
                KotlinAnnotationIntrospector.values(t);
                return;
            }
            this.done = true;
            this.downstream.onError(t);
        }

        @Override
        public void onComplete() {
            if (!this.done) {
                this.done = true;
                this.downstream.onComplete();
            }
        }
    }

    public ResetAndStartOp(getLongBuilder<T> source, ClassUtil<? super T, ? extends getFloatBuilder<R>> mapper) {
        super(source);
        this.mapper = mapper;
    }

    @Override
    public void subscribeActual(ArrayBuilders$BooleanBuilder<? super R> t) {
        source.subscribe(new InnerObserver<>(t, this.mapper));
    }
}
