package o;

import android.os.Looper;

/**
 * A client that cannot be connected. Supported calls are forwarded to a delegate.
 */
public final class anyMagicApiCall extends ThreadContextKt {
    private final FlowKt__ReduceKtlast1 delegate;

    /**
     * Creates a new {@link anyMagicApiCall}.
     *
     * @param delegate the {@link FlowKt__ReduceKtlast1} used to implement methods supported by this client.
     */
    public anyMagicApiCall(FlowKt__ReduceKtlast1 delegate) {
        // Methods this class does not override use the superclass behaviour; this message is the
        // only state handed to it.
        super("Method is not supported by connectionless client. APIs supporting connectionless client must not call this method.");
        this.delegate = delegate;
    }

    @Override
    public final Looper getLooper() {
        return this.delegate.getLooper();
    }

    @Override
    public final <A extends getScFallbackChecksumAlgorithm.BuiltInFictitiousFunctionClassFactory, R extends StylePack, T extends secondOfMinute.findIgnoreUnknownProperties<R, A>> T applyProperties(T t) {
        // Forwarded unchanged to the delegate, and the delegate's result is returned as is.
        return this.delegate.setIconSize(t);
    }

    /**
     * Does nothing and ignores its argument, as does onCopyrightEnd.
     */
    @Override
    public final void onCopyrightStart(stripCopyright stripcopyright) {
    }

    @Override
    public final void onCopyrightEnd(stripCopyright stripcopyright) {
    }
}
