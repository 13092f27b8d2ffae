package o;

/**
 * Operator that subscribes a SubscriberWrapper around the downstream to cancel_3 and passes every
 * item, error and completion through unchanged. The downstream only ever receives the wrapper as
 * its disposable, never the upstream object itself. dispose and isDisposed on the wrapper forward
 * to that upstream.
 */
public final class HiddenSourceObservable<T> extends IgnorePropertiesUtil<T, T> {
    public HiddenSourceObservable(getLongBuilder<T> getlongbuilder) {
        super(getlongbuilder);
    }

    @Override
    protected void subscribeActual(ArrayBuilders$BooleanBuilder<? super T> arraybuilders$booleanbuilder) {
        cancel_3.subscribe(new SubscriberWrapper<>(arraybuilders$booleanbuilder));
    }

    static final class SubscriberWrapper<T> implements ArrayBuilders$BooleanBuilder<T>, isGroovyMetaClassGetter {
        final ArrayBuilders$BooleanBuilder<? super T> downstream;
        /**
         * Set only in onSubscribe; dispose and isDisposed need it set before they are called.
         */
        isGroovyMetaClassGetter upstream;

        SubscriberWrapper(ArrayBuilders$BooleanBuilder<? super T> arraybuilders$booleanbuilder) {
            this.downstream = arraybuilders$booleanbuilder;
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
        public void onSubscribe(isGroovyMetaClassGetter isgroovymetaclassgetter) {
            // findRawSuperTypes.cancel checks the incoming disposable against the current one;
            // only if it returns true is it stored and the wrapper handed downstream in place of
            // the upstream.
            if (findRawSuperTypes.cancel(this.upstream, isgroovymetaclassgetter)) {
                this.upstream = isgroovymetaclassgetter;
                this.downstream.onSubscribe(this);
            }
        }

        @Override
        public void onNext(T t) {
            this.downstream.onNext(t);
        }

        @Override
        public void onError(Throwable th) {
            this.downstream.onError(th);
        }

        @Override
        public void onComplete() {
            this.downstream.onComplete();
        }
    }
}
