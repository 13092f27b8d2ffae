package o;

public final class LocationServiceImplKt extends OverlappingFileLockException<Object> {
    public static final OverlappingFileLockException<Object> INSTANCE = new LocationServiceImplKt();

    private LocationServiceImplKt() {
    }

    // Only signals the subscription; nothing is emitted.
    @Override
    protected void subscribeActual(SubscriptionObserver<? super Object> observer) {
        observer.onSubscribe(LocalClassifierTypeSettingsDefault.NEVER);
    }
}
