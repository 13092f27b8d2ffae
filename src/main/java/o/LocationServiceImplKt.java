/*
 * A singleton Observable that never emits an item, never completes and never errors.
 */
package o;

public final class LocationServiceImplKt extends io.reactivex.Observable<Object> {
    /**
     * The constructor is private, so this shared instance is the only one.
     */
    public static final io.reactivex.Observable<Object> INSTANCE = new LocationServiceImplKt();

    private LocationServiceImplKt() {
    }

    // Only signals the subscription; nothing is emitted.
    @Override
    protected void subscribeActual(SubscriptionObserver<? super Object> observer) {
        // The shared NEVER handle is passed on every subscription.
        observer.onSubscribe(LocalClassifierTypeSettingsDefault.NEVER);
    }
}
