/*
 * A single-instance subscription that carries no data: it reports itself empty, yields null when
 * polled, rejects offers with an exception and does nothing on cancel. The static helpers hand it
 * to a subscriber through onSubscribe and then at once signal onError or onComplete, so
 * onSubscribe always comes before the terminal signal.
 */
package o;

public enum initializeTelemetryService implements JavaAnnotationAsAnnotationArgument<Object> {
    INSTANCE;

    @Override
    public final int findIgnoreUnknownProperties(int i) {
        // Keeps only the bit with value 2 of the requested mode: 3 gives 2, and 1 gives 0.
        return i & 2;
    }

    @Override
    public final void request(long j) {
        getCircleStrokeColorAsColorInt.BuiltInFictitiousFunctionClassFactory(j);
    }

    @Override
    public final void BuiltInFictitiousFunctionClassFactory() {
    }

    public static void findIgnoreUnknownProperties(Throwable error, invalidate<?> invalidate) {
        invalidate.onSubscribe(INSTANCE);
        invalidate.onError(error);
    }

    public static void setIconSize(invalidate<?> invalidate) {
        invalidate.onSubscribe(INSTANCE);
        invalidate.onComplete();
    }

    @Override
    public final boolean setIconSize() {
        return true;
    }

    @Override
    public final boolean BuiltInFictitiousFunctionClassFactory(Object obj) {
        throw new java.lang.UnsupportedOperationException("Should not be called!");
    }

    @Override
    public final Object accessgetALLcp() {
        return null;
    }

    @Override
    public final void cancel() {
    }

    @Override // java.lang.Enum
    public final String toString() {
        return "EmptySubscription";
    }
}
