/*
 * Dagger factory that produces a new ToUserIdResolver from a CameraAnimatorType and a HealthCheck.
 * get() calls create(), which takes one value from each injected Provider and hands both to the
 * static create(type, healthCheck). The static create(provider, provider2) builds the factory
 * itself. The methods also update the static sLast and sNext counters.
 */
package o;

import javax.inject.Provider;

public final class ToUserIdProvider implements dagger.internal.Factory {
    private static int sLast = 0;
    private final Provider<CameraAnimatorType> typeProvider;
    private static int sNext = 1;
    private final Provider<HealthCheck> healthyProvider;

    @Override
    public Object get() {
        final int n = 2 % 2;
        // If sNext is still 1, n2 = 12 is even, so the call continues past the check and sLast
        // becomes 12.
        final int n2 = ToUserIdProvider.sNext + 11;
        ToUserIdProvider.sLast = n2 % 128;
        if (n2 % 2 != 0) {
            this.create();
            throw null;
        }
        final ToUserIdResolver create = this.create();
        final int n3 = ToUserIdProvider.sNext + 69;
        ToUserIdProvider.sLast = n3 % 128;
        final int n4 = n3 % 2;
        return create;
    }

    public ToUserIdProvider(final Provider<CameraAnimatorType> typeProvider, final Provider<HealthCheck> healthyProvider) {
        super();
        this.typeProvider = typeProvider;
        this.healthyProvider = healthyProvider;
    }

    /**
     * Both providers are queried on every call, type first and then health check, so each resolver
     * gets the values current at that moment.
     */
    public ToUserIdResolver create() {
        final int n = 2 % 2;
        final int n2 = ToUserIdProvider.sNext + 35;
        ToUserIdProvider.sLast = n2 % 128;
        final int n3 = n2 % 2;
        final ToUserIdResolver create = create(this.typeProvider.get(), this.healthyProvider.get());
        final int n4 = ToUserIdProvider.sLast + 77;
        ToUserIdProvider.sNext = n4 % 128;
        final int n5 = n4 % 2;
        return create;
    }

    /**
     * The overloads differ by parameters: this one takes Providers and returns a factory, the
     * other static one takes values and returns a resolver, and the instance one takes none.
     */
    public static ToUserIdProvider create(final Provider<CameraAnimatorType> provider, final Provider<HealthCheck> provider2) {
        final int n = 2 % 2;
        final ToUserIdProvider toUserIdProvider = new ToUserIdProvider(provider, provider2);
        final int n2 = ToUserIdProvider.sLast + 27;
        ToUserIdProvider.sNext = n2 % 128;
        final int n3 = n2 % 2;
        return toUserIdProvider;
    }

    public static ToUserIdResolver create(final CameraAnimatorType cameraAnimatorType, final HealthCheck healthCheck) {
        final int n = 2 % 2;
        final ToUserIdResolver resolver = new ToUserIdResolver(cameraAnimatorType, healthCheck);
        final int n2 = ToUserIdProvider.sNext + 77;
        ToUserIdProvider.sLast = n2 % 128;
        final int n3 = n2 % 2;
        return resolver;
    }
}
