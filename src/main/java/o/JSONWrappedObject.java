/*
 * Checks whether any item from a source passes a test and emits the answer as one Boolean item
 * followed by completion. The nested observer stops at the first passing item, disposing the
 * upstream and sending TRUE; if the source completes with no match it sends FALSE. A test that
 * throws disposes the upstream and becomes an error. Unlike the all-items check, the downstream
 * receives onNext then onComplete rather than a single success signal.
 */
package o;

public final class JSONWrappedObject<T> extends IgnorePropertiesUtil<T, Boolean> {
    final classOf<? super T> valueOf;

    @Override
    protected void subscribeActual(ArrayBuilders$BooleanBuilder<? super Boolean> arrayBuilders$BooleanBuilder) {
        // Subscribes to the superclass's cancel_3 source; the constructor passes its source to the
        // superclass constructor.
        this.cancel_3.subscribe(new values<>(arrayBuilders$BooleanBuilder, this.valueOf));
    }

    public JSONWrappedObject(getLongBuilder<T> getlongbuilder, classOf<? super T> classofvar) {
        super(getlongbuilder);
        this.valueOf = classofvar;
    }

    static final class values<T> implements ArrayBuilders$BooleanBuilder<T>, isGroovyMetaClassGetter {
        final classOf<? super T> values;
        isGroovyMetaClassGetter cancel;
        /**
         * Done flag: once set, further items are skipped, completion is ignored and errors go to
         * KotlinAnnotationIntrospector.values.
         */
        boolean cancelAll;
        final ArrayBuilders$BooleanBuilder<? super Boolean> valueOf;

        values(ArrayBuilders$BooleanBuilder<? super Boolean> arrayBuilders$BooleanBuilder, classOf<? super T> classOfVar) {
            this.valueOf = arrayBuilders$BooleanBuilder;
            this.values = classOfVar;
        }

        @Override
        public final void onSubscribe(isGroovyMetaClassGetter isgroovymetaclassgetter) {
            if (findRawSuperTypes.cancel(this.cancel, isgroovymetaclassgetter)) {
                this.cancel = isgroovymetaclassgetter;
                this.valueOf.onSubscribe(this);
            }
        }

        @Override
        public final void dispose() {
            this.cancel.dispose();
        }

        @Override
        public final boolean isDisposed() {
            return this.cancel.isDisposed();
        }

        @Override
        public final void onNext(T t) {
            if (!this.cancelAll) {
                boolean z;
                try {
                    z = this.values.values(t);
                } catch (Throwable th) {
                    isJodaTimeClass.cancel(th);
                    this.cancel.dispose();
                    onError(th);
                    return;
                }
                // Example: with items 1, 3, 4 tested for evenness, 4 passes, so TRUE and
                // completion go out and the upstream is disposed.
                if (z) {
                    this.cancelAll = true;
                    this.cancel.dispose();
                    this.valueOf.onNext(Boolean.TRUE);
                    this.valueOf.onComplete();
                }
            }
        }

        @Override
        public final void onError(Throwable th) {
            if (this.cancelAll) {
                KotlinAnnotationIntrospector.values(th);
                return;
            }
            this.cancelAll = true;
            this.valueOf.onError(th);
        }

        @Override
        public final void onComplete() {
            if (!this.cancelAll) {
                this.cancelAll = true;
                this.valueOf.onNext(Boolean.FALSE);
                this.valueOf.onComplete();
            }
        }
    }
}
