/*
 * Groups items from a source stream into collections that a second, boundary stream cuts apart.
 * subscribeActual subscribes the inherited source with an inner observer, which takes a first
 * buffer from the Callable and then subscribes a helper observer to the boundary stream. Items go
 * into the current buffer under a lock. Each boundary value swaps in a fresh buffer and passes the
 * filled one on, completion of either stream hands over the last buffer, and an error from either
 * disposes both.
 */
package o;

import java.util.Collection;
import java.util.concurrent.Callable;

public final class aboutToAcquire<T, U extends Collection<? super T>, B> extends internalGetUserLabels<T, U> {
    final Callable<U> ProtoBufTypeBuilder;
    final getActiveSeconds<B> findIgnoreUnknownProperties;

    public aboutToAcquire(getActiveSeconds<T> getactiveseconds, getActiveSeconds<B> getactiveseconds2, Callable<U> callable) {
        super(getactiveseconds);
        this.findIgnoreUnknownProperties = getactiveseconds2;
        this.ProtoBufTypeBuilder = callable;
    }

    @Override
    protected void subscribeActual(removeFeatureStatedefault<? super U> removefeaturestatedefault) {
        this.BuiltInFictitiousFunctionClassFactory_3.subscribe(new BuiltInFictitiousFunctionClassFactory(new handlePaddingSymbol(removefeaturestatedefault), this.ProtoBufTypeBuilder, this.findIgnoreUnknownProperties));
    }

    static final class BuiltInFictitiousFunctionClassFactory<T, U extends Collection<? super T>, B> extends commonToRequestBody implements setAvgLeftPedalSmoothness {
        final Callable<U> ChannelKtcollect1;
        /**
         * The buffer being filled, guarded by this object's lock; completion sets it to null,
         * after which items and boundary swaps are ignored.
         */
        U getPurchaseDetailsMap;
        setAvgLeftPedalSmoothness getCertificatePinner;
        final getActiveSeconds<B> OverwritingInputMerger;
        setAvgLeftPedalSmoothness scheduleImpl;

        BuiltInFictitiousFunctionClassFactory(removeFeatureStatedefault<? super U> removefeaturestatedefault, Callable<U> callable, getActiveSeconds<B> getactiveseconds) {
            super(removefeaturestatedefault, new getRecordList());
            this.ChannelKtcollect1 = callable;
            this.OverwritingInputMerger = getactiveseconds;
        }

        /**
         * Casts the untyped value to the buffer type; findIgnoreUnknownProperties then sends it to
         * downstream onNext and ignores its observer argument.
         */
        @Override
        public void BuiltInFictitiousFunctionClassFactory(removeFeatureStatedefault removefeaturestatedefault, Object obj) {
            findIgnoreUnknownProperties(removefeaturestatedefault, (U) (Collection) obj);
        }

        @Override
        public void onSubscribe(setAvgLeftPedalSmoothness setavgleftpedalsmoothness) {
            // Proceeds only when MapTelemetryImplExternalSyntheticLambda0.accessgetALLcp accepts
            // the new subscription against the stored one; otherwise nothing is set up.
            if (MapTelemetryImplExternalSyntheticLambda0.accessgetALLcp(this.scheduleImpl, setavgleftpedalsmoothness)) {
                this.scheduleImpl = setavgleftpedalsmoothness;
                U u;
                try {
                    u = (U) setTextDirection.BuiltInFictitiousFunctionClassFactory(this.ChannelKtcollect1.call(), "The buffer supplied is null");
                } catch (Throwable th) {
                    MediaSessionCompatRegistrationCallbackHandler.BuiltInFictitiousFunctionClassFactory(th);
                    this.findIgnoreUnknownProperties = true;
                    setavgleftpedalsmoothness.dispose();
                    LocalClassifierTypeSettingsDefault.ProtoBufTypeBuilder(th, this.accessgetALLcp);
                    return;
                }
                this.getPurchaseDetailsMap = u;
                accessgetALLcp accessgetallcp = new accessgetALLcp(this);
                // Stored before downstream onSubscribe because a downstream that disposes at once
                // reaches dispose(), which dereferences getCertificatePinner; the flag check below
                // then skips the boundary subscription.
                this.getCertificatePinner = accessgetallcp;
                this.accessgetALLcp.onSubscribe(this);
                if (!this.findIgnoreUnknownProperties) {
                    this.OverwritingInputMerger.subscribe(accessgetallcp);
                }
            }
        }

