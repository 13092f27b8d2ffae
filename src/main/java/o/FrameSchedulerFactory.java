/*
 * Dagger-style factory that builds a FrameScheduler from four injected providers. get() delegates
 * to create(), which takes one value from each provider and passes them to the static newInstance
 * overload that calls the FrameScheduler constructor. The static newInstance(Provider...) overload
 * wraps four providers in a new factory. The two static counters are shared by every instance and
 * thread without synchronization, and the factory methods rewrite them as (other counter +
 * constant) % 128.
 */
package o;

import javax.inject.Provider;

public final class FrameSchedulerFactory implements dagger.internal.Factory {
    /**
     * Always kept in 0..127 once written; for example counter=1 makes get() set lastCounter to (1
     * + 29) % 128 = 30.
     */
    private static int counter = 1;
    private static int lastCounter;
    /**
     * Each provider is queried once per create() call; the factory itself keeps no built
     * scheduler.
     */
    private final Provider<JacksonAnnotationIntrospector$1> introspectorProvider;
    private final Provider<FrameSerializer> serializerProvider;
    private final Provider<FrameSelector> selectorProvider;
    private final Provider<FrameFallback> fallbackProvider;

    @Override
    public Object get() {
        int i = counter + 29;
        lastCounter = i % 128;
        if ((i % 2 != 0) != true) {
            return create();
        }
        FrameScheduler create = create();
        try {
            int i2 = 27 / 0;
            return create;
        } catch (Throwable th) {
            throw th;
        }
    }

    /**
     * Stores the providers only; nothing is fetched until create() runs.
     */
    public FrameSchedulerFactory(Provider<JacksonAnnotationIntrospector$1> provider, Provider<FrameSerializer> provider2, Provider<FrameSelector> provider3, Provider<FrameFallback> provider4) {
        this.introspectorProvider = provider;
        this.serializerProvider = provider2;
        this.selectorProvider = provider3;
        this.fallbackProvider = provider4;
    }

    /**
     * Fetches from the providers in the fixed order introspector, serializer, selector, fallback,
     * then hands the four values to the static newInstance.
     */
    public FrameScheduler create() {
        int i = lastCounter + 41;
        counter = i % 128;
        int i2 = i % 2;
        FrameScheduler newInstance = newInstance(this.introspectorProvider.get(), this.serializerProvider.get(), this.selectorProvider.get(), this.fallbackProvider.get());
        int i3 = counter + 93;
        lastCounter = i3 % 128;
        if (i3 % 2 == 0) {
            return newInstance;
        }
        try {
            int i4 = 91 / 0;
            return newInstance;
        } catch (Throwable th) {
            throw th;
        }
    }

    /**
     * Static entry point that wraps four providers in a new factory; the constructor touches
     * neither counter, so this method updates lastCounter itself.
     */
    public static FrameSchedulerFactory newInstance(Provider<JacksonAnnotationIntrospector$1> provider, Provider<FrameSerializer> provider2, Provider<FrameSelector> provider3, Provider<FrameFallback> provider4) {
        FrameSchedulerFactory frameSchedulerFactory = new FrameSchedulerFactory(provider, provider2, provider3, provider4);
        int i = counter + 43;
        lastCounter = i % 128;
        int i2 = i % 2;
        return frameSchedulerFactory;
    }

    /**
     * Builds the scheduler straight from ready values, bypassing any provider.
     */
    public static FrameScheduler newInstance(JacksonAnnotationIntrospector$1 introspector, FrameSerializer serializer, FrameSelector selector, FrameFallback fallback) {
        FrameScheduler frameScheduler = new FrameScheduler(introspector, serializer, selector, fallback);
        int i = counter + 119;
        lastCounter = i % 128;
        if (i % 2 == 0) {
            return frameScheduler;
        }
        try {
            ((Object) null).hashCode();
            return frameScheduler;
        } catch (Throwable th) {
            throw th;
        }
    }
}
