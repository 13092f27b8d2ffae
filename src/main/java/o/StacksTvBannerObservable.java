/*
 * Bridges a BenchmarkResult source to a saveSpanReferenceLines subscriber. Each subscription
 * creates a SubscriberEmitter, gives it to the subscriber through onSubscribe, then lets the
 * source drive it. The emitter is an AtomicReference holding its current resource. Swapping in the
 * DISPOSED marker makes completion, error and disposal terminal, so only the first of complete or
 * error reaches downstream. A throw from the source's subscribe is checked by throwIfFatal and
 * then delivered through the emitter as an error.
 */
package o;

import java.util.concurrent.atomic.AtomicReference;

public final class StacksTvBannerObservable extends mayNotBlock {
    final BenchmarkResult source;

    public StacksTvBannerObservable(BenchmarkResult source) {
        this.source = source;
    }

    @Override
    protected void BuiltInFictitiousFunctionClassFactory(saveSpanReferenceLines lines) {
        SubscriberEmitter emitter = new SubscriberEmitter(lines);
        // onSubscribe comes before the source starts, so the subscriber holds the emitter and can
        // dispose it even while subscribe is still running.
        lines.onSubscribe(emitter);
        try {
            this.source.subscribe(emitter);
        } catch (Throwable error) {
            MediaSessionCompatRegistrationCallbackHandler.throwIfFatal(error);
            // If the emitter has already terminated, reportError hands the error to ErrorHandler
            // instead of downstream.
            emitter.reportError(error);
        }
    }

    static final class SubscriberEmitter extends AtomicReference<setAvgLeftPedalSmoothness> implements assignRouteId, setAvgLeftPedalSmoothness {
        private static final long serialVersionUID = -2467358622224974244L;
        final saveSpanReferenceLines downstream;

        SubscriberEmitter(saveSpanReferenceLines lines) {
            this.downstream = lines;
        }

        @Override
        public void findIgnoreUnknownProperties() {
            setAvgLeftPedalSmoothness previous;
            // The plain get check skips the atomic swap when already disposed. The getAndSet
            // result then decides the winner if completion races with error or dispose. The
            // previous resource is disposed in finally, so it is released even if onComplete
            // throws.
            if (get() != MapTelemetryImplExternalSyntheticLambda0.DISPOSED && (previous = getAndSet(MapTelemetryImplExternalSyntheticLambda0.DISPOSED)) != MapTelemetryImplExternalSyntheticLambda0.DISPOSED) {
                try {
                    this.downstream.onComplete();
                } finally {
                    if (previous != null) {
                        previous.dispose();
                    }
                }
            }
        }

        public void reportError(Throwable error) {
            if (!setIconSize(error)) {
                ErrorHandler.report(error);
            }
        }

        @Override
        public boolean setIconSize(Throwable error) {
            // A null error is replaced with a NullPointerException, so downstream onError never
            // receives null.
            if (error == null) {
                error = new NullPointerException("onError called with null. Null values are generally not allowed in 2.x operators and sources.");
            }
            // Returning false tells reportError that this emitter has already terminated.
            if (get() == MapTelemetryImplExternalSyntheticLambda0.DISPOSED) {
                return false;
            }
            setAvgLeftPedalSmoothness previous = getAndSet(MapTelemetryImplExternalSyntheticLambda0.DISPOSED);
            // Second check after the swap covers another thread terminating between the get and
            // the getAndSet; only one caller can see a non-DISPOSED previous value.
            if (previous == MapTelemetryImplExternalSyntheticLambda0.DISPOSED) {
                return false;
            }
            try {
                this.downstream.onError(error);
                return true;
            } finally {
                if (previous != null) {
                    previous.dispose();
                }
            }
        }

        public void setResource(setAvgLeftPedalSmoothness resource) {
            MapTelemetryImplExternalSyntheticLambda0.accessgetALLcp(this, resource);
        }

        @Override
        public void setIconSize(areEqualTypeConstructors action) {
            // The action is wrapped in a ProducerRequest so it is stored and released like any
            // other resource.
            setResource(new ProducerRequest(action));
        }

        @Override
        public void dispose() {
            MapTelemetryImplExternalSyntheticLambda0.findIgnoreUnknownProperties(this);
        }

        @Override
        public boolean isDisposed() {
            return MapTelemetryImplExternalSyntheticLambda0.setIconSize(get());
        }

        @Override
        public String toString() {
            // AtomicReference's toString prints the held value, so the output shows the current
            // resource or the DISPOSED marker.
            return String.format("%s{%s}", new Object[]{getClass().getSimpleName(), super.toString()});
        }
    }
}
