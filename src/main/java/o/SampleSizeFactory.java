/*
 * Produces CallistoService for dependency injection from a fixed module instance plus
 * ServiceConfig and ServicePlatform providers. get() leads to createValue(), which reads both
 * providers and calls resolve(). resolve() packs the module, config and platform into an Object
 * array and passes it to the static CallistoServiceModule.dispatch(). It also passes two fixed
 * ints and the module's identity hash code. The result is cast, passed through checkNotNull and
 * returned. Any throwable on this path is rethrown unchanged through sneakyThrow.
 */
package o;

import com.calmevan.callisto.dagger.CallistoServiceModule;

import javax.inject.Provider;

public final class SampleSizeFactory implements dagger.internal.Factory {
    /**
     * sSeed and sState are shared by all instances and rewritten modulo 128 on each call, so both
     * stay between 0 and 127.
     */
    private static int sSeed;
    private static int sState = 1;
    /**
     * Held directly rather than through a provider, so every call passes the same module object.
     */
    private final CallistoServiceModule serviceModule;
    /**
     * Supplies the ServiceConfig passed to resolve as its second argument.
     */
    private final Provider<ServiceConfig> arrayProvider;
    private final Provider<ServicePlatform> platformProvider;

    @Override
    public Object get() {
        int state = 2 % 2;
        int i0 = sSeed + 7;
        sState = i0 % 128;
        int i1 = i0 % 2;
        CallistoService des = createValue();
        int i = sSeed + 13;
        sState = i % 128;
        int i2 = i % 2;
        return des;
    }

    /**
     * Only stores its arguments; neither provider is called until createValue runs.
     */
    public SampleSizeFactory(CallistoServiceModule serviceModule, Provider<ServiceConfig> arrayProvider, Provider<ServicePlatform> platformProvider) {
        this.serviceModule = serviceModule;
        this.arrayProvider = arrayProvider;
        this.platformProvider = platformProvider;
    }

    public CallistoService createValue()  {
        int m = 2 % 2;
        int i = sState + 89;
        sSeed = i % 128;
        CallistoService resolve;
        if (i % 2 != 0) {
            resolve = resolve(this.serviceModule, this.arrayProvider.get(), this.platformProvider.get());
            int i2 = 81 / 0;
        } else {
            // Both providers are queried again on every call, and their values go to resolve in
            // config-then-platform order.
            resolve = resolve(this.serviceModule, this.arrayProvider.get(), this.platformProvider.get());
        }
        int i3 = sSeed + 49;
        sState = i3 % 128;
        int i4 = i3 % 2;
        return resolve;
    }

    public static SampleSizeFactory create(CallistoServiceModule module, Provider<ServiceConfig> arrayProvider, Provider<ServicePlatform> platformProvider) {
        int j = 2 % 2;
        SampleSizeFactory sampleSizeFactory = new SampleSizeFactory(module, arrayProvider, platformProvider);
        int i = sState + 75;
        sSeed = i % 128;
        int i2 = i % 2;
        return sampleSizeFactory;
    }

    /**
     * The reflective lookup of System.identityHashCode can throw ClassNotFoundException,
     * NoSuchMethodException or InvocationTargetException; the catch below handles these and
     * anything thrown by dispatch.
     */
    public static CallistoService resolve(CallistoServiceModule module, ServiceConfig config, ServicePlatform platform) {
        try {
            int i = 2 % 2;
            int i2 = sSeed + 5;
            sState = i2 % 128;
            if (i2 % 2 == 0) {
                CallistoService des = ProvisionChecks.checkNotNull((CallistoService) CallistoServiceModule.dispatch(new Object[]{module, config, platform}, 1866096537, -1866096531, ((Integer) Class.forName("java.lang.System").getMethod("identityHashCode", Object.class).invoke(null, module)).intValue()));
                ((Object) null).hashCode();
                throw null;
            }
            // The array order module, config, platform is what dispatch receives; the last
            // argument is computed from the identity of this particular module object.
            CallistoService des = ProvisionChecks.checkNotNull((CallistoService) CallistoServiceModule.dispatch(new Object[]{module, config, platform}, 1866096537, -1866096531, ((Integer) Class.forName("java.lang.System").getMethod("identityHashCode", Object.class).invoke(null, module)).intValue()));
            int i3 = sState + 105;
            sSeed = i3 % 128;
            if (i3 % 2 != 0) {
                int i4 = 72 / 0;
            }
            return des;
        } catch (Throwable thrown) {
            // sneakyThrow never returns; the throw keyword only tells the compiler that this path
            // does not complete normally.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so checked exceptions pass through without wrapping
        // and callers see the original exception type.
        throw (T) thrown;
    }
}
