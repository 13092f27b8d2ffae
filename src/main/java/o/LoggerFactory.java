/*
 * Dagger factory that builds a ReflectKotlinClass from a CircularRevealFrameLayout. get calls
 * provideInstance, which pulls the layout from layoutProvider and passes it to the static
 * newInstance. Every method also updates two shared static counters, and their parity decides the
 * branch taken.
 */
package o;

public final class LoggerFactory implements dagger.internal.Factory {
    // Counters driving the obfuscated control-flow checks.
    private static int flowSeed = 1;
    private static int flowState = 0;
    private final javax.inject.Provider<CircularRevealFrameLayout> layoutProvider;

    @Override
    public Object get() {
        // flowState is only ever set to flowSeed + 101, and every flowSeed write adds an odd
        // number to flowState; starting from 0 and 1, flowState therefore stays even and flowSeed
        // odd on a single thread. Here 0 + 55 = 55 is odd, so the method returns
        // provideInstance().
        int i = (flowState + 55) % 128;
        flowSeed = i;
        if (i % 2 == 0) {
            provideInstance();
            ((Object) null).hashCode();
            throw null;
        }
        return provideInstance();
    }

    public ReflectKotlinClass provideInstance() {
        int i = (flowSeed + 101) % 128;
        flowState = i;
        int i2 = i % 2;
        // The provider is queried on each call, and newInstance constructs a new
        // ReflectKotlinClass every time.
        ReflectKotlinClass reflectKotlinClass = newInstance(this.layoutProvider.get());
        int i3 = (flowState + 111) % 128;
        flowSeed = i3;
        if (i3 % 2 == 0) {
            throw null;
        }
        return reflectKotlinClass;
    }

    public LoggerFactory(javax.inject.Provider<CircularRevealFrameLayout> provider) {
        this.layoutProvider = provider;
    }

    public static LoggerFactory create(javax.inject.Provider<CircularRevealFrameLayout> provider) {
        LoggerFactory loggerFactory = new LoggerFactory(provider);
        int i = (flowState + 19) % 128;
        flowSeed = i;
        if (i % 2 == 0) {
            throw null;
        }
        return loggerFactory;
    }

    public static ReflectKotlinClass newInstance(CircularRevealFrameLayout circularRevealFrameLayout) {
        ReflectKotlinClass reflectKotlinClass = new ReflectKotlinClass(circularRevealFrameLayout);
        int i = (flowState + 5) % 128;
        flowSeed = i;
        if (i % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return reflectKotlinClass;
    }
}
