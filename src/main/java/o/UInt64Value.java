/*
 * Wraps a source stream so that each item reaches the subscriber together with the time since the
 * previous item, measured on a given scheduler in a given TimeUnit. subscribeActual creates a new
 * inner observer for each subscriber. That observer records the scheduler time when it is
 * subscribed. On each onNext it reads the time again, emits a setQueueokhttp holding the item, the
 * difference and the unit, and keeps the new time for the next item. Errors and completion pass
 * straight through, while dispose and isDisposed act on the stored upstream disposable.
 */
package o;

import java.util.concurrent.TimeUnit;

public final class UInt64Value<T> extends internalGetUserLabels<T, setQueueokhttp<T>> {
    final NewInstanceSchemaFull accessgetALLcp;
    final TimeUnit setIconSize;

    public UInt64Value(getActiveSeconds<T> source, TimeUnit unit, NewInstanceSchemaFull scheduler) {
        super(source);
        this.accessgetALLcp = scheduler;
        this.setIconSize = unit;
    }

    @Override
    public void subscribeActual(removeFeatureStatedefault<? super setQueueokhttp<T>> observer) {
        BuiltInFictitiousFunctionClassFactory_3.subscribe(new findIgnoreUnknownProperties<>(observer, setIconSize,
                accessgetALLcp));
    }

    static final class findIgnoreUnknownProperties<T> implements removeFeatureStatedefault<T>,
            setAvgLeftPedalSmoothness {
        setAvgLeftPedalSmoothness ProtoBufTypeBuilder;
        /**
         * Scheduler time of the previous item, or of subscription before the first item, in the
         * chosen unit.
         */
        long findIgnoreUnknownProperties;
        final removeFeatureStatedefault<? super setQueueokhttp<T>> setIconSize;
        final NewInstanceSchemaFull accessgetALLcp;
        final TimeUnit BuiltInFictitiousFunctionClassFactory;

        findIgnoreUnknownProperties(removeFeatureStatedefault<? super setQueueokhttp<T>> downstream, TimeUnit unit,
                NewInstanceSchemaFull scheduler) {
            this.setIconSize = downstream;
            this.accessgetALLcp = scheduler;
            BuiltInFictitiousFunctionClassFactory = unit;
        }

        @Override
        public void onSubscribe(setAvgLeftPedalSmoothness disposable) {
            if (MapTelemetryImplExternalSyntheticLambda0.accessgetALLcp(ProtoBufTypeBuilder, disposable)) {
                ProtoBufTypeBuilder = disposable;
                // Read before the downstream onSubscribe so that the first interval counts from
                // subscription. With subscription at 100 and items at 150 and 175, the emitted
                // intervals are 50 and 25.
                findIgnoreUnknownProperties = accessgetALLcp.now(BuiltInFictitiousFunctionClassFactory);
                setIconSize.onSubscribe(this);
            }
        }

        @Override
        public void dispose() {
            ProtoBufTypeBuilder.dispose();
        }

        @Override
        public boolean isDisposed() {
            return ProtoBufTypeBuilder.isDisposed();
        }

        @Override
        public void onNext(T value) {
            long now = accessgetALLcp.now(BuiltInFictitiousFunctionClassFactory);
            long last = findIgnoreUnknownProperties;
            findIgnoreUnknownProperties = now;
            setIconSize.onNext(new setQueueokhttp<>(value, now - last,
                    BuiltInFictitiousFunctionClassFactory));
        }

        @Override
        public void onError(Throwable e) {
            setIconSize.onError(e);
        }

        @Override
        public void onComplete() {
            setIconSize.onComplete();
        }
    }
}
