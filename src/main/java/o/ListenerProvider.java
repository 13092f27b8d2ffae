/*
 * Dagger factory that produces a BaseControllerListener. get calls createListener, which resolves
 * one value from each provider and hands them, with the stored module, to the static
 * provideListener. create builds the factory without resolving anything. Every method except the
 * constructor rewrites the shared static counters modulo 128, so starting from 0 and 1 they always
 * stay in 0..127.
 */
package o;

import com.calmevan.callisto.dagger.CallistoServiceModule;
import dagger.internal.Factory;

public final class ListenerProvider implements Factory {
    private static int callCounter = 0;
    private static int seed = 1;
    /**
     * Kept for the factory's lifetime and passed unchanged to every provideListener call.
     */
    private final CallistoServiceModule module;
    private final javax.inject.Provider<arrayToValue> valueProvider;
    private final javax.inject.Provider<TargetConscryptPlatform> platformProvider;

    @Override
    public Object get() {
        int t = 2 % 2;
        int i = callCounter;
        // With callCounter 0, seed becomes 1. createListener then overwrites seed several times
        // before get reads it again.
        int i2 = (i + 1) % 128;
        seed = i2;
        int i3 = i2 % 2;
        BaseControllerListener result = createListener();
        int i4 = seed;
        // Reads seed as createListener left it. Tracing from zero, createListener sets seed to 87,
        // provideListener sets it to 43 and then 95, and createListener ends with 5, so
        // callCounter becomes 78.
        int i5 = (73 + i4) % 128;
        callCounter = i5;
        int i6 = i5 % 2;
        return result;
    }

    public ListenerProvider(CallistoServiceModule module,
            javax.inject.Provider<arrayToValue> provider,
            javax.inject.Provider<TargetConscryptPlatform> platformProvider) {
        this.module = module;
        this.valueProvider = provider;
        this.platformProvider = platformProvider;
    }

    public BaseControllerListener createListener() {
        int t = 2 % 2;
        int i = callCounter;
        // Both branches below make the same provideListener call, so the counter's parity does not
        // change which listener is built.
        int i2 = (i + 87) % 128;
        seed = i2;
        BaseControllerListener result;
        if (i2 % 2 == 0) {
            result = provideListener(module,
                    valueProvider.get(),
                    platformProvider.get());
            int i3 = 41 / 0;
        } else {
            result = provideListener(module,
                    valueProvider.get(),
                    platformProvider.get());
        }
        int i4 = callCounter;
        int i5 = (i4 + 5) % 128;
        seed = i5;
        if (i5 % 2 == 0) {
            int i6 = 67 / 0;
            return result;
        } else {
            return result;
        }
    }

    public static ListenerProvider create(CallistoServiceModule module,
            javax.inject.Provider<arrayToValue> provider,
            javax.inject.Provider<TargetConscryptPlatform> platformProvider) {
        int t = 2 % 2;
        // Stores the module and providers only. Neither provider is called here.
        ListenerProvider result = new ListenerProvider(module, provider, platformProvider);
        int i = callCounter;
        int i2 = (87 + i) % 128;
        seed = i2;
        if (i2 % 2 == 0) {
            throw null;
        }
        return result;
    }

    /**
     * module.getCallingPid receives the value and platform, and Preconditions.checkNotNullFromProvides
     * wraps its result. Being static, it needs no provider instance.
     */
    public static BaseControllerListener provideListener(CallistoServiceModule module, arrayToValue value,
            TargetConscryptPlatform platform) {
        int t = 2 % 2;
        int i = callCounter;
        // callCounter is read here but never written, so both seed updates in this method start
        // from the same value. With 0, they give 43 and then 95.
        int i2 = (i + 43) % 128;
        seed = i2;
        int i3 = i2 % 2;
        BaseControllerListener result =
                dagger.internal.Preconditions.checkNotNullFromProvides(module.getCallingPid(value, platform));
        int i4 = callCounter;
        int i5 = 95;
        int i6 = (i4 + i5) % 128;
        seed = i6;
        if (i6 % 2 == 0) {
            int i7 = 56 / 0;
            return result;
        } else {
            return result;
        }
    }
}
