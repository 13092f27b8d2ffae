/*
 * Supplies an AntPlusBikePowerPccIAutoZeroStatusReceiver by passing the AuthModuleDependency from
 * the injected provider to CallistoAuthenticationModule.Companion.provideAutoZeroStatusReceiver,
 * with ProvisionChecks.checkNotNullProvided applied to the result. get() calls the instance
 * provideReceiver(), which reads the provider and calls the static overload, while create() only
 * wraps a provider in a new instance. get, create and both provideReceiver methods advance the
 * shared static tick and lastTick counters modulo 128.
 */
package o;

public final class AutoZeroReceiverProvider implements dagger.internal.Factory {
    // Counters stepped on each call; their parity decides the throwing branches.
    private static int tick = 1;
    private static int lastTick;
    private final javax.inject.Provider<AuthModuleDependency> failureProvider;

    @Override
    public Object get() {
        int intValue = (2 % 2);
        // While lastTick still holds its start value 0, step is 17, which is odd, so the call
        // skips the throwing branch and returns provideReceiver().
        int step = lastTick + 17;
        tick = step % 128;
        if (step % 2 == 0) {
            provideReceiver();
            ((Object) null).hashCode();
            throw null;
        }
        return provideReceiver();
    }

    public AutoZeroReceiverProvider(javax.inject.Provider<AuthModuleDependency> provider) {
        failureProvider = provider;
    }

    public AntPlusBikePowerPccIAutoZeroStatusReceiver provideReceiver() {
        int intValue = (2 % 2);
        // Traced from lastTick 0: tick becomes 9; the static overload then sets lastTick to 106
        // and tick to 29; the step below gives 177, so tick ends at 49.
        int i = lastTick + 9;
        tick = i % 128;
        int i2 = i % 2;
        // The provider is queried on every call, and no receiver is kept in this class.
        AntPlusBikePowerPccIAutoZeroStatusReceiver receiver = provideReceiver(failureProvider.get());
        int i3 = lastTick + 71;
        tick = i3 % 128;
        int i4 = i3 % 2;
        return receiver;
    }

    public static AutoZeroReceiverProvider create(javax.inject.Provider<AuthModuleDependency> provider) {
        int intValue = (2 % 2);
        AutoZeroReceiverProvider autoZeroReceiverProvider = new AutoZeroReceiverProvider(provider);
        int i = lastTick + 109;
        tick = i % 128;
        int i2 = i % 2;
        return autoZeroReceiverProvider;
    }

    public static AntPlusBikePowerPccIAutoZeroStatusReceiver provideReceiver(AuthModuleDependency dependency) {
        int intValue = (2 % 2);
        // The static overload reads tick, so its branch depends on the caller: when called
        // directly at start, tick is 1, i is 98 and the even path is taken.
        int i = tick + 97;
        lastTick = i % 128;
        if (i % 2 != 0) {
            AntPlusBikePowerPccIAutoZeroStatusReceiver ok = ProvisionChecks.checkNotNullProvided(com.calmevan.authentication.digital.common.di.CallistoAuthenticationModule.Companion.provideAutoZeroStatusReceiver(dependency));
            ((Object) null).hashCode();
            throw null;
        }
        // The module method runs before the i2 parity check, so it is invoked even when the later
        // branch throws.
        AntPlusBikePowerPccIAutoZeroStatusReceiver ret = ProvisionChecks.checkNotNullProvided(com.calmevan.authentication.digital.common.di.CallistoAuthenticationModule.Companion.provideAutoZeroStatusReceiver(dependency));
        int i2 = lastTick + 51;
        tick = i2 % 128;
        if (i2 % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return ret;
    }
}
