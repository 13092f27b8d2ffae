/*
 * Supplies a CallistoService to the injector: get calls provide, which fetches a ServiceConfig and
 * a ServiceTransport from their providers and hands them with the module to provideStrength.
 * provideStrength does not call the module directly; it goes through
 * CallistoServiceModule.dispatch with the three objects and some int arguments, then casts and
 * null-checks the result. Every method but the constructor also updates two static int counters
 * shared by all instances, each kept in 0..127.
 */
package o;

import com.calmevan.callisto.dagger.CallistoServiceModule;

public final class EmissiveStrengthFactory implements dagger.internal.Factory {
    private static int flowState;
    private static int flowCounter = 1;
    private final CallistoServiceModule module;
    private final javax.inject.Provider<ServiceConfig> valueProvider;
    private final javax.inject.Provider<ServiceTransport> platformProvider;

    @Override
    public Object get() {
        int seed = 2 % 2;
        int step = EmissiveStrengthFactory.flowState + 119;
        EmissiveStrengthFactory.flowCounter = step % 128;
        int parity = step % 2;
        CallistoService service = this.provide();
        int nextStep = EmissiveStrengthFactory.flowCounter + 41;
        EmissiveStrengthFactory.flowState = nextStep % 128;
        int nextParity = nextStep % 2;
        return service;
    }

    public EmissiveStrengthFactory(CallistoServiceModule module, javax.inject.Provider<ServiceConfig> value, javax.inject.Provider<ServiceTransport> platform) {
        super();
        this.module = module;
        this.valueProvider = value;
        this.platformProvider = platform;
    }

    public CallistoService provide() {
        int seed = 2 % 2;
        int step = EmissiveStrengthFactory.flowState + 17;
        EmissiveStrengthFactory.flowCounter = step % 128;
        int parity = step % 2;
        CallistoService service = EmissiveStrengthFactory.provideStrength(this.module, this.valueProvider.get(), this.platformProvider.get());
        int nextStep = EmissiveStrengthFactory.flowCounter + 31;
        EmissiveStrengthFactory.flowState = nextStep % 128;
        int nextParity = nextStep % 2;
        return service;
    }

    public static EmissiveStrengthFactory create(CallistoServiceModule module, javax.inject.Provider<ServiceConfig> value, javax.inject.Provider<ServiceTransport> platform) {
        int seed = 2 % 2;
        EmissiveStrengthFactory factory = new EmissiveStrengthFactory(module, value, platform);
        int step = EmissiveStrengthFactory.flowCounter + 29;
        EmissiveStrengthFactory.flowState = step % 128;
        if(step % 2 != 0) {
            throw null;
        }

        return factory;
    }

    public static CallistoService provideStrength(CallistoServiceModule module, ServiceConfig value, ServiceTransport platform) {
        try {
            int seed = 2 % 2;
            int step = EmissiveStrengthFactory.flowState + 67;
            EmissiveStrengthFactory.flowCounter = step % 128;
            if(step % 2 == 0) {
                CallistoService service = NullChecks.checkNotNull((CallistoService) CallistoServiceModule.dispatch(new Object[]{module, value, platform}, 206904030, -206904026, ((Integer)Class.forName("java.lang.System").getMethod("identityHashCode", Object.class).invoke(null, module)).intValue()));
                ((Object) null).hashCode();
                throw null;
            }

            // dispatch gets the module, config and transport packed in that order into an Object
            // array, two fixed int constants, and System.identityHashCode(module), which is looked
            // up and invoked by reflection; the result is cast to CallistoService, so any other
            // return type fails with ClassCastException.
            return NullChecks.checkNotNull((CallistoService) CallistoServiceModule.dispatch(new Object[]{module, value, platform}, 206904030, -206904026, ((Integer)Class.forName("java.lang.System").getMethod("identityHashCode", Object.class).invoke(null, module)).intValue()));
        }
        catch(Throwable t) {
            // Any Throwable from the try, including checked reflection errors, leaves unchanged
            // instead of being wrapped.
            throw EmissiveStrengthFactory.sneakyThrow(t);
        }
    }

    /**
     * The unchecked cast to T lets a checked Throwable escape without a throws clause, because
     * generics are erased and t is thrown as is; the RuntimeException return type only lets
     * callers write throw.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable t) throws T {
        throw (T) t;
    }
}