        @Override
        public void onNext(Object t) {
            // Locks because boundary swaps can run on another thread; a null buffer means
            // completion already took it, so the item is dropped.
            synchronized (this) {
                U u = this.getPurchaseDetailsMap;
                if (u != null) {
                    u.add((T) t);
                }
            }
        }

        @Override
        public void onError(Throwable th) {
            dispose();
            this.accessgetALLcp.onError(th);
        }

        @Override
        public void onComplete() {
            U u;
            // Taking and clearing the buffer under the lock makes completion act once: a second
            // onComplete, from the other stream, finds null and returns.
            synchronized (this) {
                u = this.getPurchaseDetailsMap;
                if (u == null) {
                    return;
                }
                this.getPurchaseDetailsMap = null;
            }
            ((performPrepareOptionsMenu) this.BuiltInFictitiousFunctionClassFactory_3).BuiltInFictitiousFunctionClassFactory((Object) u);
            // Sets the inherited done flag after the last buffer is handed over; if
            // accessgetALLcp() is then true, getMemoryTrimmableRegistry.ProtoBufTypeBuilder runs
            // with it.
            this.setIconSize = true;
            if (accessgetALLcp()) {
                getMemoryTrimmableRegistry.ProtoBufTypeBuilder(this.BuiltInFictitiousFunctionClassFactory_3, this.accessgetALLcp, false, this, this);
            }
        }

        @Override
        public void dispose() {
            // The flag makes repeat calls no-ops; both subscriptions are disposed, and when
            // accessgetALLcp() is true the inherited BuiltInFictitiousFunctionClassFactory_3 gets
            // its no-argument call.
            if (!this.findIgnoreUnknownProperties) {
                this.findIgnoreUnknownProperties = true;
                this.getCertificatePinner.dispose();
                this.scheduleImpl.dispose();
                if (accessgetALLcp()) {
                    this.BuiltInFictitiousFunctionClassFactory_3.BuiltInFictitiousFunctionClassFactory();
                }
            }
        }

        @Override
        public boolean isDisposed() {
            return this.findIgnoreUnknownProperties;
        }

        // Swaps in a fresh buffer and emits the filled one.
        void ChannelKtcollect1() {
            U u;
            // The new buffer is made outside the lock; if that fails, both streams are disposed
            // and the error goes downstream.
            try {
                u = (U) setTextDirection.BuiltInFictitiousFunctionClassFactory(this.ChannelKtcollect1.call(), "The buffer supplied is null");
            } catch (Throwable th) {
                MediaSessionCompatRegistrationCallbackHandler.BuiltInFictitiousFunctionClassFactory(th);
                dispose();
                this.accessgetALLcp.onError(th);
                return;
            }
            U u2;
            // Example: after items a and b the buffer holds [a, b]; a boundary value installs an
            // empty buffer and [a, b] goes to setIconSize, so item c lands in the new one. After
            // completion the fresh buffer is discarded.
            synchronized (this) {
                u2 = this.getPurchaseDetailsMap;
                if (u2 == null) {
                    return;
                }
                this.getPurchaseDetailsMap = u;
            }
            setIconSize(u2, false, this);
        }

        public void findIgnoreUnknownProperties(removeFeatureStatedefault<? super U> removefeaturestatedefault, U u) {
            this.accessgetALLcp.onNext(u);
        }
    }

    /**
     * Observer on the boundary stream: each value's content is ignored and only triggers a swap,
     * while error and completion go to the parent observer.
     */
    static final class accessgetALLcp<T, U extends Collection<? super T>, B> extends hookDecodeFileDescriptor<B> {
        final BuiltInFictitiousFunctionClassFactory<T, U, B> BuiltInFictitiousFunctionClassFactory;

        accessgetALLcp(BuiltInFictitiousFunctionClassFactory<T, U, B> builtInFictitiousFunctionClassFactory) {
            this.BuiltInFictitiousFunctionClassFactory = builtInFictitiousFunctionClassFactory;
        }

        @Override
        public void onNext(B b) {
            this.BuiltInFictitiousFunctionClassFactory.ChannelKtcollect1();
        }

        @Override
        public void onError(Throwable th) {
            this.BuiltInFictitiousFunctionClassFactory.onError(th);
        }

        @Override
        public void onComplete() {
            this.BuiltInFictitiousFunctionClassFactory.onComplete();
        }
    }
}
