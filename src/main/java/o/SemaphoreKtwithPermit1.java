/*
 * Dagger factory that yields a new MethodTypeParameters on each get(). createParameters() takes
 * one value from each of five providers and passes them to bindParameters(), which calls the
 * MethodTypeParameters constructor. create() builds the factory from the same five providers. The
 * static counter and state fields are shared across instances and decide each method's branch.
 */
package o;

public final class SemaphoreKtwithPermit1 implements dagger.internal.Factory {
    // Counters advanced on every call.
    private static int state = 1;
    private static int counter;
    /**
     * This field is declared first but taken last by the constructor and create(); callers must
     * follow the parameter order dispatcher, connection, projections, property, adapter.
     */
    private final javax.inject.Provider<shared.PlatformType> adapterProvider;
    private final javax.inject.Provider<TaskDispatcher> dispatcherProvider;
    private final javax.inject.Provider<ConnectionState> connectionProvider;
    private final javax.inject.Provider<TypeProjections> projectionsProvider;
    private final javax.inject.Provider<PropertyAccess> propertyProvider;

    public SemaphoreKtwithPermit1(javax.inject.Provider<TaskDispatcher> dispatcherProvider, javax.inject.Provider<ConnectionState> connectionProvider, javax.inject.Provider<TypeProjections> projectionsProvider, javax.inject.Provider<PropertyAccess> propertyProvider, javax.inject.Provider<shared.PlatformType> adapterProvider) {
        this.dispatcherProvider = dispatcherProvider;
        this.connectionProvider = connectionProvider;
        this.projectionsProvider = projectionsProvider;
        this.propertyProvider = propertyProvider;
        this.adapterProvider = adapterProvider;
    }

    public MethodTypeParameters createParameters() {
        int zero = 2 % 2;
        int i = state;
        counter = (i + 117) % 128;
        int i2 = i % 2;
        MethodTypeParameters bindParameters = bindParameters(this.dispatcherProvider.get(), this.connectionProvider.get(), this.projectionsProvider.get(), this.propertyProvider.get(), this.adapterProvider.get());
        int j = counter;
        state = (j + 1) % 128;
        // On the first get(), counter has become 96 by this point, so (96 + 1) is 97, which is
        // odd, and the value is returned.
        if ((j + 1) % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return bindParameters;
    }

    @Override
    public Object get() {
        int zero = 2 % 2;
        int i = counter;
        state = (i + 107) % 128;
        // counter starts at 0, so state becomes 107, which is odd, and this block is skipped.
        // After one call counter is 96, and the next call gives (96 + 107) % 128 = 75, also odd.
        if ((i + 107) % 2 == 0) {
            createParameters();
            ((Object) null).hashCode();
            throw null;
        }
        return createParameters();
    }

    public static SemaphoreKtwithPermit1 create(javax.inject.Provider<TaskDispatcher> dispatcherProvider2, javax.inject.Provider<ConnectionState> connectionProvider2, javax.inject.Provider<TypeProjections> projectionsProvider2, javax.inject.Provider<PropertyAccess> propertyProvider2, javax.inject.Provider<shared.PlatformType> adapterProvider2) {
        int zero = 2 % 2;
        SemaphoreKtwithPermit1 factory = new SemaphoreKtwithPermit1(dispatcherProvider2, connectionProvider2, projectionsProvider2, propertyProvider2, adapterProvider2);
        int i = state;
        counter = (i + 101) % 128;
        int i2 = i % 2;
        return factory;
    }

    public static MethodTypeParameters bindParameters(TaskDispatcher dispatcher, ConnectionState connection, TypeProjections projections, PropertyAccess property, shared.PlatformType kotshiPolarisTagJsonAdapter) {
        int zero = 2 % 2;
        MethodTypeParameters parameters = new MethodTypeParameters(dispatcher, connection, projections, property, kotshiPolarisTagJsonAdapter);
        int i = counter;
        state = (i + 23) % 128;
        // On the first call counter is 96 here, so state becomes 119; that is odd, so the
        // parameters are returned.
        if ((i + 23) % 2 == 0) {
            int i2 = 60 / 0;
        }
        return parameters;
    }
}
