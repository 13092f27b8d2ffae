/*
 * Dagger factory that builds a new ActivityDelegate on each get call from three providers: a
 * FragmentActivity, a shared.PlatformType and CooldownSettings. get calls createDeadline, which
 * reads each provider once per call and hands the values to newDelegate. create and newDelegate
 * are static entry points for building the factory or a delegate directly. Each method except the
 * constructor also advances the static counters predicateSeed and predicateState by small
 * additions modulo 128.
 */
package o;

public final class JsonGenerator implements dagger.internal.Factory {
    private static int predicateState;
    private static int predicateSeed = 1;
    /**
     * Held for the factory's lifetime; the three providers are passed to ActivityDelegate in the
     * same order as these fields.
     */
    private final javax.inject.Provider<androidx.fragment.app.FragmentActivity> activityProvider;
    private final javax.inject.Provider<shared.PlatformType> adapterProvider;
    private final javax.inject.Provider<CooldownSettings> cooldownProvider;

    @Override
    public Object get() {
        int i = 2 % 2;
        int i2 = predicateSeed + 101;
        predicateState = i2 % 128;
        int i3 = i2 % 2;
        ActivityDelegate delegate = createDeadline();
        if (i3 != 0) {
            int i4 = 6 / 0;
        }
        return delegate;
    }

    public JsonGenerator(javax.inject.Provider<androidx.fragment.app.FragmentActivity> provider, javax.inject.Provider<shared.PlatformType> provider2, javax.inject.Provider<CooldownSettings> provider3) {
        this.activityProvider = provider;
        this.adapterProvider = provider2;
        this.cooldownProvider = provider3;
    }

    public ActivityDelegate createDeadline() {
        int i = 2 % 2;
        int i2 = predicateState + 53;
        predicateSeed = i2 % 128;
        int i3 = i2 % 2;
        // The providers are queried on every call, so whether the delegate's inputs are shared or
        // fresh depends on the providers, not on this factory.
        ActivityDelegate delegate = newDelegate(this.activityProvider.get(), this.adapterProvider.get(), this.cooldownProvider.get());
        int i4 = predicateState + 25;
        predicateSeed = i4 % 128;
        int i5 = i4 % 2;
        return delegate;
    }

    public static JsonGenerator create(javax.inject.Provider<androidx.fragment.app.FragmentActivity> provider, javax.inject.Provider<shared.PlatformType> provider2, javax.inject.Provider<CooldownSettings> provider3) {
        int i = 2 % 2;
        JsonGenerator jsonGenerator = new JsonGenerator(provider, provider2, provider3);
        int i2 = predicateState + 51;
        predicateSeed = i2 % 128;
        int i3 = i2 % 2;
        return jsonGenerator;
    }

    public static ActivityDelegate newDelegate(androidx.fragment.app.FragmentActivity fragmentActivity, shared.PlatformType adapter, CooldownSettings cooldownSettings) {
        int i = 2 % 2;
        ActivityDelegate delegate = new ActivityDelegate(fragmentActivity, adapter, cooldownSettings);
        int i2 = predicateState + 57;
        predicateSeed = i2 % 128;
        int i3 = i2 % 2;
        return delegate;
    }
}
