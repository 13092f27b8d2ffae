/*
 * Injection factory that creates a DependentService around one dependency taken from a provider.
 * get calls the instance create, which reads the provider once per call and passes the value to
 * the static wrap, where a new service is constructed. Each get therefore returns a new
 * DependentService.
 */
package internal;

import javax.inject.Provider;

public final class DependentService_Factory implements ValueFactory {
    // Step counters; some parity values make the methods throw on purpose.
    private static int counterA = 1;
    private static int counterB;
    /**
     * Read on every get, so changes in what the provider returns show up in the next service
     * built.
     */
    private final Provider<ServiceDependency> provider;

    public DependentService_Factory(Provider<ServiceDependency> provider2) {
        this.provider = provider2;
    }

    @Override
    public Object get() {
        counterA = (counterB + 19) % 128;
        DependentService service = create();
        int i = counterB + 115;
        counterA = i % 128;
        if (i % 2 == 0) {
            int fail = 6 / 0;
        }
        return service;
    }

    public DependentService create() {
        int i = counterB + 57;
        counterA = i % 128;
        // Unlike the module-backed factories, no non-null check is applied to the provider's value
        // before wrapping.
        DependentService wrap = wrap(this.provider.get());
        if (i % 2 == 0) {
            int fail = 61 / 0;
        }
        return wrap;
    }

    /**
     * Static overload with one parameter returns a factory, whereas the instance create returns a
     * service.
     */
    public static DependentService_Factory create(Provider<ServiceDependency> provider2) {
        DependentService_Factory factory = new DependentService_Factory(provider2);
        int i = counterB + 107;
        counterA = i % 128;
        if (i % 2 == 0) {
            int fail = 62 / 0;
        }
        return factory;
    }

    /**
     * Plain constructor call; callers with a dependency already in hand can skip the provider.
     */
    public static DependentService wrap(ServiceDependency dependency) {
        DependentService service = new DependentService(dependency);
        int i = counterB + 17;
        counterA = i % 128;
        if (i % 2 == 0) {
            int fail = 91 / 0;
        }
        return service;
    }
}
