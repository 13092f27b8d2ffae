/*
 * Checks whether every item from a source passes a test and reports one Boolean. Subscribing wraps
 * the downstream in the nested observer, which tests each item, answers FALSE and disposes the
 * upstream at the first failure, and answers TRUE when the source completes. A test that throws
 * disposes the upstream and becomes an error. A done flag keeps later signals from reaching the
 * downstream once it has its answer.
 */
package o;

public final class JSONPObject<T> extends ArrayBuilders$FloatBuilder<Boolean> implements getEnclosingClass<Boolean> {
    final getLongBuilder<T> cancel;
    final classOf<? super T> values;

    @Override
    protected void cancel(ArrayBuilders$IntBuilder<? super Boolean> arrayBuilders$IntBuilderVar) {
        this.cancel.subscribe(new cancel<>(arrayBuilders$IntBuilderVar, this.values));
    }

    @Override
    public getBooleanBuilder<Boolean> cancel() {
        // Returns a wrapper over an IgnorePropertiesUtil$Checker built from the same source and
        // test, passed through KotlinAnnotationIntrospector.cancelAll.
        return KotlinAnnotationIntrospector.cancelAll(new IgnorePropertiesUtil$Checker(this.cancel, this.values));
    }

    public JSONPObject(getLongBuilder<T> getlongbuilder, classOf<? super T> classBuilderVar) {
        this.cancel = getlongbuilder;
        this.values = classBuilderVar;
    }

    static final class cancel<T> implements ArrayBuilders$BooleanBuilder<T>, isGroovyMetaClassGetter {
        final classOf<? super T> values;
        final ArrayBuilders$IntBuilder<? super Boolean> cancel;
        /**
         * Done flag, set before any terminal signal is sent, so the downstream gets at most one
         * onSuccess or onError from this observer.
         */
        boolean INotificationSideChannel;
        isGroovyMetaClassGetter cancelAll;

        cancel(ArrayBuilders$IntBuilder<? super Boolean> arrayBuilders$IntBuilderVar, classOf<? super T> classOfVar) {
            this.cancel = arrayBuilders$IntBuilderVar;
            this.values = classOfVar;
        }

        @Override
        public final void onSubscribe(isGroovyMetaClassGetter isgroovymetaclassgetter) {
            // The upstream handle is stored and the downstream notified only when
            // findRawSuperTypes.cancel accepts the new handle against the current one.
            if (findRawSuperTypes.cancel(this.cancelAll, isgroovymetaclassgetter)) {
                this.cancelAll = isgroovymetaclassgetter;
                this.cancel.onSubscribe(this);
            }
        }

        @Override
        public final void dispose() {
            this.cancelAll.dispose();
        }

        @Override
        public final boolean isDisposed() {
            return this.cancelAll.isDisposed();
        }

        @Override
        public final void onNext(T t) {
            if (!this.INotificationSideChannel) {
                boolean z;
                try {
                    z = this.values.values(t);
                } catch (Throwable th) {
                    isJodaTimeClass.cancel(th);
                    this.cancelAll.dispose();
                    onError(th);
                    return;
                }
                // Example: with items 2, 4, 5 tested for evenness, 2 and 4 pass, 5 fails, so FALSE
                // is sent and the later completion is ignored.
                if (!z) {
                    this.INotificationSideChannel = true;
                    this.cancelAll.dispose();
                    this.cancel.onSuccess(Boolean.FALSE);
                }
            }
        }

        @Override
        public final void onError(Throwable th) {
            // Errors that arrive after the answer go to KotlinAnnotationIntrospector.values
            // instead of the downstream.
            if (this.INotificationSideChannel) {
                KotlinAnnotationIntrospector.values(th);
                return;
            }
            this.INotificationSideChannel = true;
            this.cancel.onError(th);
        }

        @Override
        public final void onComplete() {
            if (!this.INotificationSideChannel) {
                this.INotificationSideChannel = true;
                this.cancel.onSuccess(Boolean.TRUE);
            }
        }
    }
}
